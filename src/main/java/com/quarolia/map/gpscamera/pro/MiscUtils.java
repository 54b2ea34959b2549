package com.quarolia.map.gpscamera.pro;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.gms.internal.ads.zzez;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraBinding;
import com.quarolia.map.gpscamera.pro.databinding.FragmentCameraPhotoBinding;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

import okio.Path;

/**
 * Static helper methods for short, shared call sites.
 */
public final class MiscUtils {
    
    /**
     * Calls {@code b} on the given MBridge object with the value of the SDK controller.
     */
    public static com.mbridge.msdk.c.g createMbConfig(final com.mbridge.msdk.c.h setupAction) {
        // The controller value is looked up on every call and is not cached.
        return setupAction.b(com.mbridge.msdk.foundation.controller.c.l().k());
    }
    
    // === ActivityCameraBinding (CameraActivity) ===
    
    /**
     * Clears a constraint of the container and returns the activity binding.
     */
    public static ActivityCameraBinding clearConstraintAndGetActivityBinding(
            final RelativeLayout container,
            final ConstraintSet constraintSet,
            final int direction,
            final CameraActivity activity) {
        // ConstraintSet.clear only edits the set; nothing changes on screen until the set is
        // applied to a layout.
        constraintSet.clear(container.getId(), direction);
        return activity.getBinding();
    }
    
    // === FragmentCameraPhotoBinding (CameraPhotoFragment) ===
    
    /**
     * Clears a constraint of the container and returns the photo fragment binding.
     */
    public static FragmentCameraPhotoBinding clearConstraintAndGetPhotoBinding(
            final RelativeLayout container,
            final ConstraintSet constraintSet,
            final int direction,
            final CameraPhotoFragment fragment) {
        // As above, clearing has no visible effect until the set is applied.
        constraintSet.clear(container.getId(), direction);
        return fragment.getBinding();
    }
    
    // === StringBuilder Utilities ===
    
    /**
     * Appends hex representation of value and returns the string.
     */
    public static String appendHex(final int value, final StringBuilder sb) {
        // Integer.toHexString treats the value as unsigned, so 255 gives "ff" and -1 gives
        // "ffffffff". The builder keeps the appended text.
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }
    
    /**
     * Appends a char to string and returns the result.
     */
    public static String concatChar(final String s, final char c) {
        // The char is appended as a character, not as its code, so "ab" and 'c' give "abc".
        return s + (c);
    }
    
    /**
     * Appends a path to string and returns the result.
     */
    public static String concatPath(final String s, final Path p) {
        // The path is appended through its toString(), and a null path appears as "null".
        return s + (p);
    }
    
    /**
     * Appends int and string to a StringBuilder and returns the result.
     */
    public static String appendIntAndString(final StringBuilder sb, final int value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        // The returned string includes whatever the builder already held, and the builder stays
        // modified.
        return sb.toString();
    }
    
    /**
     * Appends long and string to a StringBuilder and returns the result.
     */
    public static String appendLongAndString(final StringBuilder sb, final long value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
    
    /**
     * Appends string and char to a StringBuilder and returns the result.
     */
    public static String appendStringAndChar(final StringBuilder sb, final String s, final char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
    
    /**
     * Appends four strings to a StringBuilder and returns the result.
     */
    public static String appendFourStrings(final StringBuilder sb, final String a, final String b, final String c, final String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
    
    /**
     * Creates StringBuilder from string, appends int and string, returns builder.
     * For fluent chaining when more appends follow.
     */
    public static StringBuilder newBuilderWithParts(final String prefix, final int value, final String suffix) {
        // Each call starts a new builder; for example, "w=", 3 and "px" give "w=3px".
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
    
    /**
     * Passes the tag and the concatenated message to zzez.zzf.
     */
    public static void logMessage(final String prefix, final int value, final String tag) {
        // The message is the prefix joined with the number, for example "count " and 5 give "count
        // 5".
        zzez.zzf(tag, prefix + value);
    }
    
    /**
     * Passes the tag and the concatenated message to q.h.
     */
    public static void logFormatted(final String prefix, final String value, final String tag) {
        com.applovin.exoplayer2.l.q.h(tag, prefix + value);
    }
    
    /**
     * Passes the tag and the concatenated message to ae.b.
     */
    public static void logError(final String prefix, final Throwable value, final String tag) {
        // The throwable is joined through its toString(), so the message carries no stack trace.
        com.mbridge.msdk.foundation.tools.ae.b(tag, prefix + value);
    }
    
    /**
     * Appends string, char, string to StringBuilder (fluent chaining).
     */
    public static void appendStringCharString(final StringBuilder sb, final String a, final char c, final String b) {
        // Nothing is returned; callers read the result from the builder.
        sb.append(a);
        sb.append(c);
        sb.append(b);
    }
    
    /**
     * Appends four strings to StringBuilder.
     */
    public static void appendFourStringsTo(final StringBuilder sb, final String a, final String b, final String c, final String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
    
    /**
     * Returns false for 1 to 3 and true for 4 and 5; throws for any other value.
     */
    public static boolean isHighPriority(final int priority) {
        // Values 1 to 3 give false and 4 to 5 give true. Zero, negatives and values above 5 throw
        // a NullPointerException.
        switch (priority) {
            case 1: return false;
            case 2: return false;
            case 3: return false;
            case 4: return true;
            case 5: return true;
            default: throw new NullPointerException();
        }
    }
    
    /**
     * Returns the type name for 1 and 2; throws for any other value.
     */
    public static String typeName(final int type) {
        switch (type) {
            case 1: return "BASE";
            case 2: return "REALTIME";
            // Any value other than 1 or 2 throws a NullPointerException.
            default: throw new NullPointerException();
        }
    }
    
    /**
     * Returns the operation name for 1 to 5, or "null" for any other value.
     */
    public static String regionOpName(final int op) {
        switch (op) {
            case 1: return "MERGE";
            case 2: return "ADD";
            case 3: return "SUBTRACT";
            case 4: return "INTERSECT";
            case 5: return "EXCLUDE_INTERSECTIONS";
            // This returns the four-letter string "null", not a null reference, so the result is
            // never null.
            default: return "null";
        }
    }
}
