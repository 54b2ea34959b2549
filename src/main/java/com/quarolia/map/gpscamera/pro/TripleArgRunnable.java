/*
 * Carries three untyped values and a kind, and run casts the values to the types that kind needs.
 * Only kind 13 does work: it writes the first geocoded address line, or a coordinate text when no
 * address came back, into two views of the theme editor. Any other kind returns at once.
 */
package com.quarolia.map.gpscamera.pro;

import android.location.Address;
import android.location.Location;

import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

import java.util.List;

/**
 * Main-thread work with three values, chosen by kind.
 */
public final class TripleArgRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public TripleArgRunnable(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                // Theme editor, automatic location: the geocoded address (or, without one, the
                // coordinates) on the stamp preview and the location row.
                List<Address> addresses = (List<Address>) first;
                // For kind 13 the constructor's arguments are the address list, the
                // EditThemeActivity and the Location, in that order. A value of another type fails
                // here with ClassCastException.
                EditThemeActivity activity = (EditThemeActivity) second;
                Location location = (Location) third;
                // A null or empty list falls back to the location, which then must not be null.
                // Otherwise only the first line of the first address is shown.
                String place = addresses != null && !addresses.isEmpty()
                        ? addresses.get(0).getAddressLine(0)
                        : FileUtilsKt.formatCoordinates(location.getLatitude(), location.getLongitude());
                activity.getTvLocationPlace().setText(place);
                activity.getBinding().tvEditThemePlace.setText(place);
                return;
            }
            default:
                return;
        }
    }
}
