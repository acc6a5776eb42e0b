/*
 * Holds one record of patient details, scan metadata, numeric measurements and report text as a
 * plain bean: private fields paired with public getters and setters, with no constructor, logic or
 * validation of its own. Data enters through setters and leaves through getters. Each accessor
 * reads or writes exactly one field, so no call order is required and no field is computed from
 * another. Most values are boxed Float, Integer or Boolean, so null marks a value that was never
 * set. The record links to other entities: an owner, an observation, a return visit, a medical
 * history, a comment set and another instance of its own type.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Declares no constructor, so Java supplies a public no-argument one. Every instance field is a
 * reference type, so each starts as null, including all the boxed numbers, until a setter assigns
 * it.
 */
public class MRCD extends HibernateObject {
	/**
	 * Fixed stream version for Java serialization. If it changes, bytes written under the old
	 * value fail to deserialize with InvalidClassException, so leave it alone unless old
	 * serialized copies should be rejected.
	 */
	private static final long serialVersionUID = -8848563221142827900L;
	/**
	 * A reference to another instance of this same class. Nothing here stops it from pointing back
	 * at this object or forming a longer chain, so code that walks it recursively needs its own
	 * stop condition.
	 */
	private MRCD stressMRCD;

	/**
	 * Associated entity references held as plain fields. Getters return the stored object itself,
	 * so changes made through a returned reference are seen by this record.
	 */
	private Observation observation;
	private ReturnVisit returnVisit;

	/**
	 * Free-form strings with no length, format or value checks in this class. Gender in particular
	 * is not limited to a fixed set here.
	 */
	private String fname;
	private String lname;
	private String gender;
	/**
	 * Boxed so an unset measurement stays null instead of 0. Float keeps about seven significant
	 * digits, so 72.123456 is stored as roughly 72.12346.
	 */
	private Float weight;
	private Float height;

	/**
	 * java.util.Date is mutable and is stored as passed. A caller that later calls setTime on the
	 * same Date object changes this record's value too.
	 */
	private Date scandate;
	private Date dob;

	/**
	 * Stored as given. Nothing in this class computes it from weight and height, so changing those
	 * two fields leaves this one untouched.
	 */
	private Float bsa;

	/**
	 * An Integer code whose allowed values are not defined or checked in this class. Null means no
	 * code was set.
	 */
	private Integer disease;
	/**
	 * Descriptive strings kept verbatim. The field named desc is exposed through getDesc and
	 * setDesc.
	 */
	private String category;
	private String modality;
	private String desc;
	/**
	 * Null until a date is set. This class attaches no meaning to null beyond an absent value.
	 */
	private Date archivedDate;
	/**
	 * Boxed Boolean, so it has three states: true, false and null for unset. Unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	private Boolean isStressTest;

	/**
	 * Paired integer readings stored independently. No code here compares them or requires the
	 * second to follow the first.
	 */
	private Integer hrBefore;
	private Integer hrAfter;

	/**
	 * Summary measurements kept as separate Floats. Pairs such as lvESV and lvESVI, or lvEDV and
	 * lvEDVI, are not recomputed from each other or from bsa, so updating one does not update its
	 * partner.
	 */
	private Float lvEF;
	private Float lvESV;
	private Float lvESVI;
	private Float lvEDV;
	private Float lvEDVI;
	private Float svI;
	private Float sv;
	private Float co;
	private Float ci;
	private Float lvMASS;
	private Float lvMASSI;
	private Float roC;
	private Float ei;
	private Float rvEF;
	private Float rvESV;
	private Float rvESVI;
	private Float rvEDV;
	private Float rvEDVI;

	/**
	 * First of three numbered sets with the same layout: 6 basal, 6 mid and 4 apical fields plus 1
	 * apex, 17 in total. Fields ending in 1 belong together and are read and written one by one.
	 */
	private Float basalAnterior1;
	private Float basalAnterolateral1;
	private Float basalInferolateral1;
	private Float basalInferior1;
	private Float basalInferoseptum1;
	private Float basalAnteroseptum1;

	private Float midAnterior1;
	private Float midAnterolateral1;
	/**
	 * Spelled with a lowercase i after "mid", unlike its neighbours. The matching accessors use
	 * the same spelling, and reflective bean tools derive the property name from it.
	 */
	private Float midinferolateral1;
	private Float midInferior1;
	private Float midInferoseptum1;
	private Float midAnteroseptum1;

	private Float apicalAnterior1;
	private Float apicalLateral1;
	private Float apicalInferior1;
	private Float apicalSeptum1;

	private Float apex1;

	/**
	 * Second numbered set, mirroring the 17 fields of the first with suffix 2. The two sets are
	 * not linked; setting one leaves the other unchanged.
	 */
	private Float basalAnterior2;
	private Float basalAnterolateral2;
	private Float basalInferolateral2;
	private Float basalInferior2;
	private Float basalInferoseptum2;
	private Float basalAnteroseptum2;

	private Float midAnterior2;
	private Float midAnterolateral2;
	private Float midinferolateral2;
	private Float midInferior2;
	private Float midInferoseptum2;
	private Float midAnteroseptum2;

	private Float apicalAnterior2;
	private Float apicalLateral2;
	private Float apicalInferior2;
	private Float apicalSeptum2;

	private Float apex2;

	/**
	 * Third numbered set, the same 17 names with suffix 3. It is independent of sets 1 and 2.
	 */
	private Float basalAnterior3;
	private Float basalAnterolateral3;
	private Float basalInferolateral3;
	private Float basalInferior3;
	private Float basalInferoseptum3;
	private Float basalAnteroseptum3;

	private Float midAnterior3;
	private Float midAnterolateral3;
	private Float midinferolateral3;
	private Float midInferior3;
	private Float midInferoseptum3;
	private Float midAnteroseptum3;

	private Float apicalAnterior3;
	private Float apicalLateral3;
	private Float apicalInferior3;
	private Float apicalSeptum3;

	private Float apex3;

	/**
	 * Aggregate values stored as given. They are not summed from the per-region fields below, so
	 * the totals and the regional values can disagree unless callers keep them in step.
	 */
	private Float totalInfarctVolume;
	private Float totalInfarctMass;
	private Float relativeInfarctVolume;
	private Float averageInfarctExtent;
	/**
	 * Variants of the two totals above, stored in their own fields. Neither pair is derived from
	 * the other.
	 */
	private Float totalInfarctVolumeInclPapillaryInfarcts;
	private Float totalInfarctMassInclPapillaryInfarcts;

	/**
	 * Region set with suffix SIE, using the same 17 names as the numbered sets.
	 */
	private Float basalAnteriorSIE;
	private Float basalAnterolateralSIE;
	private Float basalInferolateralSIE;
	private Float basalInferiorSIE;
	private Float basalInferoseptumSIE;
	private Float basalAnteroseptumSIE;

