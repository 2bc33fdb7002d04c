/*
 * Shows the agreement prompt, made of a left-aligned notice whose two bracketed document names are
 * tappable links, plus agree and decline buttons. It reuses the two-button layout, puts the notice
 * in the title view and relabels both buttons. Listeners set through the chained setters are read
 * in onCreateView, so they must be set before show. Both default listeners just dismiss, and
 * tapping outside does not close the dialog.
 */
package com.solsarix.yanjie.ui.widget.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.AppUtils;
import com.solsarix.yanjie.utils.ShapeUtils;

public class ToastDialogService extends DialogFragment {
    private View.OnClickListener refuseListener = this::onRefuseClick;//拒绝监听
    /**
     * Called through onAgreeClick. A replacement listener takes over from the default dismissal,
     * so the dialog stays open unless that listener dismisses it.
     */
    private View.OnClickListener agreeListener = this::dismissOnAgree;    //同意监听

    private void onRefuseClick(View view) {
        dismiss();
    }

    private void dismissOnAgree(View view) {
        dismiss();
    }

    /**
     * Skips the call when setAgreeListener(null) was used, which leaves the agree button with no
     * effect.
     */
    private void onAgreeClick(View view){
        if (agreeListener!=null){
            agreeListener.onClick(view);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ServiceAlertDialog);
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
        // The title view carries the multi-line notice here, so it is aligned left.
        titleText.setGravity(Gravity.LEFT);

        String textTo = "眼界采用严格的数据安全措施保护您的个人信息安全。\n您可阅读《服务协议》和《隐私政策》了解详细信息。如您选择同意，将可以正常使用眼界为您提供的所有功能，如果您选择不同意，很遗憾眼界将无法为您提供服务。";

        SpannableString privateString = new SpannableString(textTo);


        ClickableSpan clickableSpanXY = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.openServiceAgreement(getActivity());
            }

            // Draws the link text in the theme color with no underline. The second span below does
            // the same.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color_sub));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanYS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtils.openPrivacyPolicy(getActivity());

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.theme_color_sub));
                ds.setUnderlineText(false);
            }
        };

        // The end index is exclusive, so the +1 takes in the closing bracket. The first 》 in the
        // text closes 《服务协议》, because that link comes first.
        privateString.setSpan(clickableSpanXY, privateString.toString().indexOf("《服务协议》"), privateString.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Searching for 策》 finds the end of 《隐私政策》, and +2 covers both of those characters.
        privateString.setSpan(clickableSpanYS, privateString.toString().indexOf("《隐私政策》"), privateString.toString().indexOf("策》") + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        titleText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight removes the colored flash on the tapped span.
        titleText.setHighlightColor(getResources().getColor(android.R.color.transparent));


        titleText.setText(privateString);

        //确定
        TextView okText = view.findViewById(R.id.tv_dialog_toast_double_ok);
        okText.setOnClickListener(v -> {
            onAgreeClick(v);
        });

        okText.setTextColor(getResources().getColor(R.color.theme_color_sub));
        okText.setText("同意");

        //取消
        TextView cancelText = view.findViewById(R.id.tv_dialog_toast_double_cancel);
        // Bound directly, unlike agree, so the refuse listener held when the view is created is
        // used as it stands.
        cancelText.setOnClickListener(refuseListener);
        cancelText.setTextColor(getResources().getColor(R.color.theme_title));
        cancelText.setText("暂不使用");

        //点击外部不关闭
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    /*==================================================
    / 功    能：修改拒绝监听
    / 参    数：
    /        View.OnClickListener  okCallback        拒绝回调
    / 返 回 值：ToastDialogService
    ==================================================*/
    public ToastDialogService setRefuseListener(View.OnClickListener okCallback) {
        // Replaces the default dismissal, so a custom refuse listener has to dismiss the dialog
        // itself if it should close.
        this.refuseListener = okCallback;
        return this;
    }

    /*==================================================
    / 功    能：修改同意监听
    / 参    数：
    /        View.OnClickListener  okCallback        同意回调
    / 返 回 值：ToastDialogService
    ==================================================*/
    public ToastDialogService setAgreeListener(View.OnClickListener okCallback) {
        // The new listener is reached through onAgreeClick, which ignores it when it is null.
        this.agreeListener = okCallback;
        return this;
    }
}
