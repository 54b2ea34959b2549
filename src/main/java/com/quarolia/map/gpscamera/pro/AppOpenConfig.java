/*
 * Holds app-open ad settings as public mutable fields with defaults. Whatever shows the ad reads
 * them, and nothing here validates them.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.HashSet;
import java.util.Set;

// App-open settings: shown when the app comes back to the foreground, after a loading dialog.
public final class AppOpenConfig implements AdConfigProvider {
    public boolean enabled = true;
    public String placement = "AppOpen_Resume";
    public AdUnit adUnit = AdUnitColorAdapter.FIFTH_AD_UNIT;
    public ActivityCallback showListener;
    // The AdShowHelper that shows and hides the loading dialog.
    public Object loadingController;
    // App-open ads expire after four hours; reload a little before.
    public long refreshIntervalMillis = 14040000L;
    public long loadingDelayMillis = 1000L;
    // The show limit: AdLimits' count and CameraApplication.adsEnabled decide.
    public Object gate = new AdLimits();
    /**
     * Starts empty, so no activity is excluded until a caller adds one.
     */
    public Set<Class<?>> excludedActivities = new HashSet<>();
    public int loadingDialogLayout = -1;
    public int loadingDialogTheme = 0;
}
