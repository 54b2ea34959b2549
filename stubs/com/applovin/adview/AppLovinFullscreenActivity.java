// Stand-in for the AppLovin SDK (not served here): the full-screen ad activity; no ad is ever shown in it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void a(AppLovinFullscreenActivity activity) {
    }
}
