// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdk;

public class n {
    public static void a(n target, AppLovinSdk.SdkInitializationListener listener) {
    }

    public static void d(n target, String value) {
    }

    public static void f(n target, String value) {
    }
}
