/*
 * Builds a two-level CHC questionnaire, where a yes answer leads to a follow-up quantity question,
 * and reads back its types, tips, answer index and check box resource. It also checks that
 * CHCQuestionType.find maps every type's code back to that same constant and gives null for codes
 * it does not know.
 */
package com.evronia.cloud.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.evronia.cloud.dao.CHCQuestion.CHCQuestionType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The CHC questionnaire model and its question type lookup.
 */
public class CHCQuestionTest {

    @Test
    public void questionnaireHoldsQuestionsAnswersAndTips() {
        // Code "3" resolves to quantityChoice, as asserted below, and the answer is a
        // CHCQuantityAnswer whose index in the list is 1.
        CHCQuestion followUp = new CHCQuestion("How often?", 1, CHCQuestionType.find("3"),
                Arrays.<CHCAnswer>asList(new CHCQuantityAnswer(2, "weekly", true, 1, null, "often", "tip", "neg")),
                new ArrayList<Integer>(Arrays.asList(1)), null, "q2", 2, "title2", "thumb2", "seekbar2", "box2");
        CHCAnswer yes = new CHCAnswer(1, "yes", false, Arrays.asList(followUp), "yes", "good", "bad");
        CHCQuestionTips tips = new CHCQuestionTips(Arrays.asList("keep on"), Arrays.asList("see a doctor"));
        // Code "1" resolves to singleChoiceYesOrNo, and the single yes answer carries the
        // follow-up question.
        CHCQuestion question = new CHCQuestion("Do you smoke?", 5, CHCQuestionType.find("1"), Arrays.asList(yes),
                new ArrayList<Integer>(), tips, "q1", 1, "title1", "thumb1", "seekbar1", "box1");

        assertSame(CHCQuestionType.singleChoiceYesOrNo, question.getType());
        assertEquals("see a doctor", question.getQuestionTip().getNegativeTips().get(0));
        // The follow-up question is reached through the first answer's additional question list.
        CHCQuestion additional = question.getAnswerList().get(0).getAdditionalQuestionList().get(0);
        assertSame(CHCQuestionType.quantityChoice, additional.getType());
        assertEquals(1, ((CHCQuantityAnswer) additional.getAnswerList().get(0)).getIndexInList());
        assertEquals("box2", additional.getQuestionCheckBoxRes());
    }

    @Test
    public void findGivesEachTypeByItsCodeAndNullForAnUnknownOne() {
        // Round trip over every constant: the code from getType must lead find back to the same
        // instance.
        for (CHCQuestionType type : CHCQuestionType.values()) {
            assertSame(type, CHCQuestionType.find(type.getType()));
        }
        // An unknown code, an empty string and null all give null rather than an exception.
        assertNull(CHCQuestionType.find("9"));
        assertNull(CHCQuestionType.find(""));
        assertNull(CHCQuestionType.find(null));
    }
}
