package com.dorronex.sweetlover.feed.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.dorronex.sweetlover.R;

/**
 * Builds texts in which one part is coloured.
 */
public class TextColorHelper {

    /**
     * text with the first occurrence of key in color.
     */
    public static SpannableStringBuilder getTextSpan(Context ctx, String text, String key, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        colorFirst(ssb, key, color);
        return ssb;
    }

    /**
     * text with every occurrence of key in color.
     */
    public static SpannableStringBuilder getCommonTextColorSpan(Context ctx, String text, String key, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text == null ? "" : text);
        if (key == null || key.length() == 0)
            return ssb;
        String s = ssb.toString();
        int idx = s.indexOf(key);
        while (idx >= 0) {
            ssb.setSpan(new ForegroundColorSpan(color), idx, idx + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            idx = s.indexOf(key, idx + key.length());
        }
        return ssb;
    }

    /**
     * text with the name in the colour of the gender (1 male, otherwise female).
     */
    public static SpannableStringBuilder getTextColorSpan(Context ctx, String text, String name, Integer gender) {
        int color = ctx.getResources().getColor(gender != null && gender == 1
                ? R.color.app_primary_male_color : R.color.app_primary_female_color);
        return getTextSpan(ctx, text, name, color);
    }

    /**
     * text with a blank added on each side of the first occurrence of keyword, which is coloured
     * with the label colour.
     */
    public static SpannableStringBuilder getAddBlankTextSpan(Context ctx, String text, String keyword) {
        String t = text == null ? "" : text;
        if (keyword != null && keyword.length() > 0 && t.contains(keyword))
            t = t.replaceFirst(java.util.regex.Pattern.quote(keyword),
                    java.util.regex.Matcher.quoteReplacement(" " + keyword + " "));
        SpannableStringBuilder ssb = new SpannableStringBuilder(t);
        colorFirst(ssb, keyword, ctx.getResources().getColor(R.color.app_common_labe_color));
        return ssb;
    }

    private static void colorFirst(SpannableStringBuilder ssb, String key, int color) {
        if (key == null || key.length() == 0)
            return;
        int idx = ssb.toString().indexOf(key);
        if (idx >= 0)
            ssb.setSpan(new ForegroundColorSpan(color), idx, idx + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
