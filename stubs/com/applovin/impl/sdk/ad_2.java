// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal (the app's name for it); the stand-in SDK has no such work.
package com.applovin.impl.sdk;

import java.lang.ref.WeakReference;

public class ad_2 {
    public static void b(ad_2 target, WeakReference reference) {
    }
}
