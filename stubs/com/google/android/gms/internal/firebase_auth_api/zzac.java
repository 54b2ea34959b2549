// Stand-in for Firebase Auth (sign-in is not served here): its bundled string splitter (obfuscated name). It splits a text at
// every occurrence of one character, keeping empty parts.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzac {
    private final char separator;

    private zzac(char separator) {
        this.separator = separator;
    }

    /** A splitter on the given character. */
    public static zzac zza(char separator) {
        return new zzac(separator);
    }

    /** The parts of the text between the separators, in order. */
    public List<String> zza(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
