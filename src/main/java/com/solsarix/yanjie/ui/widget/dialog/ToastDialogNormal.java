/*
 * Shows a one-button notice dialog with a title. The chained setters store the title and the
 * confirm listener, and onCreateView reads both once. By default, confirm just dismisses the
 * dialog.
 */
package com.solsarix.yanjie.ui.widget.dialog;

import android.os.Bundle;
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

public class ToastDialogNormal extends DialogFragment {
    private String title = "";//标题
    /**
     * Defaults to dismissing. A listener passed to setOkListener replaces that, so the dialog
     * stays open unless the new listener dismisses it.
     */
    private View.OnClickListener okListener = this::onConfirmClick;    //确定监听

    private void onConfirmClick(View view) {
        dismiss();
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_toast_normal, container);

        //配置背景
        ConstraintLayout bgLayout = view.findViewById(R.id.cl_dialog_toast_bg);
        bgLayout.setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#FFFFFF"));

        //标题
        TextView titleText = view.findViewById(R.id.tv_dialog_toast_title);
        titleText.setText(title);


        TextView confirm = view.findViewById(R.id.tv_dialog_toast_ok);
        // A null listener, which only setOkListener(null) can produce, falls back to
        // onCancelClick, so the button still closes the dialog.
        confirm.setOnClickListener(okListener == null ? this::onCancelClick : okListener);


        return view;
    }

    /*==================================================
    / 功    能：修改标题
    / 参    数：
    /        String title          标题
    / 返 回 值：ToastDialogNormal
    ==================================================*/
    public ToastDialogNormal setTitle(String title) {
        // Read only when the view is built, so the title must be set before show.
        this.title = title;
        return this;
    }

    /*==================================================
    / 功    能：修改确定监听
    / 参    数：
    /        View.OnClickListener  okCallback        确定回调
    / 返 回 值：ToastDialogNormal
    ==================================================*/
    public ToastDialogNormal setOkListener(View.OnClickListener okCallback) {
        // Read in onCreateView, so it must be set before show. It returns this so it can be
        // chained with setTitle.
        this.okListener = okCallback;
        return this;
    }
}
