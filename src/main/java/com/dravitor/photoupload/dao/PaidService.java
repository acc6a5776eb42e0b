/*
 * Holds one paid service entry that links a Service, a Transaction and a MedicalRecord with a
 * payment status string, a processing status string, an analysis date, the String fields
 * flaggedBy, performedBy, preanalyzedby, excludedBy and publishedBy, a list of ServiceStatus and
 * two nullable Integer scores, extending HibernateObject. Two constructors fill the service and
 * processing status, one of them also the payment status, through the setters; every other field
 * stays null until its own setter is called.
 */
package com.dravitor.photoupload.dao;

import com.dravitor.photoupload.hibernate.HibernateObject;

import java.util.Date;
import java.util.List;

public class PaidService extends HibernateObject{
	private String id;
	private String paymentReceivedStatus;
	private String processingStatus;
        private Transaction transaction;
	private Service service;
	private MedicalRecord medicalrecord;
	/**
	 * Stored by reference through setAnalysisDate, with no copy made.
	 */
	private Date analysisDate;
	private String flaggedBy;
	private String performedBy;
        private String preanalyzedby;
	private String excludedBy;
        private String publishedBy;
        /**
         * Stored and returned by reference; the list a caller passes to setServiceStatusList is
         * the one later reads see, and it is null until set.
         */
        private List<ServiceStatus> serviceStatusList;
        /**
         * Boxed Integer rather than int, so null can mark a score never set, distinct from 0;
         * unboxing a null into an int throws NullPointerException.
         */
        private Integer diagnosisScore;
        private Integer analysisScore;

    public Integer getDiagnosisScore() {
        return diagnosisScore;
    }

    public void setDiagnosisScore(Integer diagnosisScore) {
        this.diagnosisScore = diagnosisScore;
    }

    public Integer getAnalysisScore() {
        return analysisScore;
    }

    public void setAnalysisScore(Integer analysisScore) {
        this.analysisScore = analysisScore;
    }

    /**
     * Leaves every field null.
     */
    public PaidService() {
    }

    /**
     * Sets only service and processing status; paymentReceivedStatus stays null.
     */
    public PaidService(Service s, String procstatus) {
        setService(s);
        setProcessingStatus(procstatus);
    }
    /**
     * Same as the two-argument form plus the payment status; arguments are stored as given, null
     * included.
     */
    public PaidService(Service s,String paystatus,String procstatus) {
        setService(s);
        setPaymentReceivedStatus(paystatus);
        setProcessingStatus(procstatus);
    }
	public String getExcludedBy() {
		return excludedBy;
	}
	public void setExcludedBy(String excludedBy) {
		this.excludedBy = excludedBy;
	}
	public String getPerformedBy() {
		return performedBy;
	}
	public void setPerformedBy(String performedBy) {
		this.performedBy = performedBy;
	}
	public String getFlaggedBy() {
		return flaggedBy;
	}
	public void setFlaggedBy(String flaggedBy) {
		this.flaggedBy = flaggedBy;
	}


	public Date getAnalysisDate() {
		return analysisDate;
	}

	public void setAnalysisDate(Date analysisDate) {
		this.analysisDate = analysisDate;
	}

        public Transaction getTransaction() {
                return transaction;
        }

        public void setTransaction(Transaction transaction) {
                this.transaction = transaction;
        }

        public String getPaymentReceivedStatus() {
                return paymentReceivedStatus;
        }

        public void setPaymentReceivedStatus(String paymentReceivedStatus) {
                this.paymentReceivedStatus = paymentReceivedStatus;
        }

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Service getService() {
		return service;
	}
	public void setService(Service service) {
		this.service = service;
	}
	public MedicalRecord getMedicalrecord() {
		return medicalrecord;
	}
	public void setMedicalrecord(MedicalRecord medicalrecord) {
		this.medicalrecord = medicalrecord;
	}
	public String getProcessingStatus() {
		return processingStatus;
	}
	public void setProcessingStatus(String processingStatus) {
		this.processingStatus = processingStatus;
	}
    public List<ServiceStatus> getServiceStatusList() {
        return serviceStatusList;
    }

    public void setServiceStatusList(List<ServiceStatus> serviceStatusList) {
        this.serviceStatusList = serviceStatusList;
    }

        public String getPreanalyzedby() {
                return preanalyzedby;
        }

        public void setPreanalyzedby(String preanalyzedby) {
                this.preanalyzedby = preanalyzedby;
        }
 public String getPublishedBy() {
                return publishedBy;
        }

        public void setPublishedBy(String publishedBy) {
                this.publishedBy = publishedBy;
        }
}
