/*
 * Builds GradientDrawable backgrounds with rounded corners, gradients or strokes. Each method
 * converts dp sizes to pixels with the application context's display metrics, fills an eight-value
 * radii array, then applies colors. A color argument is either a String parsed by Color.parseColor
 * or an Integer resource id used only when its resource type is "color"; any other resource leaves
 * that color unset.
 */
package com.solsarix.yanjie.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.solsarix.yanjie.App;

public class ShapeUtils {

    /**
     * 创建带圆角矩形shape drawable
     *
     * @param leftTopRadius     左上圆角半径(dp)
     * @param topRightRadius    右上圆角半径(dp)
     * @param bottomLeftRadius  左下圆角半径(dp)
     * @param bottomRightRadius 右下圆角半径(dp)
     * @param color             颜色值（颜色资源ID或”#FF0000”字符串）
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundRectDrawable(float leftTopRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius, @NonNull Object color) {

        // Converts dp to pixels by display density without rounding: at density 3, a radius of 4
        // gives 12 pixels.
        float leftTopRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftTopRadius, App.getAppContext().getResources().getDisplayMetrics());
        float rightTopRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRightRadius, App.getAppContext().getResources().getDisplayMetrics());
        float leftBottomRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeftRadius, App.getAppContext().getResources().getDisplayMetrics());
        float rightBottomRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRightRadius, App.getAppContext().getResources().getDisplayMetrics());

        // setCornerRadii takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so the bottom-right value comes before bottom-left even
        // though the parameters list bottom-left first.
        float[] radius = {leftTopRadiusPx, leftTopRadiusPx, rightTopRadiusPx, rightTopRadiusPx, rightBottomRadiusPx, rightBottomRadiusPx, leftBottomRadiusPx, leftBottomRadiusPx};

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radius);

        // Compares the simple class name, so any String argument takes this branch; parseColor
        // throws IllegalArgumentException for text it cannot read.
        if ("String".equals(color.getClass().getSimpleName())) {
            gradientDrawable.setColor(Color.parseColor(String.valueOf(color)));
        } else {
            // Any non-String argument is cast to Integer, so another type throws
            // ClassCastException, and an id unknown to the resources throws
            // Resources.NotFoundException.
            if (App.getAppContext().getResources().getResourceTypeName((Integer) color).equals("color")) {
                // Uses the single-argument getColor, which resolves the color without a theme.
                gradientDrawable.setColor(App.getAppContext().getResources().getColor((Integer) color));
            }
        }
        return gradientDrawable;
    }

    /**
     * @param radius 圆角半径
     * @param colors 渐变方向及颜色
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientDrawable(float radius, GradientDrawable.Orientation orientation, int[] colors) {
        float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, App.getAppContext().getResources().getDisplayMetrics());
        float[] radiuss = {radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx};
        // The orientation sets the gradient direction and colors gives the stops spread evenly
        // along it.
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadii(radiuss);
        return gradientDrawable;
    }

    /**
     * 实心带圆角shape
     *
     * @param color          颜色值（颜色ID或字符串”#FF0000”）
     * @param cornerOrRadius 圆角半径
     */
    public static GradientDrawable createSolidCornerDrawable(float cornerOrRadius, @NonNull Object color) {
        float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerOrRadius, App.getAppContext().getResources().getDisplayMetrics());
        float[] radius = {radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx};

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radius);
        if ("String".equals(color.getClass().getSimpleName())) {
            gradientDrawable.setColor(Color.parseColor(String.valueOf(color)));
        } else {
            // Same color handling as createRoundRectDrawable, with the string constant first in
            // the comparison.
            if ("color".equals(App.getAppContext().getResources().getResourceTypeName((Integer) color))) {
                gradientDrawable.setColor(App.getAppContext().getResources().getColor((Integer) color));
            }
        }
        return gradientDrawable;
    }

    /**
     * @param corner         圆角半径
     * @param strokeColor    边框颜色
     * @param fillColor      填充色
     * @param strokeWidthDip 边框大小
     */
    public static GradientDrawable createStrokedDrawable(float corner, @NonNull Object strokeColor, Object fillColor, float strokeWidthDip) {
        float radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, corner, App.getAppContext().getResources().getDisplayMetrics());
        // Truncated to whole pixels: 0.5dp at density 1.5 is 0.75 and becomes 0.
        int strokeWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDip, App.getAppContext().getResources().getDisplayMetrics());
        float[] radius = {radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx, radiusPx};

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radius);
        // A String stroke color is parsed directly; a resource id that is not a color leaves the
        // drawable without a stroke.
        if ("String".equals(strokeColor.getClass().getSimpleName())) {
            gradientDrawable.setStroke(strokeWidthPx, Color.parseColor(String.valueOf(strokeColor)));
        } else {
            if ("color".equals(App.getAppContext().getResources().getResourceTypeName((Integer) strokeColor))) {
                gradientDrawable.setStroke(strokeWidthPx, App.getAppContext().getResources().getColor((Integer) strokeColor));
            }
        }
        // A null fill gives a transparent fill, so only the stroke shows.
        if (fillColor != null) {
            if ("String".equals(fillColor.getClass().getSimpleName())) {
                gradientDrawable.setColor(Color.parseColor(String.valueOf(fillColor)));
            } else {
                if (App.getAppContext().getResources().getResourceTypeName((Integer) fillColor).equals("color")) {
                    gradientDrawable.setColor(App.getAppContext().getResources().getColor((Integer) fillColor));
                } else {
                    // A resource id that is not a color returns early with the stroke set and no
                    // fill color.
                    return gradientDrawable;
                }
            }
        } else {
            // 设置透明色
            gradientDrawable.setColor(App.getAppContext().getResources().getColor(android.R.color.transparent));
        }

        return gradientDrawable;


    }
}
