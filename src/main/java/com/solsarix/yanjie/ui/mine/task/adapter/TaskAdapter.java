/*
 * Binds one task row. It shows the title and the reward formatted through app_gold_reward, then a
 * progress text of the current count over the task's target. The action label and its enabled
 * state depend on whether the task's result reports completion.
 */
package com.solsarix.yanjie.ui.mine.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.task.entity.TaskResult;
import com.solsarix.yanjie.utils.SpanUtils;

public class TaskAdapter extends BaseQuickAdapter<TaskResult, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.item_task_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskResult item) {
        helper.setText(R.id.tv_task_name, item.getTitle())
                .setText(R.id.tv_gold_reward, String.format(getContext().getResources().getString(R.string.app_gold_reward), item.getGold_reward()));

        TaskResult.ResultBean resultBean = item.getResult();
        // A missing result counts as zero progress. The task's own progress_bar is the
        // denominator.
        int progress = resultBean == null ? 0 : resultBean.getProgress_bar();
        String progress_text = String.format(getContext().getResources().getString(R.string.app_task_progress), progress, item.getProgress_bar());
        // Colors the text from offset 2 up to the first '/' red. The offsets depend on the
        // app_task_progress format, so changing that string moves the highlighted part.
        helper.setText(R.id.tv_task_progress, SpanUtils.colorRange(progress_text, 2, progress_text.indexOf("/"), getContext().getResources().getColor(R.color.txt_color_red)));

        // No result, or is_complete equal to 0, gives an enabled "before reward" tip. Any other
        // value gives a disabled "after reward" tip.
        if (resultBean == null || resultBean.getIs_complete() == 0) {
            helper.setText(R.id.tv_to_do, item.getTips_before_reward());
            helper.setEnabled(R.id.tv_to_do, true);
        } else {
            helper.setText(R.id.tv_to_do, item.getTips_after_reward());
            helper.setEnabled(R.id.tv_to_do, false);
        }

    }
}
