/*
 * Rounds a decimal string half-up to zero places and returns it without exponent notation. Ties
 * move away from zero, so "-2.5" gives "-3".
 */
package com.quarolia.map.gpscamera.pro;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number text for the stamp: a decimal string rounded to a whole number ("26.85" gives "27").
 */
public final class NumberFormatter {

    public static String format(String number) {
        return new BigDecimal(number).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
