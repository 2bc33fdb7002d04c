/*
 * Lists the questions of a QuestionReport. Each row shows the question's 1-based number and title,
 * its analysis text and a nested list of answer options. Every row builds its own
 * AnswerOptionAdapter from that question's options, its correct answers and the user's answers.
 * The inner adapter styles each option by whether the user picked it and whether it is correct.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.QuestionReport;
import com.solsarix.yanjie.utils.ShapeUtils;

import java.util.List;

public class ErrorListContentAdapter extends BaseQuickAdapter<QuestionReport.QuestionBeanX, BaseViewHolder> {
    public ErrorListContentAdapter(@Nullable List<QuestionReport.QuestionBeanX> data) {
        super(R.layout.item_errorlist_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionReport.QuestionBeanX item) {
        // The int sum is evaluated before string concatenation, so adapter position 0 is shown as
        // "1、" followed by the title.
        holder.setText(R.id.tv_item_errorlist_content_question, holder.getAdapterPosition() + 1 + "、" + item.getQuestion().getQuestion_title())
                .setText(R.id.tv_item_errorlist_content_answer_value, item.getQuestion().getQuestion_analysis());
        RecyclerView recyclerView = holder.getView(R.id.rv_item_errorlist_content_answer);
        // A new inner adapter and layout manager are set on every bind, so a recycled row shows
        // only the current question's options.
        AnswerOptionAdapter answerOptionAdapter = new AnswerOptionAdapter(item.getQuestion().getQuestion_options(), item.getQuestion().getQuestion_answer(), item.getAnswer());
        recyclerView.setAdapter(answerOptionAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private class AnswerOptionAdapter extends BaseQuickAdapter<QuestionReport.QuestionBeanX.QuestionBean.QuestionOptionsBean, BaseViewHolder> {

        /**
         * Option keys matched against each option's getOption(); both lists are iterated in
         * convert, so neither may be null.
         */
        private List<String> correctAnswers;
        private List<String> userAnswers;


        public AnswerOptionAdapter(@Nullable List<QuestionReport.QuestionBeanX.QuestionBean.QuestionOptionsBean> data, List<String> correctAnswers, List<String> userAnswers) {
            super(R.layout.item_errorlist_content_answer, data);
            this.correctAnswers = correctAnswers;
            this.userAnswers = userAnswers;
        }

        @Override
        protected void convert(BaseViewHolder holder, QuestionReport.QuestionBeanX.QuestionBean.QuestionOptionsBean item) {
            TextView textView = ((TextView) holder.getView(R.id.tv_item_errorlist_content_answer_option));
            textView.setText("　" + item.getOption() + "　" + item.getTitle());
            // The default background is applied first, so a recycled row loses any earlier
            // highlight before the checks below run.
            textView.setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#FFFEFFFE"));
            for (String userAnswer : userAnswers) {
                if (TextUtils.equals(item.getOption(), userAnswer)) {
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#FFFF5040"));
                    break;
                }
            }
            // This check runs after the user-answer check. An option that was both picked and
            // correct therefore ends with the correct-answer background, and a picked wrong option
            // keeps the first highlight.
            for (String correctAnswer : correctAnswers) {
                if (TextUtils.equals(item.getOption(), correctAnswer)) {
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#09C854"));
                    break;
                }
            }

        }
    }
}
