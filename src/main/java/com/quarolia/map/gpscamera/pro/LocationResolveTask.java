/*
 * Holds untyped fields whose real types depend on kind; only kind 9 does any work, and every other
 * kind returns at once. For kind 9, run blocks while the geocoder looks up the address, and the
 * row is changed only from the main looper.
 */
package com.quarolia.map.gpscamera.pro;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.view.adapter.ManualAdapter;

import java.util.List;
import java.util.Locale;

/**
 * Background work for a list row, chosen by kind.
 */
public final class LocationResolveTask implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;
    public final Object holder;

    public LocationResolveTask(Object owner, Object item, int kind, Object holder) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                // Saved address row: the place is looked up again from the row's coordinates (in
                // the device language) and shown on the row, on the main thread.
                ManualAdapter adapter = (ManualAdapter) owner;
                LocationBean location = (LocationBean) item;
                BaseViewHolder row = (BaseViewHolder) holder;
                try {
                    // Asks for at most one address; a failed lookup throws and is caught below.
                    List<Address> addresses = new Geocoder(adapter.getContext(), Locale.getDefault())
                            .getFromLocation(location.getLocationLatitude(), location.getLocationLongitude(), 1);
                    // With no result the row keeps the text it already shows.
                    if (addresses != null && !addresses.isEmpty()) {
                        String place = addresses.get(0).getAddressLine(0);
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The row may have been recycled for another item by now, so the text
                            // is set only if the row still shows this same location.
                            if (isBoundTo(adapter, row, location)) {
                                row.setText(R.id.tv_manual_place, place);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                return;
        }
    }

    private static boolean isBoundTo(ManualAdapter adapter, BaseViewHolder row, Object item) {
        // Header rows are subtracted: adapter position 3 with 1 header is data index 2. A row that
        // is not bound gives -1, so the position is negative and the check fails.
        int position = row.getAdapterPosition() - adapter.getHeaderLayoutCount();
        List<?> data = adapter.getData();
        // Identity, not equals, so an equal but different bean does not count as a match.
        return position >= 0 && position < data.size() && data.get(position) == item;
    }
}
