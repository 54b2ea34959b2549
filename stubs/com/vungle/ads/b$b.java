// Stand-in for the Vungle SDK (not served here): an obfuscated internal; the stand-in SDK has no such work.
package com.vungle.ads;

public final class b$b {
    public static void e(b target) {
    }
}
