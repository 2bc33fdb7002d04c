/*
 * Pairs the answer screen with its presenter: the presenter starts the question-list and submit
 * requests, and the view method of the same name receives each result.
 */
package com.solsarix.yanjie.ui.classes.answer;

import com.solsarix.yanjie.base.IView;
import com.solsarix.yanjie.bean.Question;
import com.solsarix.yanjie.bean.QuestionReport;

public interface AnswerContract {
    interface View extends IView {
        void onQuestionList(Question question);

        void onQuestionSubmit(QuestionReport questionReport);
    }

    interface Presenter {
        void onQuestionList(String itemId, int problem);

        void onQuestionSubmit(String time, String data);
    }
}
