// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class p {
    public static void a(p target, AppLovinBidTokenCollectionListener listener) {
    }
}
