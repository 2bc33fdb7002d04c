/*
 * Shows a two-button dialog with a title, an optional content line, and confirm and cancel
 * buttons. Callers chain the setters before showing it. onCreateView then copies the stored title
 * and content into the inflated layout and routes each button to a private handler. Confirm runs
 * the OkCallback and then dismisses, while cancel runs the CancelCallback if one is set and always
 * dismisses.
 */
package com.solsarix.yanjie.ui.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.ShapeUtils;

public class ToastDialogDouble extends DialogFragment {
    /**
     * Empty by default, so a dialog shown without setTitle displays a blank title.
     */
    private String title = "";//标题
    private String content = "";//内容
    /**
     * Null until setOkListener is called, which is why onOkClick checks it before use.
     */
    private OkCallback okListener;//确定监听
    private CancelCallback cancelListener;//取消监听

    /**
     * The dismiss call sits inside the null check, so with no OkCallback set a tap on confirm
     * leaves the dialog open.
     */
    private void onOkClick(View view) {
        if (okListener != null) {
            okListener.onOk(view);
            dismiss();
        }
    }
    /**
     * The callback runs first, while the dialog is still showing, and the dismiss after it happens
     * whether or not a callback is set.
     */
    private void onCancelClick(View view){
        if (cancelListener !=null){
            cancelListener.onCancel(view);
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which is why this is done in
        // onCreate rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.AlertDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_toast_double, container);

        //配置背景
        ConstraintLayout bgLayout = view.findViewById(R.id.cl_dialog_toast_double_bg);
        bgLayout.setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#FFFFFF"));

        //标题
        TextView titleText = view.findViewById(R.id.tv_dialog_toast_double_title);
        titleText.setText(title);

        //内容
        TextView contentText = view.findViewById(R.id.tv_dialog_toast_content);
        // The line is hidden by default and shown only for non-empty content. TextUtils.isEmpty
        // treats null and "" alike, so setContent(null) also hides it.
        contentText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
            contentText.setVisibility(View.VISIBLE);
        }

        //确定
        TextView okText = view.findViewById(R.id.tv_dialog_toast_double_ok);
        okText.setOnClickListener(this::onOkClick);

        //取消
        TextView cancelText = view.findViewById(R.id.tv_dialog_toast_double_cancel);
        cancelText.setOnClickListener(this::onCancelClick);

        return view;
    }

    /*==================================================
    / 功    能：修改标题
    / 参    数：
    /        String title          标题
    / 返 回 值：ToastDialogDouble
    ==================================================*/
    public ToastDialogDouble setTitle(String title) {
        // The value is only stored here and onCreateView reads it, so a call made after the view
        // is built does not change the shown text. The same holds for setContent.
        this.title = title;
        return this;
    }

    /*==================================================
    / 功    能：修改内容
    / 参    数：
    /        String content          内容
    / 返 回 值：ToastDialogDouble
    ==================================================*/
    public ToastDialogDouble setContent(String content) {
        this.content = content;
        return this;
    }


    /*==================================================
    / 功    能：修改确定监听
    / 参    数：
    /        OkCallback  okCallback        确定回调
    / 返 回 值：ToastDialogDouble
    ==================================================*/
    public ToastDialogDouble setOkListener(OkCallback okCallback) {
        this.okListener = okCallback;
        return this;
    }

    /**
     * Optional, because cancel dismisses the dialog even when no callback is set.
     */
    public ToastDialogDouble setCancelListener(CancelCallback cancelListener){
        this.cancelListener = cancelListener;
        return this;

    }


    /*==================================================
/ OkCallback：点击确定监听
==================================================*/
    public interface OkCallback {
        /**
         * Receives the clicked confirm view, and the dialog dismisses right after this returns.
         */
        public void onOk(View view);
    }

    /*==================================================
    / CancelCallback：点击取消监听
    ==================================================*/

        public interface CancelCallback{
            public void onCancel(View view);
        }

}
