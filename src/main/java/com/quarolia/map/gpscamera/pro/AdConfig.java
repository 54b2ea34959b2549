/*
 * Public mutable flags read as fields by banner code; only the retry flag also has a getter.
 */
package com.quarolia.map.gpscamera.pro;

// Banner settings: whether ads are attached to their containers, whether loaded banners are kept
// per ad unit (and reused across screens), how long a banner stays before it is reloaded, and
// whether a failed load is tried again.
public final class AdConfig implements AdConfigProvider {
    public boolean attachEnabled = true;
    public boolean enabled = true;
    /**
     * 60000 ms is one minute.
     */
    public long refreshInterval = 60000L;
    public boolean retryEnabled = false;

    public boolean isRetryEnabled() {
        return retryEnabled;
    }
}
