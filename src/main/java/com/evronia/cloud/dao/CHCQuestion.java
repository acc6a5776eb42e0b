/*
 * Models one question of a questionnaire: title, weight, kind of question, its answer options, the
 * indices of selected answers, tips and several resource names. The nested enum maps each kind to
 * a one-character string code and back. All other state is set by the constructor and read or
 * replaced through getters and setters. Together with CHCAnswer, whose additional question lists
 * hold more CHCQuestion objects, it forms a tree of questions and answers.
 */
package com.evronia.cloud.dao;

import java.util.ArrayList;
import java.util.List;

public class CHCQuestion {
    /**
     * Each constant carries a string code, "0" to "3" in declaration order, which find maps back
     * to the constant.
     */
    public enum CHCQuestionType {
        singleChoice("0"), singleChoiceYesOrNo("1"), multipleChoiceYesOrNo("2"), quantityChoice("3");

        private String type;

        private CHCQuestionType(final String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Scans values() in order and returns the constant whose code equals value, for example
         * "2" gives multipleChoiceYesOrNo; an unknown code or null gives null, because
         * x.getType().equals(null) is false.
         */
        public static CHCQuestionType find(String value) {
            for (CHCQuestionType x : CHCQuestionType.values()) {
                if (x.getType().equals(value)) {
                    return x;
                }
            }
            return null;
        }
    }

    protected String questionTitle;
    protected int questionWeight;
    protected CHCQuestionType type;
    /**
     * Holds Integer indices rather than answer objects; the constructor and setter store the list
     * without checking it against answerList.
     */
    protected ArrayList<Integer> selectedAnswerIndex;
    protected CHCQuestionTips questionTip;
    protected String questionResourceName;
    protected int questionIndex;
    
    /**
     * These four resource name fields are package-private, unlike the protected fields above, so
     * outside subclasses use the accessors.
     */
    String	questionTitleRes;
    String questionThumbRes;
    String questionSeekbarBgRes;
    String questionCheckBoxRes;
    
    public String getQuestionTitleRes() {
		return questionTitleRes;
	}

	public String getQuestionThumbRes() {
		return questionThumbRes;
	}

	public String getQuestionSeekbarBgRes() {
		return questionSeekbarBgRes;
	}

	public String getQuestionCheckBoxRes() {
		return questionCheckBoxRes;
	}

	public void setQuestionTitleRes(String questionTitleRes) {
		this.questionTitleRes = questionTitleRes;
	}

	public void setQuestionThumbRes(String questionThumbRes) {
		this.questionThumbRes = questionThumbRes;
	}

	public void setQuestionSeekbarBgRes(String questionSeekbarBgRes) {
		this.questionSeekbarBgRes = questionSeekbarBgRes;
	}

	public void setQuestionCheckBoxRes(String questionCheckBoxRes) {
		this.questionCheckBoxRes = questionCheckBoxRes;
	}
    
    
	public CHCQuestionTips getQuestionTip() {
        return questionTip;
    }

    public String getQuestionResourceName() {
        return questionResourceName;
    }

    public void setQuestionTip(CHCQuestionTips questionTip) {
        this.questionTip = questionTip;
    }

    public void setQuestionResourceName(String questionResourceName) {
        this.questionResourceName = questionResourceName;
    }

    public ArrayList<Integer> getSelectedAnswerIndex() {
        return selectedAnswerIndex;
    }

    public void setSelectedAnswerIndex(ArrayList<Integer> selectedAnswerIndex) {
        this.selectedAnswerIndex = selectedAnswerIndex;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getQuestionWeight() {
        return questionWeight;
    }

    public CHCQuestionType getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this question's
     * answers.
     */
    public List<CHCAnswer> getAnswerList() {
        return answerList;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setQuestionWeight(int questionWeight) {
        this.questionWeight = questionWeight;
    }

    public void setType(CHCQuestionType type) {
        this.type = type;
    }

    public void setAnswerList(List<CHCAnswer> answerList) {
        this.answerList = answerList;
    }

    /**
     * The only private field, so subclasses reach the answer options only through getAnswerList
     * and setAnswerList.
     */
    private List<CHCAnswer> answerList;

    /**
     * Twelve positional parameters, six of them String; the last four are adjacent Strings, so
     * swapping two compiles but stores resources in the wrong fields.
     */
    public CHCQuestion(String _questionTitle, int _questionWeight, CHCQuestionType _type, List<CHCAnswer> _answerList, ArrayList<Integer> _selected, CHCQuestionTips _questionTip
    		, String _questionResourceName,int _questionIndex,String _questionTitleRes, 
    		String _questionThumbRes, String _questionSeekbarBgRes,String _questionCheckBoxRes) {
        questionTitle = _questionTitle;
        questionWeight = _questionWeight;
        type = _type;
        answerList = _answerList;
        selectedAnswerIndex = _selected;
        questionTip = _questionTip;
        questionResourceName = _questionResourceName;
        questionIndex = _questionIndex;
        
        questionTitleRes = _questionTitleRes;
        questionThumbRes = _questionThumbRes;
        questionSeekbarBgRes = _questionSeekbarBgRes;
        questionCheckBoxRes = _questionCheckBoxRes;
    }

	public int getQuestionIndex() {
		return questionIndex;
	}

	public void setQuestionIndex(int questionIndex) {
		this.questionIndex = questionIndex;
	}
}