	private Float midAnteriorSIE;
	private Float midAnterolateralSIE;
	private Float midinferolateralSIE;
	private Float midInferiorSIE;
	private Float midInferoseptumSIE;
	private Float midAnteroseptumSIE;

	private Float apicalAnteriorSIE;
	private Float apicalLateralSIE;
	private Float apicalInferiorSIE;
	private Float apicalSeptumSIE;

	private Float apexSIE;

	/**
	 * Region set with suffix IV, using the same 17 names again. It is separate from the SIE and
	 * Slope sets.
	 */
	private Float basalAnteriorIV;
	private Float basalAnterolateralIV;
	private Float basalInferolateralIV;
	private Float basalInferiorIV;
	private Float basalInferoseptumIV;
	private Float basalAnteroseptumIV;

	private Float midAnteriorIV;
	private Float midAnterolateralIV;
	private Float midinferolateralIV;
	private Float midInferiorIV;
	private Float midInferoseptumIV;
	private Float midAnteroseptumIV;

	private Float apicalAnteriorIV;
	private Float apicalLateralIV;
	private Float apicalInferiorIV;
	private Float apicalSeptumIV;

	private Float apexIV;

	/**
	 * Region set with suffix Slope. With sets 1, 2, 3, SIE and IV, this makes six sets of 17, or
	 * 102 regional Float fields in total.
	 */
	private Float basalAnteriorSlope;
	private Float basalAnterolateralSlope;
	private Float basalInferolateralSlope;
	private Float basalInferiorSlope;
	private Float basalInferoseptumSlope;
	private Float basalAnteroseptumSlope;

	private Float midAnteriorSlope;
	private Float midAnterolateralSlope;
	private Float midinferolateralSlope;
	private Float midInferiorSlope;
	private Float midInferoseptumSlope;
	private Float midAnteroseptumSlope;

	private Float apicalAnteriorSlope;
	private Float apicalLateralSlope;
	private Float apicalInferiorSlope;
	private Float apicalSeptumSlope;

	private Float apexSlope;

	/**
	 * Result text kept as strings. Each is accessed only under its own field name, including the
	 * spelling coratidAngioResult.
	 */
	private String coronaryAngioResult;
	private String coratidAngioResult;

	/**
	 * Flow values held apart from co and sv above. No code links flowCO to co or flowSV to sv.
	 */
	private Float flowCO;
	private Float flowAcceleration;
	private Float flowRegurgitationVolume;
	private Float flowSV;

	/**
	 * Per-segment data stored as single strings. Any internal format is left to the code that
	 * writes and reads them; this class neither parses nor validates it.
	 */
	private String perfusionRestSegmentLevel;
	private String perfusionStressSegmentLevel;
	private String infarctSegmentLevel;

	// related to motion
	private String motionSegmentLevel;
	// related to thickness
	private String thicknessSegmentLevel;
	// related to thickening
	private String thickeningSegmentLevel;

	/**
	 * Fields named in all capitals. Their setters assign without "this." because the parameters
	 * are lowercase and do not shadow the fields.
	 */
	private Float LVESDL;
	private Float LVESDAP;
	private Float LVESDLS;
	private Float LVEDDL;
	private Float LVEDDAP;
	private Float LVEDDLS;
	private Float RVESDL;
	private Float RVESDAP;
	private Float RVESDLS;
	private Float RVEDDL;
	private Float RVEDDAP;
	private Float RVEDDLS;
	private Float LAESDL;
	private Float LAESDAP;
	private Float LAESDLS;
	private Float RAESDL;
	private Float RAESDAP;
	private Float RAESDLS;

	/**
	 * Free-text fields stored verbatim with no length limit in this class.
	 */
	private String observationStr;
	private String imageQQStr;
	private String suggestedCondition;
	private String analysisComment;
	/**
	 * Each has an _en counterpart stored separately. Setting suggestedCondition does not touch
	 * suggestedCondition_en, and the same holds for analysisComment.
	 */
	private String suggestedCondition_en;
	private String analysisComment_en;

	/**
	 * Identifier held as a String. This class neither generates nor checks it, so it stays null
	 * until setId is called.
	 */
	private String id;
	/**
	 * Raw List with no element type. Reading elements needs a cast, and a wrong element type shows
	 * up as ClassCastException where the element is used, not where it was added.
	 */
	private List medicalRecordList;
	
	/**
	 * The HospitalUser associated with this record as its owner. It is a plain reference and is
	 * null until set.
	 */
	private HospitalUser hospitalOwner;
	
	/**
	 * A single string replaced wholesale by its setter. Nothing here appends to it, so keeping
	 * earlier entries is up to the caller.
	 */
	private String updateLog;
	private MedicalHistory medicalhistory;
	
	/**
	 * Holds whatever Set the setter received. Adding to or removing from the set returned by the
	 * getter changes this record's contents directly.
	 */
	private Set<HospitalUserComment> hosptialUserCommentSet;
	
    /**
     * Plain string. This class does not split or interpret it.
     */
    private String imageTypes;
    
	/**
	 * Returns the stored reference unchanged, or null if none was set.
	 */
	public ReturnVisit getReturnVisit() {
		return returnVisit;
	}

	public void setReturnVisit(ReturnVisit returnVisit) {
		this.returnVisit = returnVisit;
	}

	/**
	 * Hands out the live set rather than a copy, so callers can change membership through it.
	 */
	public Set<HospitalUserComment> getHosptialUserCommentSet() {
		return hosptialUserCommentSet;
	}

	/**
	 * Stores the given set by reference. Passing null clears the association, and later getter
	 * calls return null.
	 */
	public void setHosptialUserCommentSet(
			Set<HospitalUserComment> hosptialUserCommentSet) {
		this.hosptialUserCommentSet = hosptialUserCommentSet;
	}

	public String getImageTypes() {
		return imageTypes;
	}

	public void setImageTypes(String imageTypes) {
		this.imageTypes = imageTypes;
	}

	/**
	 * Simple read accessors. Each returns its field as stored, with no trimming or defaulting.
	 */
	public String getFname() {
		return fname;
	}

	public String getLname() {
		return lname;
	}

	public String getGender() {
		return gender;
	}

	/**
	 * Returns the boxed value. Auto-unboxing into a primitive float throws NullPointerException
	 * when the field is unset.
	 */
	public Float getWeight() {
		return weight;
	}

	public Float getHeight() {
		return height;
	}

	/**
	 * Returns the same Date object held in the field. A caller that mutates it alters this record.
	 */
	public Date getScandate() {
		return scandate;
	}

	public Date getDob() {
		return dob;
	}

