/*
 * Banner indicator that draws one circle per page, using the widths, spacing and colours in the
 * base class's config; the selected page uses the selected width and colour. Callers can
 * separately mark one page with videoCurrentPosition. When that page is also the selected one, its
 * circle gets a dedicated checked colour; otherwise it uses the normal colour. onMeasure refreshes
 * the radii and centre line that onDraw relies on. With one page or fewer, neither method does
 * anything beyond the base class.
 */
package com.solsarix.yanjie.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.solsarix.yanjie.R;
import com.youth.banner.indicator.BaseIndicator;

public class ClassCircleIndicator extends BaseIndicator {

    private int normalRadius = config.getNormalWidth() / 2;
    private int selectedRadius = config.getSelectedWidth() / 2;
    private int centerY;
    /**
     * -1 matches no page, so by default every circle uses the usual selected or normal colour.
     */
    private int videoCurrentPosition = -1;

    public ClassCircleIndicator(Context context) {
        this(context, null);
    }

    public ClassCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getVideoCurrentPosition() {
        return videoCurrentPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int circleCount = config.getIndicatorSize();
        if (circleCount <= 1) return;

        float cx = 0;
        for (int i = 0; i < circleCount; i++) {
            if (videoCurrentPosition == i) {
                mPaint.setColor(config.getCurrentPosition() == i ? getResources().getColor(R.color.bg_class_detail_radio_checked) : config.getNormalColor());
            } else {
                mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());
            }
            int w = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();

            float radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;

            canvas.drawCircle(cx + radius, centerY, radius, mPaint);

            // Each circle starts after the previous circle's width plus the spacing, so the wider
            // selected circle pushes the later circles right.
            cx += w + config.getIndicatorSpace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int circleCount = config.getIndicatorSize();
        if (circleCount <= 1) return;

        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        centerY = Math.max(selectedRadius, normalRadius);
        // The width fits one selected circle, the remaining circles at normal width, and the gaps
        // between them. For example, 4 pages with spacing 10, normal width 10 and selected width
        // 20 give 30 + 20 + 30 = 80 px wide and 20 px high.
        int width = config.getIndicatorSpace() * (circleCount - 1) + config.getSelectedWidth() + config.getNormalWidth() * (circleCount - 1);
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }

    public void setVideoCurrentPositon(int currentPosition) {
        this.videoCurrentPosition = currentPosition;
    }
}
