/*
 * Extends CHCAnswer with an int indexInList, passing every other constructor argument straight to
 * the CHCAnswer constructor.
 */
package com.evronia.cloud.dao;

import java.util.List;

public class CHCQuantityAnswer extends CHCAnswer {
    protected int indexInList;

    /**
     * The index sits between selected and the question list, so argument positions differ from
     * those of the CHCAnswer constructor.
     */
    public CHCQuantityAnswer(int _answerValue, String _answerContent, boolean _answerSelected, int _indexInList, List<CHCQuestion> _additionalQuestionList, String _answerResourceName
    		,String _answerTip,String _answerNegativeTip) {
        super(_answerValue, _answerContent, _answerSelected, _additionalQuestionList,_answerResourceName,_answerTip,_answerNegativeTip);
        indexInList = _indexInList;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }

}
