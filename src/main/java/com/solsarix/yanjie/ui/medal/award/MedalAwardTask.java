/*
 * Shows a medal award animation as a Task: show() opens a MedalAnimationDialogFragment for the
 * held medal, and when that dialog is dismissed the task calls complete(). show() needs the
 * activity, so it must run before release() clears it.
 */
package com.solsarix.yanjie.ui.medal.award;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.solsarix.yanjie.bean.Medal;
import com.solsarix.yanjie.task.Task;
import com.solsarix.yanjie.ui.medal.dialog.MedalAnimationDialogFragment;

public class MedalAwardTask extends Task {

	private FragmentActivity activity;
	private final Medal.ItemBean medal;

	public MedalAwardTask(FragmentActivity activity, Medal.ItemBean medal) {
		this.activity = activity;
		this.medal = medal;
	}

	private void onDismissed(DialogInterface dialog) {
		complete();
	}

	@Override
	public void release() {
		super.release();
		activity = null;
	}

	@Override
	public void show() {
		super.show();
		MedalAnimationDialogFragment fragment = MedalAnimationDialogFragment.newInstance(medal);
		fragment.setDismissListener(dialog -> {
			onDismissed(dialog);
		});
		// The "get_medal" tag identifies this dialog in the activity's support fragment manager.
		fragment.show(activity.getSupportFragmentManager(),"get_medal");
	}


}
