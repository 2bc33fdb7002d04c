/*
 * Text view that builds its own agreement sentence and makes the two bracketed titles clickable.
 */
package com.solsarix.yanjie.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.AppUtils;

/**
 * The agreement line beside the login checkbox; 《服务协议》 and 《隐私政策》 open their pages.
 */
public class ServiceText extends AppCompatTextView {

    public ServiceText(Context context) {
        this(context, null);
    }

    public ServiceText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String text = "我已阅读并同意《服务协议》和《隐私政策》";
        SpannableString spannable = new SpannableString(text);
        int service = text.indexOf("《服务协议》");
        int privacy = text.indexOf("《隐私政策》");
        // Each title, with its two brackets, is 6 chars long, hence the +6 span end. Changing the
        // wording means updating these lengths.
        spannable.setSpan(new LinkSpan(true), service, service + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new LinkSpan(false), privacy, privacy + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
        // Without LinkMovementMethod, clicks never reach the ClickableSpans.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background that would otherwise flash behind a pressed
        // link.
        setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private class LinkSpan extends ClickableSpan {
        private final boolean service;

        LinkSpan(boolean service) {
            this.service = service;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (service) {
                // The cast requires the view to be inflated with an Activity context. Any other
                // context throws ClassCastException here.
                AppUtils.openServiceAgreement((Activity) getContext());
            } else {
                AppUtils.openPrivacyPolicy((Activity) getContext());
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links use the theme's secondary colour and no underline, replacing the default link
            // style.
            ds.setColor(getResources().getColor(R.color.theme_color_sub));
            ds.setUnderlineText(false);
        }
    }
}
