/*
 * Describes one full-screen show; every field except immersiveMode is fixed at construction.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Dialog;

// One show of a full-screen ad: the unit, the placement, an optional loading dialog kept up for
// delayMillis, the show mode (0 at once, 1 after the dialog, 2 dialog after the ad) and whether
// the show limit was already checked.
public final class AdShowRequest {
    public final AdUnit adUnit;
    public final String placement;
    public final Dialog loadingDialog;
    public final long delayMillis;
    public final int showMode;
    public final boolean ignoreGate;
    /**
     * The only non-final field, so it can be set after the request is built; it starts false.
     */
    public boolean immersiveMode;

    public AdShowRequest(AdUnit adUnit, String placement, Dialog loadingDialog, long delayMillis, int showMode, boolean ignoreGate) {
        this.adUnit = adUnit;
        this.placement = placement;
        this.loadingDialog = loadingDialog;
        this.delayMillis = delayMillis;
        this.showMode = showMode;
        this.ignoreGate = ignoreGate;
    }
}
