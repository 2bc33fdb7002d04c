/*
 * Formats and parses numeric strings for display and exact arithmetic. Formatting goes through a
 * US-locale NumberFormat built per call with fixed fraction digits and a chosen rounding mode,
 * while parseDouble maps empty, placeholder and unparsable text to 0; division and subtraction
 * work on the strings through BigDecimal.
 */
package com.solsarix.yanjie.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class NumberUtils {


    private static final Pattern REGEX_UNFIXED_FLOAT = Pattern.compile("-?[0-9]*.[0-9]*E[0-9]*");
    /**
     * US locale keeps '.' as decimal separator and ',' as grouping separator on any device locale.
     */
    private static final Locale CONSTANT_LOCALE = Locale.US;

    /**
     * 字符串相除，scale小于0时按1处理
     */
    public static String divideToPlainString(String source, String divisor, int scale, int roundingMode) throws ArithmeticException, NullPointerException {
        int destScale = scale;
        // A negative scale becomes 1: dividing "10" by "3" with scale -2 and half-up rounding
        // gives "3.3".
        if (scale < 0) {
            destScale = 1;
        }
        // roundingMode is one of the int BigDecimal rounding constants; a zero divisor throws
        // ArithmeticException and non-numeric text throws NumberFormatException.
        BigDecimal result = new BigDecimal(source).divide(new BigDecimal(divisor), destScale, roundingMode);
        return result.toPlainString();
    }


    /**
     * 将数值转为对应小数位数的字符串，如0.136转为0.13
     */
    public static String formatFloor(double source, int scale) {
        // DOWN truncates toward zero, so -0.136 becomes "-0.13"; grouping is on.
        return formatNumber(source, scale, RoundingMode.DOWN, true);
    }

    public static String formatNumber(double source, int scale, RoundingMode roundingMode, boolean gropping) {
        NumberFormat me = DecimalFormat.getInstance(CONSTANT_LOCALE);
        me.setMaximumFractionDigits(scale);
        // Equal minimum and maximum pad as well as cut, so 1.5 with scale 2 gives "1.50", and
        // 1234.5 grouped gives "1,234.50".
        me.setMinimumFractionDigits(scale);
        me.setGroupingUsed(gropping);
        me.setRoundingMode(roundingMode);
        return me.format(source);
    }

    /**
     * 将数值字面量字符串转为对应小数位数的字符串，如"0.136"转为"0.13"
     */
    public static String formatString(String source, int scale) {
        double numValue = parseDouble(source);
        return formatFloor(numValue, scale);
    }

    public static String formatStringGrouped(String source, int scale, boolean grouped) {
        double numValue = parseDouble(source);
        return formatNumber(numValue, scale, RoundingMode.DOWN, grouped);
    }

    public static double parseDouble(String numberString) {
        if (TextUtils.isEmpty(numberString))
            return 0d;
        // "- -" is treated like an empty value and gives 0.
        if (TextUtils.equals(numberString, "- -"))
            return 0d;
        try {
            return Double.parseDouble(numberString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            try {
                // Retries with BigDecimal when Double parsing fails; if that also throws, 0 is
                // returned.
                return new BigDecimal(numberString).doubleValue();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return 0d;
    }

    /**
     * 高精度减法，字符串相减，结果是准确的
     *
     * @param minuend    被减数
     * @param subtrahend 减数
     */
    public static BigDecimal subtractDecimal(String minuend, String subtrahend) {
        // Exact decimal subtraction; either string that is not a number throws
        // NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(minuend);
        BigDecimal bigDecimal2 = new BigDecimal(subtrahend);
        return bigDecimal1.subtract(bigDecimal2);
    }
}
