/*
 * Tests a Uri in one of two modes. Mode 0 compares a stored String with the URI's authority, and
 * any other mode asks a stored UriMatcher. The constructor does not check that matcher fits mode,
 * so a mismatch only shows as a ClassCastException when test is called.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    /**
     * Holds a String in mode 0 and a UriMatcher in every other mode.
     */
    public final Object matcher;
    public final int mode;

    public UriPredicate(Object matcher, int mode) {
        this.mode = mode;
        this.matcher = matcher;
    }

    /**
     * The combinators delegate to Predicate's default methods, which take this instance as the
     * left operand.
     */
    @Override
    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    @Override
    public final boolean test(Object uri) {
        switch (mode) {
            case 0:
                String path = (String) matcher;
                // equals is called on the stored string, so a URI with no authority gives false
                // instead of throwing, as long as matcher is not null.
                return path.equals(((Uri) uri).getAuthority());
            default:
                UriMatcher um = (UriMatcher) matcher;
                // UriMatcher.match returns the code of the matching registered pattern or
                // NO_MATCH, which is -1. Any registered code, including 0, therefore counts as a
                // match.
                return um.match((Uri) uri) != UriMatcher.NO_MATCH;
        }
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }
}
