// Stand-in for the Mintegral SDK (not served here): the obfuscated settings holder; the stand-in SDK holds no settings.
package com.mbridge.msdk.c;

public class h {
    /** The settings for an app id; none are ever downloaded, so there are none. */
    public g b(String appId) {
        return null;
    }
}
