/*
 * Rounds numbers to at most two decimal places, either as display text or back as a double.
 */
package com.taldatra.generalHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class ReducePointValue {

    public static String pointValue (String value) {
        Double doubleValue = Double.parseDouble(value);
        // Uses the default locale with grouping and half-even rounding; under an English locale,
        // "1234.567" becomes "1,234.57".
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        return format.format(doubleValue);
    }

    public static double pointValue2(String value){
        Double doubleValue = Double.parseDouble(value);
        // %.02f always gives two decimals, and Locale.ENGLISH keeps a dot that parses back:
        // "3.14159" gives 3.14.
        return Double.parseDouble(String.format(Locale.ENGLISH,"%.02f",doubleValue));
    }


    public static double pointValue(double value){
        NumberFormat format = NumberFormat.getInstance( Locale.ENGLISH);
        format.setMaximumFractionDigits(2);
        Number number = null;
        try {
            // Formatting and then parsing with the same English format drops the grouping commas,
            // so 1234.567 returns 1234.57. If parsing fails, 0 is returned.
            number = format.parse(format.format(value));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        double d = 0;
        if (number != null) {
            d = number.doubleValue();
        }

        return d;
    }
}
