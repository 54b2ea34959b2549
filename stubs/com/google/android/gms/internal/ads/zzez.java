// Stand-in for the Google Mobile Ads SDK's internal logger (not served here): the stand-in SDK logs nothing.
package com.google.android.gms.internal.ads;

public final class zzez {
    public static void zzf(String tag, String message) {
    }
}
