/*
 * Dispatches camera-move callbacks by kind and casts the screen object to the activity that kind
 * belongs to. Only kind 12 does anything; every other kind ignores the move.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.view.activity.LocationInThemeActivity;

import io.paperdb.Paper;

/**
 * Map camera moves on a screen, chosen by kind.
 */
public final class CameraMoveListener implements GoogleMap.OnCameraMoveListener {
    /**
     * Its class must match the kind: kind 12 casts it to LocationInThemeActivity and would throw
     * on anything else.
     */
    public final Object screen;
    public final int kind;

    public CameraMoveListener(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onCameraMove() {
        switch (kind) {
            case 12: {
                // Stamp location, automatic tab: the automatic place is the device's own, so a
                // map move shows the hint to change it in the manual tab, until that tab has been
                // opened once (Paper "manualClicked").
                LocationInThemeActivity activity = (LocationInThemeActivity) screen;
                // The flag is read again on every move callback, so opening the manual tab takes
                // effect on the next move.
                if (!Paper.book().read("manualClicked", false)) {
                    activity.getBinding().tvClickToChangePop.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }
}