	public Float getBsa() {
		return bsa;
	}

	/**
	 * Boxed Integer. Code such as "int h = getHrBefore();" throws NullPointerException if the
	 * value was never set.
	 */
	public Integer getHrBefore() {
		return hrBefore;
	}

	public Integer getHrAfter() {
		return hrAfter;
	}

	/**
	 * Returns the raw code. This class attaches no meaning to any particular number.
	 */
	public Integer getDisease() {
		return disease;
	}

	public String getCategory() {
		return category;
	}

	public String getModality() {
		return modality;
	}

	/**
	 * Accessor pair for the field desc. The property is exposed under the name "desc".
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * Readers for the summary measurements. Each returns its own field only and performs no
	 * calculation.
	 */
	public Float getLvEF() {
		return lvEF;
	}

	public Float getLvESV() {
		return lvESV;
	}

	public Float getLvESVI() {
		return lvESVI;
	}

	public Float getLvEDV() {
		return lvEDV;
	}

	public Float getLvEDVI() {
		return lvEDVI;
	}

	public Float getSvI() {
		return svI;
	}

	public Float getSv() {
		return sv;
	}

	public Float getCo() {
		return co;
	}

	public Float getCi() {
		return ci;
	}

	public Float getLvMASS() {
		return lvMASS;
	}

	public Float getLvMASSI() {
		return lvMASSI;
	}

	public Float getRoC() {
		return roC;
	}

	public Float getEi() {
		return ei;
	}

	public Float getRvEF() {
		return rvEF;
	}

	public Float getRvESV() {
		return rvESV;
	}

	public Float getRvESVI() {
		return rvESVI;
	}

	public Float getRvEDV() {
		return rvEDV;
	}

	public Float getRvEDVI() {
		return rvEDVI;
	}

	/**
	 * Readers for the first numbered region set, in the same order as the field declarations.
	 */
	public Float getBasalAnterior1() {
		return basalAnterior1;
	}

	public Float getBasalAnterolateral1() {
		return basalAnterolateral1;
	}

	public Float getBasalInferolateral1() {
		return basalInferolateral1;
	}

	public Float getBasalInferior1() {
		return basalInferior1;
	}

	public Float getBasalInferoseptum1() {
		return basalInferoseptum1;
	}

	public Float getBasalAnteroseptum1() {
		return basalAnteroseptum1;
	}

	public Float getMidAnterior1() {
		return midAnterior1;
	}

	public Float getMidAnterolateral1() {
		return midAnterolateral1;
	}

	/**
	 * Keeps the lowercase spelling, so bean introspection reports the property as
	 * midinferolateral1.
	 */
	public Float getMidinferolateral1() {
		return midinferolateral1;
	}

	public Float getMidInferior1() {
		return midInferior1;
	}

	public Float getMidInferoseptum1() {
		return midInferoseptum1;
	}

	public Float getMidAnteroseptum1() {
		return midAnteroseptum1;
	}

	public Float getApicalAnterior1() {
		return apicalAnterior1;
	}

	public Float getApicalLateral1() {
		return apicalLateral1;
	}

	public Float getApicalInferior1() {
		return apicalInferior1;
	}

	public Float getApicalSeptum1() {
		return apicalSeptum1;
	}

	public Float getApex1() {
		return apex1;
	}

	/**
	 * Readers for the second numbered region set, mirroring the first.
	 */
	public Float getBasalAnterior2() {
		return basalAnterior2;
	}

	public Float getBasalAnterolateral2() {
		return basalAnterolateral2;
	}

	public Float getBasalInferolateral2() {
		return basalInferolateral2;
	}

	public Float getBasalInferior2() {
		return basalInferior2;
	}

	public Float getBasalInferoseptum2() {
		return basalInferoseptum2;
	}

	public Float getBasalAnteroseptum2() {
		return basalAnteroseptum2;
	}

	public Float getMidAnterior2() {
		return midAnterior2;
	}

	public Float getMidAnterolateral2() {
		return midAnterolateral2;
	}

	public Float getMidinferolateral2() {
		return midinferolateral2;
	}

	public Float getMidInferior2() {
		return midInferior2;
	}

	public Float getMidInferoseptum2() {
		return midInferoseptum2;
	}

	public Float getMidAnteroseptum2() {
		return midAnteroseptum2;
	}

	public Float getApicalAnterior2() {
		return apicalAnterior2;
	}

	public Float getApicalLateral2() {
		return apicalLateral2;
	}

	public Float getApicalInferior2() {
		return apicalInferior2;
	}

	public Float getApicalSeptum2() {
		return apicalSeptum2;
	}

	public Float getApex2() {
		return apex2;
	}

	/**
	 * Readers for the third numbered region set.
	 */
	public Float getBasalAnterior3() {
		return basalAnterior3;
	}

	public Float getBasalAnterolateral3() {
		return basalAnterolateral3;
	}

	public Float getBasalInferolateral3() {
		return basalInferolateral3;
	}

	public Float getBasalInferior3() {
		return basalInferior3;
	}

	public Float getBasalInferoseptum3() {
		return basalInferoseptum3;
	}

	public Float getBasalAnteroseptum3() {
		return basalAnteroseptum3;
	}

	public Float getMidAnterior3() {
		return midAnterior3;
	}

	public Float getMidAnterolateral3() {
		return midAnterolateral3;
	}

	public Float getMidinferolateral3() {
		return midinferolateral3;
	}

	public Float getMidInferior3() {
		return midInferior3;
	}

	public Float getMidInferoseptum3() {
		return midInferoseptum3;
	}

	public Float getMidAnteroseptum3() {
		return midAnteroseptum3;
	}

	public Float getApicalAnterior3() {
		return apicalAnterior3;
	}

	public Float getApicalLateral3() {
		return apicalLateral3;
	}

	public Float getApicalInferior3() {
		return apicalInferior3;
	}

	public Float getApicalSeptum3() {
		return apicalSeptum3;
	}

	public Float getApex3() {
		return apex3;
	}

	/**
	 * Readers for the aggregate values. None sums the regional fields.
	 */
	public Float getTotalInfarctVolume() {
		return totalInfarctVolume;
	}

	public Float getTotalInfarctMass() {
		return totalInfarctMass;
	}

	public Float getRelativeInfarctVolume() {
		return relativeInfarctVolume;
	}

	public Float getAverageInfarctExtent() {
		return averageInfarctExtent;
	}

	/**
	 * Long-named companion to getTotalInfarctVolume. It returns its own field, not a value
	 * computed from the other.
	 */
	public Float getTotalInfarctVolumeInclPapillaryInfarcts() {
		return totalInfarctVolumeInclPapillaryInfarcts;
	}

