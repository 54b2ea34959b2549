// Stand-in for the InMobi SDK (not served here): the SDK entry; an obfuscated internal; the stand-in SDK has no such work.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void b() {
    }
}
