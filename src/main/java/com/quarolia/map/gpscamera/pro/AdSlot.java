/*
 * Describes a screen's banner request and holds the container and view only through weak
 * references, so a slot does not keep a closed screen alive. getContainer returns null once the
 * container has been collected, or when none was given.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

// A screen's banner: the ad unit, the placement id, the container and the size asked for.
public final class AdSlot implements AdSpec {
    public final AdUnit unit;
    public final String slotId;
    public final AdSize size;
    public final AdRequest request;
    public Reference containerRef;
    public Reference viewRef;
    public boolean reloadPending;
    public boolean quiet;

    public AdSlot(AdUnit unit, String slotId, RelativeLayout container, AdSize size, RelativeLayout view, AdRequest request) {
        this.unit = unit;
        this.slotId = slotId;
        this.size = size;
        this.request = request;
        // A null container stays null rather than being wrapped, which is why getContainer checks
        // the reference first.
        this.containerRef = container == null ? null : new WeakReference<>(container);
        this.viewRef = view == null ? null : new WeakReference<>(view);
    }

    // Medium rectangles stand in for native ads: they are not kept per ad unit.
    public boolean isNativeSlot() {
        // A null size never counts as native.
        return size != null && size.equals(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
    }

    public RelativeLayout getContainer() {
        return containerRef == null ? null : (RelativeLayout) containerRef.get();
    }
}
