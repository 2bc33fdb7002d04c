/*
 * Shows a bottom sheet that shares a course link to three targets and logs each share. newInstance
 * stores the link, title and ClassEnum in the arguments bundle, and onAttach copies them into
 * fields. onViewCreated builds the share title and wires the cancel button and the three share
 * buttons. Each share handler passes linkUrl, shareTitle and a fixed description to WxShareHelper
 * or QqShareUtils, then calls reportShareEvent.
 */
package com.solsarix.yanjie.ui.classes.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;
import com.solsarix.yanjie.R;
import com.solsarix.yanjie.core.base.Constant;
import com.solsarix.yanjie.core.base.viewbinding.BaseBindingBottomDialogFragment;
import com.solsarix.yanjie.databinding.FragmentDialogClassShareLayoutBinding;
import com.solsarix.yanjie.utils.WxShareHelper;
import com.solsarix.yanjie.utils.QqShareUtils;
import com.solsarix.yanjie.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ClassShareDialogFragment extends BaseBindingBottomDialogFragment<FragmentDialogClassShareLayoutBinding> {
    /**
     * The arguments bundle is the only input, and it survives recreation of the fragment; if the
     * fragment is built another way, getArguments() is null when onAttach runs.
     */
    public static ClassShareDialogFragment newInstance(String url, String title, Constant.ClassEnum type) {
        Bundle args = new Bundle();
        args.putString("linkUrl", url);
        args.putString("title", title);
        args.putSerializable("classEnum", type);
        ClassShareDialogFragment fragment = new ClassShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * shareTitle is null until onViewCreated sets it; the click handlers that read it are
     * registered only after it is computed.
     */
    private String linkUrl, title, shareTitle;//分享时的标题
    private Constant.ClassEnum classEnum;

    @Override
    protected FragmentDialogClassShareLayoutBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentDialogClassShareLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        linkUrl = getArguments().getString("linkUrl");
        title = getArguments().getString("title");
        classEnum = (Constant.ClassEnum) getArguments().getSerializable("classEnum");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvCancle.setOnClickListener(this::dismissDialog);
        // The prefix defaults to "学习" and is replaced by "研学" for every classEnum other than
        // POETRY and TEACH, null included. For example, TEACH keeps "学习", while a null classEnum
        // switches to "研学".
        shareTitle = String.format(getString(R.string.app_class_share_title), "学习", title);
        if (classEnum != Constant.ClassEnum.POETRY && classEnum != Constant.ClassEnum.TEACH) {
            shareTitle = String.format(getString(R.string.app_class_share_title), "研学", title);
        }
        String description = getString(R.string.app_class_share_description);
        getBinding().tvWxChat.setOnClickListener(v -> shareToWxSession(description, v));
        getBinding().tvMoment.setOnClickListener(v -> shareToWxTimeline(description, v));
        getBinding().tvQq.setOnClickListener(v -> shareToQq(description, v));
    }

    /**
     * It takes a View only so that it fits View.OnClickListener as a method reference.
     */
    private void dismissDialog(View view) {
        dismiss();
    }

    private void shareToWxSession(String description, View view) {
        // The two Wx handlers differ only in the scene constant: the chat button passes
        // defaultScene and the moment button passes scene.
        WxShareHelper.shareWebPage(getActivity(), linkUrl, shareTitle, description, WxShareHelper.defaultScene);
        reportShareEvent();
    }

    private void shareToWxTimeline(String description, View view) {
        WxShareHelper.shareWebPage(getActivity(), linkUrl, shareTitle, description, WxShareHelper.scene);
        reportShareEvent();
    }

    private void shareToQq(String description, View view) {
        // Outcomes reach this code only through the listener, which turns error, completion and
        // cancel into toasts.
        QqShareUtils.shareWebPage(getActivity(), shareTitle, linkUrl, description, new IUiListener() {
            @Override
            public void onWarning(int i) {

            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showToast(uiError.errorMessage);
            }

            @Override
            public void onComplete(Object o) {
                ToastUtils.showToast(getString(R.string.app_share_success));
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(getString(R.string.app_share_cancle));
            }
        });
        // The event is logged unconditionally after the share call, not from the listener, so
        // cancelled and failed shares are counted too.
        reportShareEvent();
    }

    /**
     * 上报分享事件
     */
    private void reportShareEvent() {
        Map<String, Object> params = new HashMap<>();
        // Every event carries a fixed location and the raw title, not the formatted shareTitle.
        params.put("share_location", "course_detail");
        params.put("course_name", title);
        MobclickAgent.onEventObject(getContext(), "app_share_operation", params);
    }
}
