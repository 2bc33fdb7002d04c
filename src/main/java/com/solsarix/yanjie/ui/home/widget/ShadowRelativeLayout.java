package com.solsarix.yanjie.ui.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsarix.yanjie.AppAttrs;

/**
 * 可画圆形阴影的 RelativeLayout
 */

public class ShadowRelativeLayout extends RelativeLayout{
    private int shadowColor = Color.argb(90, 0, 0, 0); // 影子颜色
    private float blurRadius = 30; // 模糊半径
    private float shadowRadius = 0; // 影子半径
    private float offsetX = 0; // 绘制影子矩形 x方向偏移
    private float offsetY = 0; // 绘制影子矩形 y方向偏移
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 画笔
    public ShadowRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before setPaint, because the paint takes its color and blur
        // radius only once, at construction.
        readAttributes(context, attrs);
        setPaint(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The indices 0 to 4 read blur, color, offsetX, offsetY and shadow radius. They must
        // follow the attribute order in AppAttrs.ShadowRelativeLayout, or values get swapped.
        TypedArray array = context.obtainStyledAttributes(attrs, AppAttrs.ShadowRelativeLayout);
        if (array != null) {
            shadowColor = array.getColor(1, shadowColor);
            shadowRadius = array.getDimension(4, shadowRadius);
            blurRadius = array.getDimension(0, blurRadius);
            offsetX = array.getDimension(2, offsetX);
            offsetY = array.getDimension(3, offsetY);
            array.recycle();
        }
    }

    private RectF getRectF() {
        RectF rectF = new RectF();
        rectF.left = getPaddingLeft() + offsetX;
        rectF.top = getPaddingTop() + offsetY;
        rectF.right = getWidth() - getPaddingRight() + offsetX;
        rectF.bottom = getHeight() - getPaddingBottom() + offsetY;
        return rectF;
    }

    private void setPaint(Context context) {
        // BlurMaskFilter is not drawn under hardware acceleration, so this view renders in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // OUTER blur paints only outside the circle's edge. This leaves a ring of shadow around
        // the shape.
        shadowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The circle is drawn after the children, so it sits on top of them. Its center is the
        // midpoint of the rect, which already includes padding and offset. Width 104 with no
        // padding gives 52, and adding offsetX 10 gives 62, so an offset moves the center by its
        // full value.
        canvas.drawCircle(getRectF().centerX(), getRectF().centerY(), shadowRadius, shadowPaint);
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
        // Invalidating makes the new radius show on the next draw.
        invalidate();
    }
}
