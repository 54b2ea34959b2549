/*
 * Holds a container and an AdView and, when run, hands them to AdManager.attachAdView; posting the
 * task delays the attach until the queue reaches it.
 */
package com.quarolia.map.gpscamera.pro;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

// Puts a banner back into its container after layout.
public final class AdViewTask implements Runnable {
    public final AdManager manager;
    public final RelativeLayout container;
    public final int kind;
    public final AdView view;

    public AdViewTask(AdManager manager, RelativeLayout container, int kind, AdView view) {
        this.manager = manager;
        this.container = container;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        manager.attachAdView(container, view);
    }
}
