/*
 * Holds one answer option of a CHCQuestion: an int value, display content, a selected flag, two
 * tip strings, a resource name and a list of further CHCQuestion objects, so questions and answers
 * can nest into a tree. All state is set by the constructor and changed through plain setters; no
 * method derives a value from the others.
 */
package com.evronia.cloud.dao;

import java.util.List;

public class CHCAnswer {
    protected int answerValue;
    protected boolean answerSelected;
    
    protected String answerContent;
    /**
     * Each answer can carry its own follow-up questions; the list is stored as passed, so a null
     * list or one shared with the caller is kept as is.
     */
    protected List<CHCQuestion> additionalQuestionList;
    
    protected String answerResourceName;
    /**
     * answerTip and answerNegativeTip have package-private access, unlike the protected fields
     * above, so subclasses outside this package reach them only through the getters and setters.
     */
    String answerTip;
    String answerNegativeTip;
    
    public String getAnswerTip() {
		return answerTip;
	}
	public void setAnswerTip(String answerTip) {
		this.answerTip = answerTip;
	}
	/**
	 * The last three parameters are adjacent Strings, so swapping resource name, tip and negative
	 * tip still compiles but stores each in the wrong field.
	 */
	public CHCAnswer(int _answerValue, String _answerContent, boolean _answerSelected, List<CHCQuestion> _additionalQuestionList, String _answerResourceName
			,String _answerTip,String _answerNegativeTip) {
        answerValue = _answerValue;
        answerContent = _answerContent;
        answerSelected = _answerSelected;
        additionalQuestionList = _additionalQuestionList;
        answerResourceName = _answerResourceName;
        answerTip = _answerTip;
        answerNegativeTip = _answerNegativeTip;
    }
	public String getAnswerNegativeTip() {
		return answerNegativeTip;
	}
	public void setAnswerNegativeTip(String answerNegativeTip) {
		this.answerNegativeTip = answerNegativeTip;
	}
	public String getAnswerResourceName() {
		return answerResourceName;
	}
	public void setAnswerResourceName(String answerResourceName) {
		this.answerResourceName = answerResourceName;
	}
    public List<CHCQuestion> getAdditionalQuestionList() {
        return additionalQuestionList;
    }
    public void setAdditionalQuestionList(List<CHCQuestion> additionalQuestionList) {
        this.additionalQuestionList = additionalQuestionList;
    }
    public boolean isAnswerSelected() {
        return answerSelected;
    }
    public void setAnswerSelected(boolean answerSelected) {
        this.answerSelected = answerSelected;
    }
    public int getAnswerValue() {
        return answerValue;
    }
    public String getAnswerContent() {
        return answerContent;
    }
    public void setAnswerValue(int answerValue) {
        this.answerValue = answerValue;
    }
    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
