/*
 * Renders one cell per sign-in stage in a horizontal progress row. The adapter's item list holds
 * the stage contents, and a single ResultBean is shared across all cells. For each cell, the
 * adapter position is compared with the result's progress_bar to choose between the obtained icon,
 * the not-obtained icon or a "+reward" text. The same position indexes the result's last_times
 * list to fill the date label.
 */
package com.solsarix.yanjie.ui.mine.task.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.ui.mine.task.entity.TaskResult;
import com.solsarix.yanjie.utils.ImageLoader;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<TaskResult.ProgressStageContentBean, BaseViewHolder> {

	/**
	 * Shared by every cell. last_times must have at least as many entries as the adapter data,
	 * because get(position) is called for each cell.
	 */
	private final TaskResult.ResultBean result;

	public SignAdapter(List<TaskResult.ProgressStageContentBean> data, TaskResult.ResultBean result) {
		super(R.layout.item_sign_layout2, data);
		this.result = result;
	}

	@Override
	protected void convert(BaseViewHolder helper, TaskResult.ProgressStageContentBean item) {
		int position = helper.getAdapterPosition();
		// Hides the left connector on the first cell and the right connector on the last one. With
		// 7 stages, positions 0 and 6 lose one connector each.
		helper.setGone(R.id.v_left, position == 0);
		helper.setGone(R.id.v_right, position == (getData().size() - 1));

		// Stages below the progress count count as reached. With progress_bar 3, positions 0, 1
		// and 2 show the obtained icon and the rest take the else branch.
		if (position < result.getProgress_bar()) {
			ImageLoader.loadImage(getContext(), item.getProgress_obtain_icon(), (ImageView) helper.getView(R.id.iv_gold_icon));
			helper.setVisible(R.id.iv_gold_icon, true);
			helper.setVisible(R.id.tv_gold_reward, false);
		} else {
			// If either icon URL is empty, the icon is removed from layout and the reward text
			// shows instead. A reward of "10" shows as "+10".
			if (TextUtils.isEmpty(item.getProgress_obtain_icon())
					|| TextUtils.isEmpty(item.getProgress_not_obtain_icon())) {
				helper.setGone(R.id.iv_gold_icon, true);
				helper.setVisible(R.id.tv_gold_reward, true);
				helper.setText(R.id.tv_gold_reward, "+" + item.getProgress_reward());
			} else {
				ImageLoader.loadImage(getContext(), item.getProgress_not_obtain_icon(), (ImageView) helper.getView(R.id.iv_gold_icon));
				helper.setGone(R.id.iv_gold_icon, false);
				helper.setVisible(R.id.tv_gold_reward, false);
			}

		}

		TaskResult.LastTimesBean lastTimesBean = result.getLast_times().get(position);
		if (lastTimesBean != null) {
			String day = lastTimesBean.getFormat();
			helper.setText(R.id.tv_date, day);
			// The progress label is enabled only when the date text equals the
			// app_sign_today_title resource string.
			helper.setEnabled(R.id.tv_sign_progress, TextUtils.equals(day, getContext().getResources().getString(R.string.app_sign_today_title)));
		}

	}
}
