// Stand-in for the AppLovin SDK (not served here): an obfuscated SDK internal; the stand-in SDK has no such work.
package com.applovin.impl.sdk.a;

import android.view.View;

import java.util.List;

public class b {
    public static void b(b target) {
    }

    public static void f(b target, View view, List list) {
    }
}
