/*
 * Immutable pairing of a slot with a force flag, both fixed at construction.
 */
package com.quarolia.map.gpscamera.pro;

// What to load: the slot, and whether to load again even when the slot already holds an ad.
public final class AdLoadRequest {
    public final AdController.AdSlot slot;
    public final boolean forceReload;

    public AdLoadRequest(AdController.AdSlot slot, boolean forceReload) {
        this.slot = slot;
        this.forceReload = forceReload;
    }
}
