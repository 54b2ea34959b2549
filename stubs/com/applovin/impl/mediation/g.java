// Stand-in for the AppLovin SDK (not served here): an obfuscated mediation internal; the stand-in SDK has no such work.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g {
    public static String d(g target) {
        return "";
    }

    public static void t(g target, MaxAdapterResponseParameters parameters, Activity activity) {
    }

    public static void u(g target, com.applovin.impl.mediation.b.a adapter, Activity activity) {
    }
}
