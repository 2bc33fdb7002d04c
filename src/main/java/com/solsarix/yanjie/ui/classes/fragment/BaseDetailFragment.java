/*
 * Base for course detail screens. It handles collect and uncollect feedback, sharing, and
 * navigation to the answer, comment and web AR screens. classViewModel is scoped to the host
 * activity, so its classDetail and collect results are shared with the activity and its other
 * fragments, while mineViewModel is scoped to this fragment and supplies the share link info.
 * onViewCreated subscribes to followResult, submitResult and qrCode for the view's lifetime. Each
 * result shows a toast, and collect changes also send an analytics event named by the course title
 * taken from classDetail. share reuses a cached link result or requests one, and the dialog then
 * opens when qrCode emits.
 */
package com.solsarix.yanjie.ui.classes.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.result.DataResult;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingFragment;
import com.solsarix.yanjie.ui.classes.answer.AnswerActivity;
import com.solsarix.yanjie.ui.classes.comment.CommentActivity;
import com.solsarix.yanjie.ui.classes.dialog.ClassShareDialogFragment;
import com.solsarix.yanjie.ui.classes.entity.ClassDetailResult;
import com.solsarix.yanjie.ui.classes.viewmodel.ClassViewModel;
import com.solsarix.yanjie.ui.main.WebARActivity;
import com.solsarix.yanjie.ui.mine.invite.entity.QrCodeInfo;
import com.solsarix.yanjie.ui.mine.viewmodel.MineViewModel;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程详情基础fragment
 */
public abstract class BaseDetailFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * showShareDialog returns without opening anything while this or classEnum is null.
     */
    protected ClassDetailResult detailResult;
    public Constant.ClassEnum classEnum;
    protected MineViewModel mineViewModel;

    public ClassViewModel classViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity means every fragment of the same activity gets this
        // ClassViewModel instance.
        classViewModel = new ViewModelProvider(getActivity()).get(ClassViewModel.class);
        // followResult carries the collect outcome and submitResult the cancel-collect outcome.
        classViewModel.followResult.observe(getViewLifecycleOwner(), this::onCollectResult);
        classViewModel.submitResult.observe(getViewLifecycleOwner(), this::onCancelCollectResult);
        // Scoped to the fragment, so a loaded qrCode result is kept for reuse by later share calls
        // on this fragment.
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mineViewModel.qrCode.observe(getViewLifecycleOwner(), this::onShareInfoResult);
    }

    private void onCollectResult(DataResult dataResult) {
        if (dataResult.isSuccess()) {
            ToastUtils.showToast(getString(R.string.app_collect_success));
            trackCollect(true);
        } else if (dataResult.isError()) {
            ToastUtils.showToast(dataResult.message);
            // An error in either direction is tracked through trackCancelCollect, which reports
            // is_collect 0.
            trackCancelCollect();
        }
    }

    private void onCancelCollectResult(DataResult dataResult) {
        if (dataResult.isSuccess()) {
            ToastUtils.showToast(getString(R.string.app_cancle_collect_success));
            trackCollect(false);
        } else if (dataResult.isError()) {
            ToastUtils.showToast(dataResult.message);
            trackCancelCollect();
        }
    }

    /**
     * Both tracking hooks are protected so subclasses can override them; by default they forward
     * to trackCollectClick.
     */
    protected void trackCollect(boolean collect) {
        trackCollectClick(collect);
    }

    protected void trackCancelCollect() {
        trackCollectClick(false);
    }

    /**
     * handleResult runs before the branch so the loading state ends on both success and error.
     */
    private void onShareInfoResult(DataResult<QrCodeInfo> dataResult) {
        handleResult(dataResult);
        if (dataResult.isSuccess()) {
            showShareDialog(dataResult.getData());
        } else if (dataResult.isError()) {
            ToastUtils.showToast(dataResult.message);
        }
    }

    public void showShareDialog(QrCodeInfo result) {
        // A result that holds no link data shows the link-failed toast instead of a dialog.
        if (result == null) {
            ToastUtils.showToast(getString(R.string.app_class_share_link_failed));
            return;
        }
        if (detailResult == null || classEnum == null) {
            return;
        }
        // The dialog gets the link URL, the course title and the course type, and is tagged with
        // its class name in the child fragment manager.
        ClassShareDialogFragment.newInstance(result.getUrl(), detailResult.getTitle(), classEnum)
                .show(getChildFragmentManager(), ClassShareDialogFragment.class.getSimpleName());
    }

    protected void share() {
        // A cached qrCode value opens the dialog at once; otherwise loadQrCode runs and
        // onShareInfoResult opens it when the result arrives.
        if (mineViewModel.qrCode.getValue() != null) {
            showShareDialog(mineViewModel.qrCode.getValue().getData());
        } else {
            mineViewModel.loadQrCode("url", "template2");
        }
        // The share click event is logged on every call, whether the link was cached or is still
        // loading.
        Map<String, Object> map = new HashMap<>();
        map.put("share_location", "course_detail");
        MobclickAgent.onEventObject(getContext(), "app_share_click", map);
    }

    /**
     * The enum type travels as a Serializable extra under "type", next to the course id and name.
     */
    protected void startAnswerActivity(Constant.ClassEnum type, String classId, String courseName) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AnswerActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", classId);
        intent.putExtra("courseName", courseName);
        startActivity(intent);
    }

    /**
     * Here type is a plain String rather than the ClassEnum used for the answer screen.
     */
    protected void startCommentActivity(String type, String classId) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CommentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", classId);
        startActivity(intent);
    }

    private void trackCollectClick(boolean collect) {
        // The course title comes from the activity-scoped classDetail; no event is sent until a
        // detail result with data has arrived.
        DataResult<ClassDetailResult> dataResult = classViewModel.classDetail.getValue();
        if (dataResult == null) {
            return;
        }
        ClassDetailResult data = dataResult.getData();
        if (data == null) {
            return;
        }
        String courseName = data.getTitle();
        Map<String, Object> map = new HashMap<>();
        // collect is reported as 1 for collected and 0 for uncollected.
        map.put("is_collect", collect ? 1 : 0);
        map.put("course_name", courseName);
        MobclickAgent.onEventObject(getContext(), "course_collect_click", map);
    }

    protected void startWebAr(String arTitle, String arId, String cateId, String classId) {
        WebARActivity.start(getActivity(), arTitle, arId, cateId, classId);
    }
}
