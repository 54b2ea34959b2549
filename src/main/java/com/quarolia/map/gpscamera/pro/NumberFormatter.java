package com.quarolia.map.gpscamera.pro;

import java.math.BigDecimal;
import java.math.RoundingMode;

// Formats numbers for display.
public final class NumberFormatter {
    /** A decimal number given as text, rounded half up to one decimal place: "26.850000000000023" gives "26.9". */
    public static String format(String number) {
        return new BigDecimal(number).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
