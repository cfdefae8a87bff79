package com.taldatra.generalHelper.custom_ui_class;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws text in a font from the app's assets, named by its file name.
 */
public class TypefaceSpanTitle extends MetricAffectingSpan {
    private static final Map<String, Typeface> TYPEFACE_CACHE = new HashMap<>();

    private final Typeface mTypeface;

    public TypefaceSpanTitle(Context context, String fontFileName) {
        synchronized (TYPEFACE_CACHE) {
            Typeface typeface = TYPEFACE_CACHE.get(fontFileName);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), fontFileName);
                TYPEFACE_CACHE.put(fontFileName, typeface);
            }
            mTypeface = typeface;
        }
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(TextPaint textPaint) {
        textPaint.setTypeface(mTypeface);
        // Keeps subpixel rendering so the condensed font stays sharp.
        textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
