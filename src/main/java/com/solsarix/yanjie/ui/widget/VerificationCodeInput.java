/*
 * Lays out one numeric EditText, capped at CODE_LENGTH characters, across the full width. Every
 * edit that leaves the text exactly CODE_LENGTH long hands that text to OnCompleteListener. The
 * watcher reads the listener field at each edit, so the listener may be set after construction.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input of the 6-digit SMS code; the listener gets the code once all digits are typed.
 */
public class VerificationCodeInput extends LinearLayout {
    private static final int CODE_LENGTH = 6;
    private OnCompleteListener onCompleteListener;

    public interface OnCompleteListener {
        void onComplete(String code);
    }

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter stops the text from growing past six characters, so the watcher's
        // equality check is the only completion test needed.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setGravity(Gravity.CENTER);
        editText.setLetterSpacing(1f);
        editText.setTextSize(24);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With no listener set, completion does nothing. Shorter text, e.g. after deleting
                // one of six digits, does not call the listener.
                if (s.length() == CODE_LENGTH && onCompleteListener != null) {
                    onCompleteListener.onComplete(s.toString());
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
