/*
 * Pairs a list of positive tip strings with a list of negative ones for a CHCQuestion; the
 * constructor and setters store the given lists by reference, and the getters return those same
 * list objects.
 */
package com.evronia.cloud.dao;

import java.util.List;

public class CHCQuestionTips {
    List<String> positiveTips;

    List<String> negativeTips;

    public List<String> getPositiveTips() {
        return positiveTips;
    }

    public List<String> getNegativeTips() {
        return negativeTips;
    }

    public void setPositiveTips(List<String> positiveTips) {
        this.positiveTips = positiveTips;
    }

    public void setNegativeTips(List<String> negativeTips) {
        this.negativeTips = negativeTips;
    }

    public CHCQuestionTips(List<String> _positiveTips, List<String> _negativeTips) {
        positiveTips = _positiveTips;
        negativeTips = _negativeTips;
    }

}
