/*
 * Shows an app-update dialog inside a window queue, which reaches it through WindowCallback:
 * getName, setDismissListener and show2. newInstance() stores the UpdateEntity in the arguments,
 * and onAttach() reads it back before the view is built. A forced update (is_upgrade == 1) hides
 * the close button and blocks cancelling. Tapping update asks for storage permission, then starts
 * ApkDownLoadService with the apk url, version and local path. shouldShowUpdate() decides
 * beforehand whether to show the dialog, using a timestamp that each view creation writes to the
 * user store.
 */
package com.solsarix.yanjie.ui.main.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixbevan.priority.window.DismissListener;
import com.ixbevan.priority.window.WindowCallback;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.solsarix.yanjie.App;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.config.UserSession;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogUpdateBinding;
import com.solsarix.yanjie.ui.main.update.entity.UpdateEntity;
import com.solsarix.yanjie.utils.ToastUtils;
import com.solsarix.yanjie.utils.download.ApkDownLoadService;
import com.solsarix.yanjie.utils.download.ApkDownloadTaskInfo;

import java.io.File;

/**
 * Every path that closes the dialog calls the dismiss listener before dismiss(), so the window
 * queue learns that this window is done.
 */
public class UpdateDialogFragment extends BaseBindingDialogFragment<FragmentDialogUpdateBinding> implements WindowCallback {

    private DismissListener dialogListener;
    private UpdateEntity updateEntity;

    public static UpdateDialogFragment newInstance(UpdateEntity updateEntity) {
        Bundle args = new Bundle();
        args.putSerializable("mUpdateEntity", updateEntity);
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentDialogUpdateBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return FragmentDialogUpdateBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public String getName() {
        return UpdateDialogFragment.class.getSimpleName();
    }

    @Override
    public void setDismissListener(DismissListener dismissListener) {
        dialogListener = dismissListener;
    }

    @Override
    public void show2(Activity activity, FragmentManager fragmentManager) {
        // The dialog is shown only while the activity is still alive. It uses getName() as the
        // fragment tag.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            show(fragmentManager, getName());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The key must match the one used in newInstance().
        updateEntity = (UpdateEntity) arguments.getSerializable("mUpdateEntity");
    }


    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an entity there is nothing to show, so the queue is told and the dialog closes
        // at once.
        if (updateEntity == null) {
            DismissListener dismissListener = UpdateDialogFragment.this.dialogListener;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismiss();
            return;
        }

        getBinding().tvVersion.setText(updateEntity.getVersion_code());
        getBinding().tvUpdateContent.setText(updateEntity.getUpgrade_content());

        getBinding().ivCancel.setOnClickListener(this::onCancelClick);

        // A forced update hides the close icon and disables both Back and outside taps, so the
        // user can only choose update.
        if (updateEntity.getIs_upgrade() == 1) {
            getBinding().ivCancel.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            getBinding().ivCancel.setVisibility(View.VISIBLE);
            setCancelable(true);
        }

        getBinding().ivUpdate.setOnClickListener(this::onUpdateClick);

        UserSession userSession = UserSession.getInstance();
        // The current time is stored each time the dialog's view is created. shouldShowUpdate()
        // uses it to delay the next non-forced prompt.
        userSession.getStore().putLong("update_cancel_time", System.currentTimeMillis());
    }

    public static boolean shouldShowUpdate(UpdateEntity entity) {
        if (entity == null) {
            return false;
        }

        // 如果是强制更新，直接显示
        if (entity.hasUpdate() && entity.getIs_upgrade() == 1) {
            return true;
        }

        // 如果非强制更新，检查是否有更新
        if (!entity.hasUpdate()) {
            return false;
        }

        // 检查取消更新的标记
        UserSession userSession = UserSession.getInstance();
        // The default 0 means a device that has never stored a time always passes the check below.
        long lastCancelTime = userSession.getStore().getLong("update_cancel_time", 0);
        if (entity.hasUpdate()) {
            // 超过24 * 3小时显示
            if (System.currentTimeMillis() - lastCancelTime > 24 * 3 * 60 * 60 * 1000) {
                return true;
            }
        }

        return false;
    }

    private void onCancelClick(View view) {
        DismissListener dismissListener = UpdateDialogFragment.this.dialogListener;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    private void onUpdateClick(View view) {
        requestWritePermission();
    }

    private boolean requestWritePermission() {
        // The one-element array lets the anonymous listener set a flag that the method then
        // returns; onUpdateClick() ignores the result.
        final boolean[] hasPermission = {false};
        // The download starts only from onPermissionOk. A denial shows a toast and leaves the
        // dialog open.
        com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new CheckRequestPermissionListener() {
            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.showToast(getString(R.string.app_update_request_sd_card_permission));
            }

            @Override
            public void onPermissionOk(Permission permission) {
                hasPermission[0] = true;
                startDownload();
            }
        });
        return hasPermission[0];
    }

    private void startDownload() {
        Intent intent = new Intent(getActivity(), ApkDownLoadService.class);
        // The service reads the "do_what" action and the "taskInfo" object from these extras.
        intent.putExtra("do_what", "DOWNLOAD");
        ApkDownloadTaskInfo taskInfo = new ApkDownloadTaskInfo();
        taskInfo.apkUrl = updateEntity.getAndroid_url();
        taskInfo.apkVer = updateEntity.getVersion_code();
        // The apk is saved in the app's external files directory "apk", under the file name the
        // task info produces from the fields set above.
        taskInfo.apkLocalPath = new File(App.getInstance().getExternalFilesDir("apk").getAbsolutePath(),
                taskInfo.getApkFileName()).getAbsolutePath();
        intent.putExtra("taskInfo", taskInfo);
        getContext().startService(intent);

        ToastUtils.showToast(getResources().getString(R.string.app_loading_now));
        // 非强制更新时关闭弹窗
        if (updateEntity.getIs_upgrade() != 1) {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
            dismiss();
        }
    }
}
