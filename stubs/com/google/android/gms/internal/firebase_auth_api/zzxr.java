// Stand-in for Firebase Auth (sign-in is not served here): its bundled immutable byte sequence (obfuscated name), a copy of the
// given bytes.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Arrays;

public final class zzxr {
    private final byte[] data;

    private zzxr(byte[] data) {
        this.data = data;
    }

    /** A sequence holding a copy of the bytes. */
    public static zzxr zza(byte[] data) {
        return new zzxr(Arrays.copyOf(data, data.length));
    }
}
