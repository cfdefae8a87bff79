/*
 * Accepts an edit only when the resulting text parses to an int between two bounds, which may be
 * given in either order.
 */
package com.taldatra.generalHelper;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Rebuilds the text as it would read after the edit: dest "12" with "3" inserted at 2
            // gives "123". Text that is not an int, such as "-", reaches the empty return, and the
            // typed text is dropped.
            int input = Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            // A positive value below the minimum is let through: more digits may bring it in range.
            if (isInRange(min, max, input) || (input > 0 && input < Math.min(min, max)))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Orders the bounds first: min 10, max 1 still accepts 1 through 10.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