	public Float getTotalInfarctMassInclPapillaryInfarcts() {
		return totalInfarctMassInclPapillaryInfarcts;
	}

	/**
	 * Readers for the SIE region set.
	 */
	public Float getBasalAnteriorSIE() {
		return basalAnteriorSIE;
	}

	public Float getBasalAnterolateralSIE() {
		return basalAnterolateralSIE;
	}

	public Float getBasalInferolateralSIE() {
		return basalInferolateralSIE;
	}

	public Float getBasalInferiorSIE() {
		return basalInferiorSIE;
	}

	public Float getBasalInferoseptumSIE() {
		return basalInferoseptumSIE;
	}

	public Float getBasalAnteroseptumSIE() {
		return basalAnteroseptumSIE;
	}

	public Float getMidAnteriorSIE() {
		return midAnteriorSIE;
	}

	public Float getMidAnterolateralSIE() {
		return midAnterolateralSIE;
	}

	public Float getMidinferolateralSIE() {
		return midinferolateralSIE;
	}

	public Float getMidInferiorSIE() {
		return midInferiorSIE;
	}

	public Float getMidInferoseptumSIE() {
		return midInferoseptumSIE;
	}

	public Float getMidAnteroseptumSIE() {
		return midAnteroseptumSIE;
	}

	public Float getApicalAnteriorSIE() {
		return apicalAnteriorSIE;
	}

	public Float getApicalLateralSIE() {
		return apicalLateralSIE;
	}

	public Float getApicalInferiorSIE() {
		return apicalInferiorSIE;
	}

	public Float getApicalSeptumSIE() {
		return apicalSeptumSIE;
	}

	public Float getApexSIE() {
		return apexSIE;
	}

	/**
	 * Readers for the IV region set.
	 */
	public Float getBasalAnteriorIV() {
		return basalAnteriorIV;
	}

	public Float getBasalAnterolateralIV() {
		return basalAnterolateralIV;
	}

	public Float getBasalInferolateralIV() {
		return basalInferolateralIV;
	}

	public Float getBasalInferiorIV() {
		return basalInferiorIV;
	}

	public Float getBasalInferoseptumIV() {
		return basalInferoseptumIV;
	}

	public Float getBasalAnteroseptumIV() {
		return basalAnteroseptumIV;
	}

	public Float getMidAnteriorIV() {
		return midAnteriorIV;
	}

	public Float getMidAnterolateralIV() {
		return midAnterolateralIV;
	}

	public Float getMidinferolateralIV() {
		return midinferolateralIV;
	}

	public Float getMidInferiorIV() {
		return midInferiorIV;
	}

	public Float getMidInferoseptumIV() {
		return midInferoseptumIV;
	}

	public Float getMidAnteroseptumIV() {
		return midAnteroseptumIV;
	}

	public Float getApicalAnteriorIV() {
		return apicalAnteriorIV;
	}

	public Float getApicalLateralIV() {
		return apicalLateralIV;
	}

	public Float getApicalInferiorIV() {
		return apicalInferiorIV;
	}

	public Float getApicalSeptumIV() {
		return apicalSeptumIV;
	}

	public Float getApexIV() {
		return apexIV;
	}

	/**
	 * Readers for the Slope region set, the last of the six 17-field sets.
	 */
	public Float getBasalAnteriorSlope() {
		return basalAnteriorSlope;
	}

	public Float getBasalAnterolateralSlope() {
		return basalAnterolateralSlope;
	}

	public Float getBasalInferolateralSlope() {
		return basalInferolateralSlope;
	}

	public Float getBasalInferiorSlope() {
		return basalInferiorSlope;
	}

	public Float getBasalInferoseptumSlope() {
		return basalInferoseptumSlope;
	}

	public Float getBasalAnteroseptumSlope() {
		return basalAnteroseptumSlope;
	}

	public Float getMidAnteriorSlope() {
		return midAnteriorSlope;
	}

	public Float getMidAnterolateralSlope() {
		return midAnterolateralSlope;
	}

	public Float getMidinferolateralSlope() {
		return midinferolateralSlope;
	}

	public Float getMidInferiorSlope() {
		return midInferiorSlope;
	}

	public Float getMidInferoseptumSlope() {
		return midInferoseptumSlope;
	}

	public Float getMidAnteroseptumSlope() {
		return midAnteroseptumSlope;
	}

	public Float getApicalAnteriorSlope() {
		return apicalAnteriorSlope;
	}

	public Float getApicalLateralSlope() {
		return apicalLateralSlope;
	}

	public Float getApicalInferiorSlope() {
		return apicalInferiorSlope;
	}

	public Float getApicalSeptumSlope() {
		return apicalSeptumSlope;
	}

	public Float getApexSlope() {
		return apexSlope;
	}

	/**
	 * With two leading capitals, JavaBeans introspection keeps the property name as "LVESDL"
	 * rather than lower-casing the first letter.
	 */
	public Float getLVESDL() {
		return LVESDL;
	}

	public Float getLVESDAP() {
		return LVESDAP;
	}

	public Float getLVESDLS() {
		return LVESDLS;
	}

	public Float getLVEDDL() {
		return LVEDDL;
	}

	public Float getLVEDDAP() {
		return LVEDDAP;
	}

	public Float getLVEDDLS() {
		return LVEDDLS;
	}

	public Float getRVESDL() {
		return RVESDL;
	}

	public Float getRVESDAP() {
		return RVESDAP;
	}

	public Float getRVESDLS() {
		return RVESDLS;
	}

	public Float getRVEDDL() {
		return RVEDDL;
	}

	public Float getRVEDDAP() {
		return RVEDDAP;
	}

	public Float getRVEDDLS() {
		return RVEDDLS;
	}

	/**
	 * Readers for the remaining all-capital fields. Each follows the same naming rule and returns
	 * its value unchanged.
	 */
	public Float getLAESDL() {
		return LAESDL;
	}

	public Float getLAESDAP() {
		return LAESDAP;
	}

	public Float getLAESDLS() {
		return LAESDLS;
	}

	public Float getRAESDL() {
		return RAESDL;
	}

	public Float getRAESDAP() {
		return RAESDAP;
	}

	public Float getRAESDLS() {
		return RAESDLS;
	}

	/**
	 * Readers for the report text fields. They return null when nothing was set.
	 */
	public String getObservationStr() {
		return observationStr;
	}

	public String getImageQQStr() {
		return imageQQStr;
	}

	public String getSuggestedCondition() {
		return suggestedCondition;
	}

	public String getAnalysisComment() {
		return analysisComment;
	}

	/**
	 * Returns the separate _en field. It does not fall back to suggestedCondition when this one is
	 * null.
	 */
	public String getSuggestedCondition_en() {
		return suggestedCondition_en;
	}

