package com.quarolia.map.gpscamera.pro;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Formats numbers given as text for display. */
public final class NumberFormatter {

    /** Rounds half up to a whole number: "26.85" gives "27", "19.999999999999996" gives "20". */
    public static String format(String number) {
        return new BigDecimal(number).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
