/*
 * Draws a decoded mipmap bitmap on top of the standard seek bar and moves it horizontally with
 * progress. The bitmap, the paint and a 12dp offset are prepared once in the constructor, and
 * onDraw places the bitmap after the superclass has drawn the bar.
 */
package com.solsarix.yanjie.ui.widget.seekbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.solsarix.yanjie.R;
import com.solsarix.yanjie.utils.UiUtils;

public class MusicSeekBar extends AppCompatSeekBar {

    private Paint paint;
    private Bitmap thumbBitmap;
    private int thumOffset;

    public MusicSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public MusicSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MusicSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Rect rect = new Rect();


        // Pixel value of 12dp from UiUtils, rounded to the nearest pixel.
        thumOffset = UiUtils.dipToPixels(12);
        initResources();
    }

    private void initResources() {
        paint = new Paint();
        paint.setAntiAlias(true);

        Resources resources = getResources();
        thumbBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_music);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float progress = (float) getProgress() / getMax();
        // Shifts the bitmap left by half its width less half of thumOffset, then further left as
        // progress grows; with thumOffset 36 and a 60-pixel bitmap, offset is -12 at progress 0
        // and -48 at full progress.
        float offset = (thumOffset - thumbBitmap.getWidth()) / 2F - thumOffset * progress;

        float x = offset + getWidth() * progress;
        // Centers the bitmap vertically, then raises it by 6dp.
        float y = (float) getHeight() / 2 - (float) thumbBitmap.getHeight() / 2 - UiUtils.dipToPx(6);
        canvas.drawBitmap(thumbBitmap, x, y, paint);
    }

}
