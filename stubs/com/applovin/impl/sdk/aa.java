// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class aa {
    public static void d(aa target, GetTopicsRequest request) {
    }
}
