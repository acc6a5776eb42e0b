/*
 * User subclass for a hospital account. It adds a name, a device id, raw collections of owned and
 * archived records, contracts and service prices, a contract flag, and a link to another
 * HospitalUser that replaces it. getTrueHospitalUser follows those replacement links to the final
 * hospital.
 */
package com.dravitor.photoupload.dao;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class HospitalUser extends User {

    private String hospitalName;

    private String deviceId;

    private List hospitalOwnMRCDs;
    
    private Set hospitalArchivedMRCDs;
    
    private HospitalUser trueHospitalUser;
    
    private boolean isContract; //默认false

	public boolean getIsContract() {
		return isContract;
	}

	public void setIsContract(boolean isContract) {
		this.isContract = isContract;
	}

	/**
	 * Same as calling getTrueHospitalUser(true), so it walks the whole chain instead of returning
	 * the direct link.
	 */
	public HospitalUser getTrueHospitalUser() {

		return getTrueHospitalUser(true);
	}
	
	/**
	 * @param isGetTrueHospitalUser 合同所属的医院需不需要顶替
	 */
	public HospitalUser getTrueHospitalUser(boolean isGetTrueHospitalUser) {
		if(isGetTrueHospitalUser){ //合同所属的医院需要顶替
			if(null == trueHospitalUser){//当前用户无顶替
				return null;
			}
			
			// The chain stops only at a hospital whose link has the same id as itself, and
			// StringUtils.equals treats two null ids as equal. Example: A→B, B→C, C→C returns C,
			// while A→B with B's link null returns null. A loop with no self-link, such as A→B→A,
			// keeps recursing.
			if(StringUtils.equals(this.getId(), trueHospitalUser.getId())){//顶替者指向自身，结束递归
				return trueHospitalUser;
			}
			
			return trueHospitalUser.getTrueHospitalUser(true); //继续沿顶替链向上查找
		}

		// With false, the direct link is returned as is, even when it points further along a
		// chain.
		return trueHospitalUser; 
	}

	public void setTrueHospitalUser(HospitalUser trueHospitalUser) {
		this.trueHospitalUser = trueHospitalUser;
	}

	public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public List getHospitalOwnMRCDs() {
        return hospitalOwnMRCDs;
    }

    public void setHospitalOwnMRCDs(List hospitalOwnMRCDs) {
        this.hospitalOwnMRCDs = hospitalOwnMRCDs;
    }

    public Set getHospitalArchivedMRCDs() {
        return hospitalArchivedMRCDs;
    }

    public void setHospitalArchivedMRCDs(Set hospitalArchivedMRCDs) {
        this.hospitalArchivedMRCDs = hospitalArchivedMRCDs;
    }
    
    
    
    private Set contracts;
    
    private Set servicePriceSet;

    public Set getContracts() {
        return contracts;
    }

    public void setContracts(Set contracts) {
        this.contracts = contracts;
    }

    public Set getServicePriceSet() {
        return servicePriceSet;
    }

    public void setServicePriceSet(Set servicePriceSet) {
        this.servicePriceSet = servicePriceSet;
    }

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}




}
