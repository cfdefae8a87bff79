/*
 * Builds spannable text for TextViews. One helper colours the whole string with colorPrimaryDark
 * and makes it bold; the other wraps the string with no spans.
 */
package com.taldatra.generalHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.taldatra.R;

public class TextUtil {

    public static SpannableStringBuilder getBoldPrimaryText(Context context,String rawString) {
        // Blank or whitespace-only input skips styling and comes back as a plain builder. A null
        // string throws NullPointerException at trim.
        if (rawString.trim().length() > 0) {
            SpannableStringBuilder build = new SpannableStringBuilder(rawString);
            ForegroundColorSpan foreColour = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            StyleSpan boldSpans = new StyleSpan(Typeface.BOLD);
            // With INCLUSIVE_INCLUSIVE, text inserted later at either end of the builder also
            // takes on the colour and bold style.
            build.setSpan(foreColour, 0, build.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            build.setSpan(boldSpans, 0, build.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return build;
        } else {
            return new SpannableStringBuilder(rawString);
        }
    }


    public static SpannableStringBuilder getNormalGrayText(Context context,String rawString) {
        return new SpannableStringBuilder(rawString);
    }
}
