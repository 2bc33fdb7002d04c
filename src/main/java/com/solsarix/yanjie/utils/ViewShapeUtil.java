/*
 * Builds GradientDrawable backgrounds in code: rounded rectangles with a solid fill, an optional
 * stroke or a linear gradient, plus a dashed line shape. Every method converts its dp arguments to
 * pixels through the display metrics of App.getContext(), so that context must be available before
 * any call. Color arguments typed as Object take either a string parsed by Color.parseColor or an
 * Integer color resource id. The methods share no state; each call returns a new drawable that the
 * caller owns.
 */
package com.solsarix.yanjie.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import com.solsarix.yanjie.App;

public class ViewShapeUtil {


    /**
     * Per-corner radii in dp with a solid fill. At density 2.0, a topLeft of 8 becomes 16px. A
     * non-String colorValue is cast to Integer, and it is used only if its resource type is
     * "color"; otherwise the drawable keeps no fill color.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight,
                                                        float bottomLeft, float bottomRight, Object colorValue) {
        float ltl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, App.getContext().getResources().getDisplayMetrics());
        float ltr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, App.getContext().getResources().getDisplayMetrics());
        float lbl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, App.getContext().getResources().getDisplayMetrics());
        float lbr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, App.getContext().getResources().getDisplayMetrics());
        // setCornerRadii reads four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottom-right comes before bottom-left here. Each corner repeats its
        // value to make a circular arc.
        float ltlRadius[] = new float[]{ltl, ltl, ltr, ltr, lbr, lbr, lbl, lbl};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(ltlRadius);
        // A String is treated as a color literal and parsed. Any other object must be an Integer
        // resource id, because of the cast in the else branch.
        if ("String".equals(colorValue.getClass().getSimpleName())) {
            gradientDrawable.setColor(Color.parseColor(String.valueOf(colorValue)));
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) colorValue))) {
                gradientDrawable.setColor(App.getContext().getResources().getColor((Integer) colorValue));
            }
        }
        return gradientDrawable;
    }

    /**
     * One radius applies to all four corners, despite the parameter name. colorValue must be
     * non-null, since getClass() is called on it.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, Object colorValue) {
        float top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, App.getContext().getResources().getDisplayMetrics());
        float topRadius[] = new float[]{top, top, top, top, top, top, top, top};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(topRadius);
        if ("String".equals(colorValue.getClass().getSimpleName())) {
            gradientDrawable.setColor(Color.parseColor(String.valueOf(colorValue)));
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) colorValue))) {
                gradientDrawable.setColor(App.getContext().getResources().getColor((Integer) colorValue));
            }
        }
        return gradientDrawable;
    }

    /**
     * Same corners and fill as the first overload, plus a stroke whose width is also converted
     * from dp. Stroke and fill colors are resolved separately, so either one can be skipped if its
     * resource id is not of type "color".
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight,
                                                        float bottomLeft, float bottomRight,
                                                        Object stockColor, Object colorValue,
                                                        float stockWidth) {
        float ltl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, App.getContext().getResources().getDisplayMetrics());
        float ltr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, App.getContext().getResources().getDisplayMetrics());
        float lbl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, App.getContext().getResources().getDisplayMetrics());
        float lbr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, App.getContext().getResources().getDisplayMetrics());
        // The stroke width is truncated to whole pixels below. For example, 1.5dp at density 1.5
        // gives 2.25px, which becomes a 2px stroke.
        float sw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, stockWidth, App.getContext().getResources().getDisplayMetrics());
        float ltlRadius[] = new float[]{ltl, ltl, ltr, ltr, lbr, lbr, lbl, lbl};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(ltlRadius);
        if ("String".equals(stockColor.getClass().getSimpleName())) {
            gradientDrawable.setStroke((int) sw, Color.parseColor(String.valueOf(stockColor)));
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) stockColor))) {
                gradientDrawable.setStroke((int) sw, App.getContext().getResources().getColor((Integer) stockColor));
            }
        }
        if ("String".equals(colorValue.getClass().getSimpleName())) {
            gradientDrawable.setColor(Color.parseColor(String.valueOf(colorValue)));
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) colorValue))) {
                gradientDrawable.setColor(App.getContext().getResources().getColor((Integer) colorValue));
            }
        }
        return gradientDrawable;
    }

    /**
     * Uniform radius with a stroke and an optional fill. Only colorValue may be null; stockColor
     * is dereferenced unconditionally.
     */
    public static GradientDrawable getRoundRectDrawable(float top, Object stockColor, Object colorValue,
                                                        float stockWidth) {
        float ltl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, App.getContext().getResources().getDisplayMetrics());
        float ltlRadius[] = new float[]{ltl, ltl, ltl, ltl, ltl, ltl, ltl, ltl};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(ltlRadius);
        // stroke width is used as given, without dp conversion
        if ("String".equals(stockColor.getClass().getSimpleName())) {
            gradientDrawable.setStroke((int) stockWidth, Color.parseColor(String.valueOf(stockColor)));
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) stockColor))) {
                gradientDrawable.setStroke((int) stockWidth, App.getContext().getResources().getColor((Integer) stockColor));
            }
        }
        if (colorValue != null) {
            if ("String".equals(colorValue.getClass().getSimpleName())) {
                gradientDrawable.setColor(Color.parseColor(String.valueOf(colorValue)));
            } else {
                if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) colorValue))) {
                    gradientDrawable.setColor(App.getContext().getResources().getColor((Integer) colorValue));
                }
            }
        } else {
            gradientDrawable.setColor(App.getContext().getResources().getColor(android.R.color.transparent));
        }
        return gradientDrawable;
    }

    /**
     * Gradient version: colors are packed ARGB ints passed directly to the GradientDrawable
     * constructor, not resource ids. The dp radii are then applied in the same corner order as the
     * solid overloads.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight, float bottomLeft, float bottomRight, GradientDrawable.Orientation angle, int colors[]) {
        float ltl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeft, App.getContext().getResources().getDisplayMetrics());
        float ltr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRight, App.getContext().getResources().getDisplayMetrics());
        float lbl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeft, App.getContext().getResources().getDisplayMetrics());
        float lbr = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRight, App.getContext().getResources().getDisplayMetrics());
        float ltlRadius[] = new float[]{ltl, ltl, ltr, ltr, lbr, lbr, lbl, lbl};
        GradientDrawable gradientDrawable = new GradientDrawable(angle, colors);
        gradientDrawable.setCornerRadii(ltlRadius);
        return gradientDrawable;
    }

    /**
     * A uniform-radius variant of the gradient builder. angle sets the direction the colors run
     * across the drawable.
     */
    public static GradientDrawable getRoundRectDrawable(float top, GradientDrawable.Orientation angle, int colors[]) {
        float ltl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, App.getContext().getResources().getDisplayMetrics());
        float ltlRadius[] = new float[]{ltl, ltl, ltl, ltl, ltl, ltl, ltl, ltl};
        GradientDrawable gradientDrawable = new GradientDrawable(angle, colors);
        gradientDrawable.setCornerRadii(ltlRadius);
        return gradientDrawable;
    }

    /**
     * Builds a dashed line, not a rectangle. The dp-converted radiusValue becomes the line
     * thickness, stockWidth becomes the dash length and spaceWidth becomes the gap. At density
     * 2.0, arguments (1, 4, 2) give a 2px line with 8px dashes and 4px gaps.
     */
    public static GradientDrawable getRoundRectDrawable(float radiusValue, float stockWidth, float spaceWidth, Object value, boolean hasDottedLine) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusValue, App.getContext().getResources().getDisplayMetrics());
        float sw = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, stockWidth, App.getContext().getResources().getDisplayMetrics());
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceWidth, App.getContext().getResources().getDisplayMetrics());
        GradientDrawable gradientDrawable = new GradientDrawable();
        // first value is the line width, the second the dash width, the third the dash gap
        if ("String".equals(value.getClass().getSimpleName())) {
            gradientDrawable.setStroke((int) radius, Color.parseColor(String.valueOf(value)), sw, width);
        } else {
            if ("color".equals(App.getContext().getResources().getResourceTypeName((Integer) value))) {
                gradientDrawable.setStroke((int) radius, App.getContext().getResources().getColor((Integer) value), sw, width);
            }
        }
        // With the LINE shape, only the stroke is drawn, as a horizontal line through the vertical
        // center of the bounds. No corner radii are set here.
        gradientDrawable.setShape(GradientDrawable.LINE);
        return gradientDrawable;
    }

    /**
     * Rounded rectangle with a fixed fill color and the same radius on every corner. It has no
     * stroke.
     */
    public static GradientDrawable setDefaultFillColor(float radiusValue) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusValue, App.getContext().getResources().getDisplayMetrics());
        float radiusTopLeft[] = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(radiusTopLeft);
        gradientDrawable.setColor(Color.parseColor("#E5E5E5"));
        return gradientDrawable;
    }

    /**
     * Rounded rectangle with a fixed two-stop gradient running left to right. The radius is
     * converted from dp like in the other builders.
     */
    public static GradientDrawable setDefaultGradientColor(float radiusValue) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusValue, App.getContext().getResources().getDisplayMetrics());
        float radiusTopLeft[] = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#FFD240E8"), Color.parseColor("#FF6B40E8")});
        gradientDrawable.setCornerRadii(radiusTopLeft);
        return gradientDrawable;
    }
}
