package com.solsarix.yanjie.ui.widget.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.ShapeUtils;

/**
 * Dialog for entering a coupon code. Confirming runs the listener given to setOkClickListener (by
 * default it only closes), and the caller reads the entered text through codeInput. Tapping outside
 * does not close it, but back still does, without any listener running.
 */
public class ToastDialogCoupons extends DialogFragment {
    private View.OnClickListener confirmListener = this::dismissOnConfirm;    //确定监听

    /**
     * Null until onCreateView has run. It is assigned there from the layout.
     */
    public EditText codeInput;

    private void dismissOnConfirm(View view) {
        dismiss();
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view){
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
        View view = inflater.inflate(R.layout.dialog_coupons_bind, container);

        //配置背景

        view.findViewById(R.id.bg_dialog_coupons_bind).setBackground(ShapeUtils.createSolidCornerDrawable(10.0F, "#FFFFFF"));

        //关闭
        ImageView close = view.findViewById(R.id.iv_dialog_coupons_bind_close);

        close.setOnClickListener(v -> {
            onCloseClick(v);
        });

        //确定
        TextView confirm = view.findViewById(R.id.tv_dialog_coupons_bind_ok);

        codeInput = view.findViewById(R.id.et_dialog_coupons_bind);

        codeInput.setBackground(ShapeUtils.createStrokedDrawable(4.0F,"#FFB2B2B5","#ffffff",1.0F));

        codeInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The confirm button is highlighted only at exactly 6 characters; 5 or 7 both fall
            // back to the tips colour. The check reads the whole field, not just the changed
            // range.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入满6位时高亮确定按钮
                if ((codeInput.getText().toString().length() == 6)){
                    confirm.setTextColor(getResources().getColor(R.color.theme_color_sub));
                }else {
                    confirm.setTextColor(getResources().getColor(R.color.theme_color_tips));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        confirm.setOnClickListener(confirmListener == null ? this::onCancelClick : confirmListener);

        //点击外部不关闭
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    /**
     * Replaces the confirm action; read when the view is built, so set it before show.
     */
    public ToastDialogCoupons setOkClickListener(View.OnClickListener okCallback) {
        this.confirmListener = okCallback;
        return this;
    }
}
