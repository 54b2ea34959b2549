// Stand-in for Firebase Auth (sign-in is not served here): the unchecked exception its JSON readers throw (obfuscated name).
package com.google.android.gms.internal.firebase_auth_api;

public class zzxv extends RuntimeException {
    public zzxv(Throwable cause) {
        super(cause);
    }
}
