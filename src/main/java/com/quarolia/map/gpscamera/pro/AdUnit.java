/*
 * Mutable state for one ad unit, changed through updateState; the timestamps stay 0 until set.
 */
package com.quarolia.map.gpscamera.pro;

// One ad unit: its id, when it was last requested and loaded, and where its load stands.
public final class AdUnit {
    public String adUnitId;
    public long lastRequestTime;
    public long loadedAt;
    // -1 nothing asked yet, 0 loading, 1 loaded, 2 failed.
    public int state = -1;
    // How long a loaded ad stays usable.
    public long refreshInterval;

    public AdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void updateState(int state) {
        this.state = state;
    }
}
