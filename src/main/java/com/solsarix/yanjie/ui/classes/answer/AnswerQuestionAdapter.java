/*
 * Binds each question to a page holding its 1-based number and title, plus a nested list of its
 * options. Checking an option reports the question's 1-based position, its id and the option
 * letter to the listener, then disables that question's option views so the answer cannot be
 * changed.
 */
package com.solsarix.yanjie.ui.classes.answer;

import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.bean.Question.QuestionsBean;
import com.solsarix.yanjie.bean.Question.QuestionsBean.QuestionOptionsBean;

import java.util.List;

public class AnswerQuestionAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {

    private OnAnswerSelectedListener listener;

    public AnswerQuestionAdapter(int layoutResId, OnAnswerSelectedListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionsBean item) {
        holder.setText(R.id.tv_item_detail_answer_question, (holder.getAdapterPosition() + 1) + "、" + item.getQuestion_title());
        RecyclerView recyclerView = holder.getView(R.id.rv_item_detail_answer_options);
        // Each question gets its own ChildAdapter carrying the 1-based position and the question
        // id, so option callbacks know which question they belong to.
        recyclerView.setAdapter(new ChildAdapter(item.getQuestion_options(), holder.getAdapterPosition() + 1, item.getId(), recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    // 定义接口用于回传选中选项的信息
    public interface OnAnswerSelectedListener {
        void onAnswerSelected(int position, int id, String option);
    }

    /**
     * Adapter for one question's options; the position, id and options RecyclerView it holds are
     * fixed for the question it was built for.
     */
    public class ChildAdapter extends BaseQuickAdapter<QuestionOptionsBean, BaseViewHolder> {

        private int position;
        private int id;
        private RecyclerView recyclerView;

        public ChildAdapter(@Nullable List<QuestionOptionsBean> data, int position, int id, RecyclerView recyclerView) {
            super(R.layout.item_detail_answer_child, data);
            this.position = position;
            this.id = id;
            this.recyclerView = recyclerView;
        }

        @Override
        protected void convert(BaseViewHolder holder, QuestionOptionsBean item) {
            holder.setText(R.id.rb_item_detail_answer_child_option, "\u3000" + item.getOption() + "\u3000" + item.getTitle());
            RadioButton radioButton = holder.getView(R.id.rb_item_detail_answer_child_option);
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only a check fires the callback; an uncheck is ignored. Disabling each child
                // after the first pick locks the answer, so a question reports at most one
                // selection through this path.
                if (isChecked) {
                    // 当点击选项时，回调选项内容和位置信息
                    listener.onAnswerSelected(position, id, item.getOption());
                    for (int i = 0; i < getItemCount(); i++) {
                        recyclerView.getChildAt(i).setEnabled(false);
                    }
                }
            });
        }
    }
}
