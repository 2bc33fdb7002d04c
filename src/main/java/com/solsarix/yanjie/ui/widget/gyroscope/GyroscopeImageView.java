/*
 * Scales the drawable through a matrix to cover the view and shifts it sideways by progress, which
 * arrives through setProgress. The matrix is rebuilt whenever the progress, the drawable or the
 * size changes. The view is registered with GyroscopeManager only while it is attached to a
 * window.
 */
package com.solsarix.yanjie.ui.widget.gyroscope;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image wider than itself, filling its height, and pans across it as GyroscopeManager
 * reports the phone turning: progress -1 shows the left edge, 0 the middle, 1 the right edge.
 */
public class GyroscopeImageView extends AppCompatImageView {
    private final Matrix imageMatrix = new Matrix();
    private float progress;

    public GyroscopeImageView(Context context) {
        this(context, null);
    }

    public GyroscopeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    void setProgress(float progress) {
        this.progress = progress;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GyroscopeManager.getInstance().addView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        GyroscopeManager.getInstance().removeView(this);
        super.onDetachedFromWindow();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        // imageMatrix is tested because the superclass constructor can set a drawable before the
        // field initializers run, while the matrix is still null.
        if (drawable == null || imageMatrix == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // E.g. a 100x100 view with a 200x100 image: scale is max(0.5, 1) = 1 and extra is 100.
        // Progress -1 then shifts by 0, 0 by -50 and 1 by -100, while the height term centres the
        // image vertically.
        float scale = Math.max((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        float extra = drawable.getIntrinsicWidth() * scale - getWidth();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(-extra / 2 * (1 + progress), (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(imageMatrix);
    }
}