	public String getAnalysisComment_en() {
		return analysisComment_en;
	}

	/**
	 * Returns whatever identifier was assigned, or null before setId runs.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Raw List returned as stored. Callers cast elements themselves.
	 */
	public List getMedicalRecordList() {
		return medicalRecordList;
	}

	/**
	 * Returns the owner reference, or null if no owner was set.
	 */
	public HospitalUser getHospitalOwner() {
		return hospitalOwner;
	}

	/**
	 * Returns the whole stored log string.
	 */
	public String getUpdateLog() {
		return updateLog;
	}

	public MedicalHistory getMedicalhistory() {
		return medicalhistory;
	}

	/**
	 * Setters from here on store their argument directly. None rejects null, trims text or checks
	 * ranges.
	 */
	public void setFname(String fname) {
		this.fname = fname;
	}

	public void setLname(String lname) {
		this.lname = lname;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Accepts any Float, including null, negative values and NaN. No check runs here.
	 */
	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public void setHeight(Float height) {
		this.height = height;
	}

	/**
	 * Keeps a reference to the caller's Date. Later changes to that object appear in this record.
	 */
	public void setScandate(Date scandate) {
		this.scandate = scandate;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	/**
	 * Storing a new value does not change weight or height, and changing those does not update
	 * this field.
	 */
	public void setBsa(Float bsa) {
		this.bsa = bsa;
	}

	/**
	 * Null clears the reading. No relation to hrAfter is enforced.
	 */
	public void setHrBefore(Integer hrBefore) {
		this.hrBefore = hrBefore;
	}

	public void setHrAfter(Integer hrAfter) {
		this.hrAfter = hrAfter;
	}

	/**
	 * Accepts any Integer code, or null.
	 */
	public void setDisease(Integer disease) {
		this.disease = disease;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setModality(String modality) {
		this.modality = modality;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * Setters for the summary measurements. Each writes only its own field, so related values must
	 * be set separately.
	 */
	public void setLvEF(Float lvEF) {
		this.lvEF = lvEF;
	}

	public void setLvESV(Float lvESV) {
		this.lvESV = lvESV;
	}

	public void setLvESVI(Float lvESVI) {
		this.lvESVI = lvESVI;
	}

	public void setLvEDV(Float lvEDV) {
		this.lvEDV = lvEDV;
	}

	public void setLvEDVI(Float lvEDVI) {
		this.lvEDVI = lvEDVI;
	}

	public void setSvI(Float svI) {
		this.svI = svI;
	}

	public void setSv(Float sv) {
		this.sv = sv;
	}

	public void setCo(Float co) {
		this.co = co;
	}

	public void setCi(Float ci) {
		this.ci = ci;
	}

	public void setLvMASS(Float lvMASS) {
		this.lvMASS = lvMASS;
	}

	public void setLvMASSI(Float lvMASSI) {
		this.lvMASSI = lvMASSI;
	}

	public void setRoC(Float roC) {
		this.roC = roC;
	}

	public void setEi(Float ei) {
		this.ei = ei;
	}

	public void setRvEF(Float rvEF) {
		this.rvEF = rvEF;
	}

	public void setRvESV(Float rvESV) {
		this.rvESV = rvESV;
	}

	public void setRvESVI(Float rvESVI) {
		this.rvESVI = rvESVI;
	}

	public void setRvEDV(Float rvEDV) {
		this.rvEDV = rvEDV;
	}

	public void setRvEDVI(Float rvEDVI) {
		this.rvEDVI = rvEDVI;
	}

	/**
	 * Setters for the first numbered region set. The 17 values are written independently, and any
	 * left unset stay null.
	 */
	public void setBasalAnterior1(Float basalAnterior1) {
		this.basalAnterior1 = basalAnterior1;
	}

	public void setBasalAnterolateral1(Float basalAnterolateral1) {
		this.basalAnterolateral1 = basalAnterolateral1;
	}

	public void setBasalInferolateral1(Float basalInferolateral1) {
		this.basalInferolateral1 = basalInferolateral1;
	}

	public void setBasalInferior1(Float basalInferior1) {
		this.basalInferior1 = basalInferior1;
	}

	public void setBasalInferoseptum1(Float basalInferoseptum1) {
		this.basalInferoseptum1 = basalInferoseptum1;
	}

	public void setBasalAnteroseptum1(Float basalAnteroseptum1) {
		this.basalAnteroseptum1 = basalAnteroseptum1;
	}

	public void setMidAnterior1(Float midAnterior1) {
		this.midAnterior1 = midAnterior1;
	}

	public void setMidAnterolateral1(Float midAnterolateral1) {
		this.midAnterolateral1 = midAnterolateral1;
	}

	/**
	 * Keeps the lowercase-i spelling to match its field and getter.
	 */
	public void setMidinferolateral1(Float midinferolateral1) {
		this.midinferolateral1 = midinferolateral1;
	}

	public void setMidInferior1(Float midInferior1) {
		this.midInferior1 = midInferior1;
	}

	public void setMidInferoseptum1(Float midInferoseptum1) {
		this.midInferoseptum1 = midInferoseptum1;
	}

	public void setMidAnteroseptum1(Float midAnteroseptum1) {
		this.midAnteroseptum1 = midAnteroseptum1;
	}

	public void setApicalAnterior1(Float apicalAnterior1) {
		this.apicalAnterior1 = apicalAnterior1;
	}

	public void setApicalLateral1(Float apicalLateral1) {
		this.apicalLateral1 = apicalLateral1;
	}

	public void setApicalInferior1(Float apicalInferior1) {
		this.apicalInferior1 = apicalInferior1;
	}

	public void setApicalSeptum1(Float apicalSeptum1) {
		this.apicalSeptum1 = apicalSeptum1;
	}

	public void setApex1(Float apex1) {
		this.apex1 = apex1;
	}

	/**
	 * Setters for the second numbered region set.
	 */
	public void setBasalAnterior2(Float basalAnterior2) {
		this.basalAnterior2 = basalAnterior2;
	}

	public void setBasalAnterolateral2(Float basalAnterolateral2) {
		this.basalAnterolateral2 = basalAnterolateral2;
	}

	public void setBasalInferolateral2(Float basalInferolateral2) {
		this.basalInferolateral2 = basalInferolateral2;
	}

	public void setBasalInferior2(Float basalInferior2) {
		this.basalInferior2 = basalInferior2;
	}

	public void setBasalInferoseptum2(Float basalInferoseptum2) {
		this.basalInferoseptum2 = basalInferoseptum2;
	}

	public void setBasalAnteroseptum2(Float basalAnteroseptum2) {
		this.basalAnteroseptum2 = basalAnteroseptum2;
	}

	public void setMidAnterior2(Float midAnterior2) {
		this.midAnterior2 = midAnterior2;
	}

	public void setMidAnterolateral2(Float midAnterolateral2) {
		this.midAnterolateral2 = midAnterolateral2;
	}

	public void setMidinferolateral2(Float midinferolateral2) {
		this.midinferolateral2 = midinferolateral2;
	}

	public void setMidInferior2(Float midInferior2) {
		this.midInferior2 = midInferior2;
	}

	public void setMidInferoseptum2(Float midInferoseptum2) {
		this.midInferoseptum2 = midInferoseptum2;
	}

	public void setMidAnteroseptum2(Float midAnteroseptum2) {
		this.midAnteroseptum2 = midAnteroseptum2;
	}

	public void setApicalAnterior2(Float apicalAnterior2) {
		this.apicalAnterior2 = apicalAnterior2;
	}

	public void setApicalLateral2(Float apicalLateral2) {
		this.apicalLateral2 = apicalLateral2;
	}

	public void setApicalInferior2(Float apicalInferior2) {
		this.apicalInferior2 = apicalInferior2;
	}

	public void setApicalSeptum2(Float apicalSeptum2) {
		this.apicalSeptum2 = apicalSeptum2;
	}

	public void setApex2(Float apex2) {
		this.apex2 = apex2;
	}

	/**
	 * Setters for the third numbered region set.
	 */
	public void setBasalAnterior3(Float basalAnterior3) {
		this.basalAnterior3 = basalAnterior3;
	}

	public void setBasalAnterolateral3(Float basalAnterolateral3) {
		this.basalAnterolateral3 = basalAnterolateral3;
	}

	public void setBasalInferolateral3(Float basalInferolateral3) {
		this.basalInferolateral3 = basalInferolateral3;
	}

	public void setBasalInferior3(Float basalInferior3) {
		this.basalInferior3 = basalInferior3;
	}

	public void setBasalInferoseptum3(Float basalInferoseptum3) {
		this.basalInferoseptum3 = basalInferoseptum3;
	}

	public void setBasalAnteroseptum3(Float basalAnteroseptum3) {
		this.basalAnteroseptum3 = basalAnteroseptum3;
	}

	public void setMidAnterior3(Float midAnterior3) {
		this.midAnterior3 = midAnterior3;
	}

	public void setMidAnterolateral3(Float midAnterolateral3) {
		this.midAnterolateral3 = midAnterolateral3;
	}

	public void setMidinferolateral3(Float midinferolateral3) {
		this.midinferolateral3 = midinferolateral3;
	}

	public void setMidInferior3(Float midInferior3) {
		this.midInferior3 = midInferior3;
	}

	public void setMidInferoseptum3(Float midInferoseptum3) {
		this.midInferoseptum3 = midInferoseptum3;
	}

	public void setMidAnteroseptum3(Float midAnteroseptum3) {
		this.midAnteroseptum3 = midAnteroseptum3;
	}

	public void setApicalAnterior3(Float apicalAnterior3) {
		this.apicalAnterior3 = apicalAnterior3;
	}

	public void setApicalLateral3(Float apicalLateral3) {
		this.apicalLateral3 = apicalLateral3;
	}

	public void setApicalInferior3(Float apicalInferior3) {
		this.apicalInferior3 = apicalInferior3;
	}

	public void setApicalSeptum3(Float apicalSeptum3) {
		this.apicalSeptum3 = apicalSeptum3;
	}

	public void setApex3(Float apex3) {
		this.apex3 = apex3;
	}

	/**
	 * Storing a total does not touch the regional fields, and setting regional fields does not
	 * update the total.
	 */
	public void setTotalInfarctVolume(Float totalInfarctVolume) {
		this.totalInfarctVolume = totalInfarctVolume;
	}

	public void setTotalInfarctMass(Float totalInfarctMass) {
		this.totalInfarctMass = totalInfarctMass;
	}

	public void setRelativeInfarctVolume(Float relativeInfarctVolume) {
		this.relativeInfarctVolume = relativeInfarctVolume;
	}

	public void setAverageInfarctExtent(Float averageInfarctExtent) {
		this.averageInfarctExtent = averageInfarctExtent;
	}

	/**
	 * Writes only the long-named variant. The shorter totalInfarctVolume is left as it was.
	 */
	public void setTotalInfarctVolumeInclPapillaryInfarcts(
			Float totalInfarctVolumeInclPapillaryInfarcts) {
		this.totalInfarctVolumeInclPapillaryInfarcts = totalInfarctVolumeInclPapillaryInfarcts;
	}

	public void setTotalInfarctMassInclPapillaryInfarcts(
			Float totalInfarctMassInclPapillaryInfarcts) {
		this.totalInfarctMassInclPapillaryInfarcts = totalInfarctMassInclPapillaryInfarcts;
	}

	/**
	 * Setters for the SIE region set.
	 */
	public void setBasalAnteriorSIE(Float basalAnteriorSIE) {
		this.basalAnteriorSIE = basalAnteriorSIE;
	}

	public void setBasalAnterolateralSIE(Float basalAnterolateralSIE) {
		this.basalAnterolateralSIE = basalAnterolateralSIE;
	}

	public void setBasalInferolateralSIE(Float basalInferolateralSIE) {
		this.basalInferolateralSIE = basalInferolateralSIE;
	}

	public void setBasalInferiorSIE(Float basalInferiorSIE) {
		this.basalInferiorSIE = basalInferiorSIE;
	}

	public void setBasalInferoseptumSIE(Float basalInferoseptumSIE) {
		this.basalInferoseptumSIE = basalInferoseptumSIE;
	}

	public void setBasalAnteroseptumSIE(Float basalAnteroseptumSIE) {
		this.basalAnteroseptumSIE = basalAnteroseptumSIE;
	}

	public void setMidAnteriorSIE(Float midAnteriorSIE) {
		this.midAnteriorSIE = midAnteriorSIE;
	}

	public void setMidAnterolateralSIE(Float midAnterolateralSIE) {
		this.midAnterolateralSIE = midAnterolateralSIE;
	}

	public void setMidinferolateralSIE(Float midinferolateralSIE) {
		this.midinferolateralSIE = midinferolateralSIE;
	}

	public void setMidInferiorSIE(Float midInferiorSIE) {
		this.midInferiorSIE = midInferiorSIE;
	}

	public void setMidInferoseptumSIE(Float midInferoseptumSIE) {
		this.midInferoseptumSIE = midInferoseptumSIE;
	}

	public void setMidAnteroseptumSIE(Float midAnteroseptumSIE) {
		this.midAnteroseptumSIE = midAnteroseptumSIE;
	}

	public void setApicalAnteriorSIE(Float apicalAnteriorSIE) {
		this.apicalAnteriorSIE = apicalAnteriorSIE;
	}

	public void setApicalLateralSIE(Float apicalLateralSIE) {
		this.apicalLateralSIE = apicalLateralSIE;
	}

	public void setApicalInferiorSIE(Float apicalInferiorSIE) {
		this.apicalInferiorSIE = apicalInferiorSIE;
	}

	public void setApicalSeptumSIE(Float apicalSeptumSIE) {
		this.apicalSeptumSIE = apicalSeptumSIE;
	}

	public void setApexSIE(Float apexSIE) {
		this.apexSIE = apexSIE;
	}

	/**
	 * Setters for the IV region set.
	 */
	public void setBasalAnteriorIV(Float basalAnteriorIV) {
		this.basalAnteriorIV = basalAnteriorIV;
	}

	public void setBasalAnterolateralIV(Float basalAnterolateralIV) {
		this.basalAnterolateralIV = basalAnterolateralIV;
	}

	public void setBasalInferolateralIV(Float basalInferolateralIV) {
		this.basalInferolateralIV = basalInferolateralIV;
	}

	public void setBasalInferiorIV(Float basalInferiorIV) {
		this.basalInferiorIV = basalInferiorIV;
	}

	public void setBasalInferoseptumIV(Float basalInferoseptumIV) {
		this.basalInferoseptumIV = basalInferoseptumIV;
	}

	public void setBasalAnteroseptumIV(Float basalAnteroseptumIV) {
		this.basalAnteroseptumIV = basalAnteroseptumIV;
	}

	public void setMidAnteriorIV(Float midAnteriorIV) {
		this.midAnteriorIV = midAnteriorIV;
	}

	public void setMidAnterolateralIV(Float midAnterolateralIV) {
		this.midAnterolateralIV = midAnterolateralIV;
	}

	public void setMidinferolateralIV(Float midinferolateralIV) {
		this.midinferolateralIV = midinferolateralIV;
	}

	public void setMidInferiorIV(Float midInferiorIV) {
		this.midInferiorIV = midInferiorIV;
	}

	public void setMidInferoseptumIV(Float midInferoseptumIV) {
		this.midInferoseptumIV = midInferoseptumIV;
	}

	public void setMidAnteroseptumIV(Float midAnteroseptumIV) {
		this.midAnteroseptumIV = midAnteroseptumIV;
	}

	public void setApicalAnteriorIV(Float apicalAnteriorIV) {
		this.apicalAnteriorIV = apicalAnteriorIV;
	}

	public void setApicalLateralIV(Float apicalLateralIV) {
		this.apicalLateralIV = apicalLateralIV;
	}

	public void setApicalInferiorIV(Float apicalInferiorIV) {
		this.apicalInferiorIV = apicalInferiorIV;
	}

	public void setApicalSeptumIV(Float apicalSeptumIV) {
		this.apicalSeptumIV = apicalSeptumIV;
	}

	public void setApexIV(Float apexIV) {
		this.apexIV = apexIV;
	}

	/**
	 * Setters for the Slope region set.
	 */
	public void setBasalAnteriorSlope(Float basalAnteriorSlope) {
		this.basalAnteriorSlope = basalAnteriorSlope;
	}

	public void setBasalAnterolateralSlope(Float basalAnterolateralSlope) {
		this.basalAnterolateralSlope = basalAnterolateralSlope;
	}

	public void setBasalInferolateralSlope(Float basalInferolateralSlope) {
		this.basalInferolateralSlope = basalInferolateralSlope;
	}

	public void setBasalInferiorSlope(Float basalInferiorSlope) {
		this.basalInferiorSlope = basalInferiorSlope;
	}

	public void setBasalInferoseptumSlope(Float basalInferoseptumSlope) {
		this.basalInferoseptumSlope = basalInferoseptumSlope;
	}

	public void setBasalAnteroseptumSlope(Float basalAnteroseptumSlope) {
		this.basalAnteroseptumSlope = basalAnteroseptumSlope;
	}

	public void setMidAnteriorSlope(Float midAnteriorSlope) {
		this.midAnteriorSlope = midAnteriorSlope;
	}

	public void setMidAnterolateralSlope(Float midAnterolateralSlope) {
		this.midAnterolateralSlope = midAnterolateralSlope;
	}

	public void setMidinferolateralSlope(Float midinferolateralSlope) {
		this.midinferolateralSlope = midinferolateralSlope;
	}

	public void setMidInferiorSlope(Float midInferiorSlope) {
		this.midInferiorSlope = midInferiorSlope;
	}

	public void setMidInferoseptumSlope(Float midInferoseptumSlope) {
		this.midInferoseptumSlope = midInferoseptumSlope;
	}

	public void setMidAnteroseptumSlope(Float midAnteroseptumSlope) {
		this.midAnteroseptumSlope = midAnteroseptumSlope;
	}

	public void setApicalAnteriorSlope(Float apicalAnteriorSlope) {
		this.apicalAnteriorSlope = apicalAnteriorSlope;
	}

	public void setApicalLateralSlope(Float apicalLateralSlope) {
		this.apicalLateralSlope = apicalLateralSlope;
	}

	public void setApicalInferiorSlope(Float apicalInferiorSlope) {
		this.apicalInferiorSlope = apicalInferiorSlope;
	}

	public void setApicalSeptumSlope(Float apicalSeptumSlope) {
		this.apicalSeptumSlope = apicalSeptumSlope;
	}

	public void setApexSlope(Float apexSlope) {
		this.apexSlope = apexSlope;
	}

	/**
	 * Assigns without "this." because the parameter lvesdl differs in case from the field. If the
	 * parameter were renamed to match the field, the assignment would need "this." to reach the
	 * field.
	 */
	public void setLVESDL(Float lvesdl) {
		LVESDL = lvesdl;
	}

	public void setLVESDAP(Float lvesdap) {
		LVESDAP = lvesdap;
	}

	public void setLVESDLS(Float lvesdls) {
		LVESDLS = lvesdls;
	}

	public void setLVEDDL(Float lveddl) {
		LVEDDL = lveddl;
	}

	public void setLVEDDAP(Float lveddap) {
		LVEDDAP = lveddap;
	}

	public void setLVEDDLS(Float lveddls) {
		LVEDDLS = lveddls;
	}

	public void setRVESDL(Float rvesdl) {
		RVESDL = rvesdl;
	}

	public void setRVESDAP(Float rvesdap) {
		RVESDAP = rvesdap;
	}

	public void setRVESDLS(Float rvesdls) {
		RVESDLS = rvesdls;
	}

	public void setRVEDDL(Float rveddl) {
		RVEDDL = rveddl;
	}

	public void setRVEDDAP(Float rveddap) {
		RVEDDAP = rveddap;
	}

	public void setRVEDDLS(Float rveddls) {
		RVEDDLS = rveddls;
	}

	/**
	 * The same case-difference pattern as the setters above, applied to the remaining all-capital
	 * fields.
	 */
	public void setLAESDL(Float laesdl) {
		LAESDL = laesdl;
	}

	public void setLAESDAP(Float laesdap) {
		LAESDAP = laesdap;
	}

	public void setLAESDLS(Float laesdls) {
		LAESDLS = laesdls;
	}

	public void setRAESDL(Float raesdl) {
		RAESDL = raesdl;
	}

	public void setRAESDAP(Float raesdap) {
		RAESDAP = raesdap;
	}

	public void setRAESDLS(Float raesdls) {
		RAESDLS = raesdls;
	}

	/**
	 * Stores text verbatim. An empty string stays distinct from null.
	 */
	public void setObservationStr(String observationStr) {
		this.observationStr = observationStr;
	}

	public void setImageQQStr(String imageQQStr) {
		this.imageQQStr = imageQQStr;
	}

	public void setSuggestedCondition(String suggestedCondition) {
		this.suggestedCondition = suggestedCondition;
	}

	public void setAnalysisComment(String analysisComment) {
		this.analysisComment = analysisComment;
	}

	/**
	 * Writes only the _en field. The counterpart without the suffix is unchanged.
	 */
	public void setSuggestedCondition_en(String suggestedCondition_en) {
		this.suggestedCondition_en = suggestedCondition_en;
	}

	public void setAnalysisComment_en(String analysisComment_en) {
		this.analysisComment_en = analysisComment_en;
	}

	/**
	 * Stores any identifier, including null. No uniqueness check runs here.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Stores the given raw List by reference. Elements of any type can be added later without a
	 * compile-time error.
	 */
	public void setMedicalRecordList(List medicalRecordList) {
		this.medicalRecordList = medicalRecordList;
	}

	/**
	 * Replaces the owner reference. Null removes it.
	 */
	public void setHospitalOwner(HospitalUser hospitalOwner) {
		this.hospitalOwner = hospitalOwner;
	}

	/**
	 * Overwrites the entire log. Keeping earlier content means reading it first with getUpdateLog
	 * and concatenating.
	 */
	public void setUpdateLog(String updateLog) {
		this.updateLog = updateLog;
	}

	/**
	 * Stores the reference. The accessor names use a lowercase h, matching the field.
	 */
	public void setMedicalhistory(MedicalHistory medicalhistory) {
		this.medicalhistory = medicalhistory;
	}

	/**
	 * Returns the stored Date itself, or null when no archive date was set.
	 */
	public Date getArchivedDate() {
		return archivedDate;
	}

	public void setArchivedDate(Date archivedDate) {
		this.archivedDate = archivedDate;
	}

	/**
	 * Each result string has its own accessor pair. Neither one reads or writes the other.
	 */
	public String getCoronaryAngioResult() {
		return coronaryAngioResult;
	}

	public void setCoronaryAngioResult(String coronaryAngioResult) {
		this.coronaryAngioResult = coronaryAngioResult;
	}

	public String getCoratidAngioResult() {
		return coratidAngioResult;
	}

	public void setCoratidAngioResult(String coratidAngioResult) {
		this.coratidAngioResult = coratidAngioResult;
	}

	/**
	 * Object reference kept alongside observationStr. The two are not synchronized.
	 */
	public Observation getObservation() {
		return observation;
	}

	public void setObservation(Observation observation) {
		this.observation = observation;
	}

	/**
	 * Accessors for the flow fields. Each reads or writes one Float and nothing else.
	 */
	public Float getFlowCO() {
		return flowCO;
	}

	public void setFlowCO(Float flowCO) {
		this.flowCO = flowCO;
	}

	public Float getFlowAcceleration() {
		return flowAcceleration;
	}

	public void setFlowAcceleration(Float flowAcceleration) {
		this.flowAcceleration = flowAcceleration;
	}

	public Float getFlowRegurgitationVolume() {
		return flowRegurgitationVolume;
	}

	public void setFlowRegurgitationVolume(Float flowRegurgitationVolume) {
		this.flowRegurgitationVolume = flowRegurgitationVolume;
	}

	public Float getFlowSV() {
		return flowSV;
	}

	public void setFlowSV(Float flowSV) {
		this.flowSV = flowSV;
	}

	/**
	 * Accessors for the segment-level strings. The text is passed through unparsed in both
	 * directions.
	 */
	public String getPerfusionRestSegmentLevel() {
		return perfusionRestSegmentLevel;
	}

	public void setPerfusionRestSegmentLevel(String perfusionRestSegmentLevel) {
		this.perfusionRestSegmentLevel = perfusionRestSegmentLevel;
	}

	public String getPerfusionStressSegmentLevel() {
		return perfusionStressSegmentLevel;
	}

	public void setPerfusionStressSegmentLevel(String perfusionStressSegmentLevel) {
		this.perfusionStressSegmentLevel = perfusionStressSegmentLevel;
	}

	public String getInfarctSegmentLevel() {
		return infarctSegmentLevel;
	}

	public void setInfarctSegmentLevel(String infarctSegmentLevel) {
		this.infarctSegmentLevel = infarctSegmentLevel;
	}

	public String getMotionSegmentLevel() {
		return motionSegmentLevel;
	}

	public void setMotionSegmentLevel(String motionSegmentLevel) {
		this.motionSegmentLevel = motionSegmentLevel;
	}

	public String getThicknessSegmentLevel() {
		return thicknessSegmentLevel;
	}

	public void setThicknessSegmentLevel(String thicknessSegmentLevel) {
		this.thicknessSegmentLevel = thicknessSegmentLevel;
	}

	public String getThickeningSegmentLevel() {
		return thickeningSegmentLevel;
	}

	public void setThickeningSegmentLevel(String thickeningSegmentLevel) {
		this.thickeningSegmentLevel = thickeningSegmentLevel;
	}

	/**
	 * Returns the boxed flag, so callers testing it in an if statement must handle null to avoid
	 * NullPointerException.
	 */
	public Boolean getIsStressTest() {
		return isStressTest;
	}

	/**
	 * Sets the flag alone. It does not create or clear stressMRCD.
	 */
	public void setIsStressTest(Boolean isStressTest) {
		this.isStressTest = isStressTest;
	}

	/**
	 * Returns the linked instance, or null when none was attached.
	 */
	public MRCD getStressMRCD() {
		return stressMRCD;
	}

	/**
	 * Stores the link without checking isStressTest on either object, and without preventing a
	 * reference to this same instance.
	 */
	public void setStressMRCD(MRCD stressMRCD) {
		this.stressMRCD = stressMRCD;
	}
}
