/*
 * Builds SpannableStrings that style part of a text: the first occurrence of a keyword, a given
 * index range, or the whole text. Each method wraps the text in a new SpannableString and sets one
 * or more spans for color, bold, size, background or strikethrough. The keyword methods return the
 * text unstyled when the keyword is absent. Sizes pass through DensityUtils.sizeToPx and are
 * truncated to whole pixels for AbsoluteSizeSpan.
 */
package com.solsarix.yanjie.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

public class SpanUtils {
    /**
     * 高亮关键字
     */
    public static SpannableString highlightColor(String mOrigText, String mKeyWords, @ColorInt int mKeyColor) {
        SpannableString mSpannable = new SpannableString(mOrigText);
        // Only the first match is styled, since indexOf returns the earliest one. For text abcabc
        // and keyword bc, the span covers [1, 3). A null text or keyword throws at contains.
        if (mOrigText.contains(mKeyWords)) {
            int mIndex = mOrigText.indexOf(mKeyWords);
            int mKeyLen = mKeyWords.length();
            // INCLUSIVE_EXCLUSIVE is used here, while the other methods use EXCLUSIVE_EXCLUSIVE.
            // It lets the span grow over text inserted at its start if the string is later copied
            // into editable text.
            mSpannable.setSpan(new ForegroundColorSpan(mKeyColor), mIndex, mIndex + mKeyLen,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }


    //添加删除线
    public static SpannableString strikeThrough(String mOrigText){
        SpannableString mSpannable = new SpannableString(mOrigText);
        // Covers the whole text, from 0 to its length.
        mSpannable.setSpan(new StrikethroughSpan(), 0, mOrigText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return  mSpannable;
    }

    /**
     * 指定范围高亮字符
     */
    public static SpannableString colorRange(String mOrigText, int mStart, int mEnd, @ColorInt int mKeyColor) {
        SpannableString mSpannable = new SpannableString(mOrigText);
        // mEnd is exclusive. For text Total 99 with 6 and 8, the span covers 99. Bounds that are
        // out of range or reversed make setSpan throw IndexOutOfBoundsException.
        mSpannable.setSpan(new ForegroundColorSpan(mKeyColor), mStart, mEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return mSpannable;
    }


    //加粗+大小
    public static SpannableString boldWithSize(Context context, String mOrigText, String mKeyWords, int mSize)
    {
        SpannableString mSpannable = new SpannableString(mOrigText);
        if (mOrigText.contains(mKeyWords)) {
            int mIndex    = mOrigText.indexOf(mKeyWords);
            int mKeyLen   = mKeyWords.length();
            // The bold and size spans share the same range, so the keyword is bold and resized
            // together.
            mSpannable.setSpan(new StyleSpan(Typeface.BOLD), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The pixel value from sizeToPx is cast to int, which drops any fraction: 31.5 becomes
            // 31.
            mSpannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sizeToPx(context, mSize)), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }

    //高亮+大小+背景色
    public static SpannableString highlightWithSizeAndBackground(Context context, String mOrigText, String mKeyWords
            , @ColorInt int mKeyColor, @ColorInt int mBGColor, int mSize)
    {
        SpannableString mSpannable = new SpannableString(mOrigText);
        if (mOrigText.contains(mKeyWords)) {
            int mIndex    = mOrigText.indexOf(mKeyWords);
            int mKeyLen   = mKeyWords.length();
            // Size, text color and background all cover only the first occurrence of the keyword.
            mSpannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sizeToPx(context, mSize)), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannable.setSpan(new ForegroundColorSpan(mKeyColor), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannable.setSpan(new BackgroundColorSpan(mBGColor), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }

    /**
     * 设置关键字大小
     */
    public static SpannableString sizeHighlight(Context context, String mOrigText, String mKeyWords, int mSize)
    {
        SpannableString mSpannable = new SpannableString(mOrigText);
        if (mOrigText.contains(mKeyWords)) {
            int mIndex    = mOrigText.indexOf(mKeyWords);
            int mKeyLen   = mKeyWords.length();

            // Only the size changes; the keyword keeps its color and weight.
            mSpannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sizeToPx(context, mSize)), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }

    /**
     * 大小颜色
     */
    public static SpannableString sizeAndColorHighlight(Context context, String mOrigText, String mKeyWords, int mSize, @ColorInt int mKeyColor)
    {
        SpannableString mSpannable = new SpannableString(mOrigText);
        if (mOrigText.contains(mKeyWords)) {
            int mIndex = mOrigText.indexOf(mKeyWords);
            int mKeyLen = mKeyWords.length();

            mSpannable.setSpan(new AbsoluteSizeSpan((int) DensityUtils.sizeToPx(context, mSize)), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Size and color cover the same range, so the order in which they are set has no
            // visible effect.
            mSpannable.setSpan(new ForegroundColorSpan(mKeyColor), mIndex, mIndex + mKeyLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannable;
    }

}
