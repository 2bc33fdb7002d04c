/*
 * Shows the task screen: a daily sign-in header with a seven-column progress grid, followed by a
 * list of other tasks. Every onResume asks MineViewModel to load the tasks; a successful result
 * binds the first task to the header and the rest to TaskAdapter. Signing in, from the header
 * button or a sign_in_daily item, calls signIn. A successful sign-in opens the reward dialog,
 * disables the button and reloads the tasks. Other items route by relation_model to another
 * screen, or finish this one and post an IntHolder on EventBus.
 */
package com.solsarix.yanjie.ui.mine.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingActivity;
import com.solsarix.yanjie.databinding.ActivityTaskBinding;
import com.solsarix.yanjie.event.IntHolder;
import com.solsarix.yanjie.ui.mine.invite.InviteActivity;
import com.solsarix.yanjie.ui.mine.security.SecurityActivity;
import com.solsarix.yanjie.ui.mine.task.adapter.SignAdapter;
import com.solsarix.yanjie.ui.mine.task.adapter.TaskAdapter;
import com.solsarix.yanjie.ui.mine.task.entity.SignSuccessResult;
import com.solsarix.yanjie.ui.mine.task.entity.TaskResult;
import com.solsarix.yanjie.ui.mine.user.UserDataActivity;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ImageLoader;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseBindingActivity<ActivityTaskBinding> {

    private TaskAdapter taskAdapter;
    private SignAdapter signAdapter;

    private MineViewModel mineViewModel;
    /**
     * Set when today's stage has both progress icons, and passed to the reward dialog as its gift
     * flag. It keeps its previous value when a load has no result or no stage content.
     */
    private boolean hasSignIcons;

    /**
     * position indexes TaskAdapter's data, which leaves out the first loaded task shown in the
     * header.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskResult taskResult = taskAdapter.getData().get(position);
        String relation_model = taskResult.getRelation_model();
        if (TextUtils.equals(relation_model, "binding_wechat")) {
            // binding wechat
            SecurityActivity.start(this);
        } else if (TextUtils.equals(relation_model, "share_friends")) {
            // invite activity
            InviteActivity.launch(this);
        } else if (TextUtils.equals(relation_model, "perfect_information")) {
            // personal information
            UserDataActivity.start(this);
        } else if (TextUtils.equals(relation_model, "medal_lights_up")) {
            // Finishes and posts IntHolder(2). Any relation_model not matched above, including
            // null, reaches the last branch and posts 1 instead.
            finish();
            EventBus.getDefault().post(new IntHolder(2));
        } else if (TextUtils.equals(relation_model, "sign_in_daily")) {
            // daily sign
            mineViewModel.signIn();
            MobclickAgent.onEvent(this, "task_sign_click");
        } else {
            finish();
            EventBus.getDefault().post(new IntHolder(1));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected ActivityTaskBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityTaskBinding.inflate(inflater);
    }

    private void handleTaskList(DataResult<List<TaskResult>> result) {
        handleResultWithMessage(result, true);
        // Only success and error are acted on here; any other state does nothing further in this
        // method.
        if (result.isSuccess()) {
            bindTaskList(result.getData());
        } else if (result.isError()) {
            // show message
            ToastUtils.showToast(result.message);
        }
    }

    private void handleSignResult(DataResult<SignSuccessResult> signResult) {
        // Non-success results are ignored. The disabled button lasts only until loadTasks returns,
        // when bindTaskResult sets it again from the loaded progress.
        if (signResult.isSuccess()) {
            // 签到成功
            ProgessRewardDialogFragment.newInstance(signResult.getData().getGold_num(),
                    signResult.getData().getTips(),
                    this.hasSignIcons)
                    .show(getSupportFragmentManager(), ProgessRewardDialogFragment.class.getSimpleName());

            // 已签到
            getBinding().signText.setEnabled(false);
            // 重新加载任务列表
            mineViewModel.loadTasks();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TaskActivity.class);
        activity.startActivity(intent);
    }

    private void bindTaskResult(TaskResult taskResult) {
        if (taskResult == null) {
            return;
        }
        ImageLoader.loadImage(this, taskResult.getIcon(), getBinding().signIcon);
        // Shows progress_bar as the signed-day count, or 0 when the task has no result.
        getBinding().signedDaysText.setText(String.format(getString(R.string.app_task_has_signed_days),
                taskResult.getResult() == null ? 0 : taskResult.getResult().getProgress_bar()));

        if (taskResult.getResult() != null && taskResult.getResult().getLast_times() != null) {
            Integer mSignedDays = taskResult.getResult().getProgress_bar();
            int todayIndex = 0;
            // todayIndex is the first last_times entry whose format equals the today title string,
            // and it stays 0 when none matches.
            for (int i = 0; i < taskResult.getResult().getLast_times().size(); ++i) {
                if (TextUtils.equals(taskResult.getResult().getLast_times().get(i).getFormat(), getString(R.string.app_sign_today_title))) {
                    todayIndex = i;
                    break;
                }
            }

            // Today counts as signed once progress reaches its one-based position. With today at
            // index 2, progress 3 disables the button and progress 2 enables it.
            if (mSignedDays >= todayIndex + 1) {
                // 已经签到
                getBinding().signText.setEnabled(false);
                getBinding().signText.setText(R.string.app_has_sign_title);
            } else {
                // 未签到
                getBinding().signText.setEnabled(true);
                getBinding().signText.setText(R.string.app_task_sign);
            }

            // progress_not_obtain_icon, progress_obtain_icon
            List<TaskResult.ProgressStageContentBean> progressStageContent = taskResult.getProgress_stage_content();
            if (progressStageContent != null) {
                // Reads today's stage by the same index, so the stage list needs at least
                // todayIndex + 1 entries or this throws.
                TaskResult.ProgressStageContentBean item = progressStageContent.get(todayIndex);
                hasSignIcons = !TextUtils.isEmpty(item.getProgress_not_obtain_icon())
                        && !TextUtils.isEmpty(item.getProgress_obtain_icon());
            }
        }

        // signs
        signAdapter = new SignAdapter(taskResult.getProgress_stage_content(), taskResult.getResult());
        // A new adapter is built on every bind, so each reload replaces the whole grid, seven
        // stages per row.
        getBinding().signList.setLayoutManager(new GridLayoutManager(this, 7));
        getBinding().signList.setAdapter(signAdapter);
    }

    private void bindTaskList(List<TaskResult> tasks) {
        // A null or empty list leaves the screen unchanged. A single task fills the header and
        // empties the list through subList(1, 1).
        if (tasks != null && tasks.size() > 0) {
            bindTaskResult(tasks.get(0));
            taskAdapter.setNewInstance(tasks.subList(1, tasks.size()));
        }
    }

    @Override
    protected void initView() {
        setSupportActionBar(getBinding().toolbar);
        getBinding().toolbar.setNavigationOnClickListener(this::onBackClick);

        // task list
        taskAdapter = new TaskAdapter();
        getBinding().taskList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().taskList.setAdapter(taskAdapter);

        // observeViewModel assigns mineViewModel, which the click handlers and onResume use, so it
        // runs before the listeners are attached.
        observeViewModel();
        setListeners();
    }

    private void setListeners() {
        getBinding().signText.setOnClickListener(this::onSignClick);
        taskAdapter.setOnItemClickListener(this::onTaskItemClick);
    }

    private void onSignClick(View view) {
        mineViewModel.signIn();
        MobclickAgent.onEvent(this, "task_sign_click");
    }

    private void observeViewModel() {
        // Scoped to this activity, the provider returns the same MineViewModel across
        // configuration changes.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mineViewModel.taskList.observe(this, this::handleTaskList);

        mineViewModel.signResult.observe(this, this::handleSignResult);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes progress after the user returns from screens opened
        // by task items.
        mineViewModel.loadTasks();
    }
}
