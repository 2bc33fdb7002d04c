/*
 * Builds an animated guide marker: an inner image circle with a shadow ring around it, inflated
 * from a layout resource into this FrameLayout. The ring keeps cycling because the end of its
 * alpha animation starts the scale animation and the end of the scale starts alpha again.
 * setWidthAndHeight sizes both circles and hands the ring its shadow radius.
 */
package com.solsarix.yanjie.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.DensityUtils;

public class ExperienceGuideLayout extends FrameLayout {

    private ImageView insideCircle;
    private ShadowRelativeLayout shadowLayout;

    public ExperienceGuideLayout(Context context) {
        this(context, null);
    }

    public ExperienceGuideLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ExperienceGuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so every construction path inflates the layout and
        // starts the animation loop.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_experience_guide_layout, this);
        // The inflated layout must hold these ids with these view types, or the casts or the later
        // calls on them fail.
        insideCircle = (ImageView) findViewById(R.id.iv_inside_circle);
        shadowLayout = (ShadowRelativeLayout) findViewById(R.id.srl_outside_circle);

        Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_experience_guide_scale);
        Animation alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_experience_guide_alpha);
        // alpha 与 scale 动画交替循环播放
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each alpha pass makes the ring visible again before it plays.
                shadowLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shadowLayout.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the scale pass restarts alpha, closing the cycle with the listener above;
                // both listeners capture the same two Animation objects, so those are reused on
                // every pass.
                shadowLayout.startAnimation(alphaAnimation);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shadowLayout.startAnimation(alphaAnimation);
    }

    public void setWidthAndHeight(Context context,int width, int height) {
        insideCircle.getLayoutParams().width = width;
        insideCircle.getLayoutParams().height = height;
        // The ring is 2dp wider than the image: a width of 100px at density 3 gives 100 + 6 =
        // 106px, and the shadow radius set below becomes 53px.
        shadowLayout.getLayoutParams().width = DensityUtils.dpToPx(context, 2.0F) + width;
        shadowLayout.getLayoutParams().height = width + DensityUtils.dpToPx(context, 2.0F);
        shadowLayout.setShadowRadius(shadowLayout.getLayoutParams().width / 2.0F);
    }
}
