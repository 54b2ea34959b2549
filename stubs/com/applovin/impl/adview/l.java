// Stand-in for the AppLovin SDK (not served here): an obfuscated ad view internal; the stand-in SDK has no such work.
package com.applovin.impl.adview;

import java.util.List;

public class l {
    /** session is an androidx.browser CustomTabsSession in the real SDK. */
    public static void d(l target, List list, Object session) {
    }
}
