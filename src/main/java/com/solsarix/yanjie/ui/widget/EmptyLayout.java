/*
 * Placeholder view inflated from empty_layout, with an image, a title, a subtitle and a reload
 * button, shown for error and empty states. Each show method makes the view visible and sets the
 * visibility of all four children, so switching states leaves nothing over from the previous one.
 * hide and showContent both remove the view from layout. An image resource of -1 hides the image,
 * and null or empty text falls back to a default string.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.solsarix.yanjie.R;

/***
 * 空 视图
 *
 */
public class EmptyLayout extends LinearLayout {

    /**
     * These are assigned in initView, which every constructor calls.
     */
    AppCompatButton reloadButton;
    TextView titleView;
    private TextView subTitleView;
    ImageView imageView;

    public EmptyLayout(Context context) {
        super(context);
        initView(context);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's views to this LinearLayout before the
     * lookups below.
     */
    public void initView(Context context) {
        inflate(context, R.layout.empty_layout, this);
        imageView = findViewById(R.id.empty_img);
        reloadButton = findViewById(R.id.empty_bt_reload);
        titleView = findViewById(R.id.empty_title);
        subTitleView = findViewById(R.id.empty_title_sub);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void showContent() {
        hide();
    }

    /**
     * Network error state: the image if one is given, a fixed network-error title, no subtitle,
     * and a reload button that forwards clicks to clickListener.
     */
    public void showNetworkError(@NonNull ClickListener clickListener, @DrawableRes int resouceId) {

        setVisibility(View.VISIBLE);
        if (resouceId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resouceId);
        }
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.app_net_error_msg));
        subTitleView.setVisibility(View.GONE);
        reloadButton.setVisibility(View.VISIBLE);
        reloadButton.setText(getResources().getString(R.string.reload_data));
        reloadButton.setOnClickListener(clickListener::onClick);
    }

    /**
     * Generic error state: the message goes in the subtitle, falling back to app_req_error when
     * desc is null or empty, and the title is hidden.
     */
    public void showError(String desc, @NonNull ClickListener clickListener, @DrawableRes int resouceId) {

        setVisibility(View.VISIBLE);

        if (resouceId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resouceId);
        }
        titleView.setVisibility(View.GONE);
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(TextUtils.isEmpty(desc) ? getResources().getString(R.string.app_req_error) : desc);
        reloadButton.setVisibility(View.VISIBLE);
        reloadButton.setText(getResources().getString(R.string.reload_data));
        reloadButton.setOnClickListener(clickListener::onClick);
    }

    /**
     * Empty state with no action: the subtitle shows desc or app_empty_no_data, and the button is
     * hidden.
     */
    public void showEmpty(String desc, @DrawableRes int resouceId) {
        setVisibility(View.VISIBLE);
        if (resouceId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resouceId);
        }
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(TextUtils.isEmpty(desc) ? getResources().getString(R.string.app_empty_no_data) : desc);
        titleView.setVisibility(View.GONE);
        reloadButton.setVisibility(View.GONE);
    }

    /**
     * Empty state with an action button labelled btnDesc, or reload_data when btnDesc is null or
     * empty.
     */
    public void showEmpty(String desc, @DrawableRes int resouceId, String btnDesc, @NonNull ClickListener clickListener) {
        setVisibility(View.VISIBLE);
        if (resouceId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resouceId);
        }
        subTitleView.setVisibility(View.VISIBLE);
        subTitleView.setText(TextUtils.isEmpty(desc) ? getResources().getString(R.string.app_empty_no_data) : desc);
        titleView.setVisibility(View.GONE);

        reloadButton.setVisibility(View.VISIBLE);
        reloadButton.setText(TextUtils.isEmpty(btnDesc) ? getResources().getString(R.string.reload_data) : btnDesc);
        reloadButton.setOnClickListener(clickListener::onClick);

    }

    /**
     * Shows desc in the title view instead of the subtitle, with no button.
     */
    public void showTitleOnly(String desc, @DrawableRes int resouceId) {
        setVisibility(View.VISIBLE);
        if (resouceId == -1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resouceId);
        }
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(TextUtils.isEmpty(desc) ? getResources().getString(R.string.app_empty_no_data) : desc);
        subTitleView.setVisibility(View.GONE);
        reloadButton.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * 点击事件处理
     */
    public interface ClickListener {
        /**
         * Has the same shape as View.OnClickListener and is bridged to it by method reference in
         * each show method that displays the button.
         */
        void onClick(View v);
    }
}
