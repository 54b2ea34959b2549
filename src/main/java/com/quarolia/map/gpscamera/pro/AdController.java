/*
 * A singleton holding the app's ad configuration. refreshConfig builds it lazily, and
 * requirePlacementConfig and requireAdConfig read it, throwing until refreshConfig has run. Nested
 * types model the config as a tree: an AdConfig holds the splash ad, a group of slot items and a
 * group of entry items, each wrapping an AdSlot with an ad unit id and a load status. The splash
 * slot and the placement slot are made with the same interstitial unit id but are separate AdSlot
 * objects, so their statuses change independently.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

// The app's ad settings: the context ads load with, the interstitial placement and the splash-ad config.
public final class AdController {
    /**
     * Eager singleton, so every caller shares one set of fields.
     */
    public static final AdController INSTANCE = new AdController();
    public static final String INTERSTITIAL_UNIT_ID = AdUnitColorAdapter.FOURTH_AD_UNIT.adUnitId;
    // How long the splash screen waits for its ad.
    public static final long SPLASH_TIMEOUT_MILLIS = 5000L;

    public Context adContext;
    public PlacementConfig placementConfig;
    public AdConfig adConfig;

    // Builds the settings on first use; later calls keep them, so slots and their loaded ads stay.
    public final void refreshConfig() {
        if (adConfig == null) {
            // Here AdConfig means the nested AdController.AdConfig, not the top-level banner
            // settings class of the same name; both groups start with empty lists.
            adConfig = new AdConfig(new SplashAd(new AdSlot(INTERSTITIAL_UNIT_ID)), new SlotGroup(new ArrayList<SlotItem>()),
                    new EntryGroup(new ArrayList<EntryItem>()), SPLASH_TIMEOUT_MILLIS);
        }
        // Each part is checked on its own, so a placement config that is already set stays, and
        // only a missing one is made.
        if (placementConfig == null) {
            placementConfig = new PlacementConfig(new AdSlot(INTERSTITIAL_UNIT_ID));
        }
    }

    public final PlacementConfig requirePlacementConfig() {
        if (placementConfig == null) {
            // Fails fast when refreshConfig has not run yet, or when the public field has since
            // been set to null.
            throw new IllegalStateException("Ad placement config not set");
        }
        return placementConfig;
    }

    public final AdConfig requireAdConfig() {
        if (adConfig == null) {
            throw new IllegalStateException("Ad config not set");
        }
        return adConfig;
    }

    // Hears a native ad load: the loaded ad comes as an AdResult.
    public interface AdRequestCallback {
        void onResult(AdResult result);
    }

    // One ad unit and where its load stands.
    public static final class AdSlot {
        /**
         * The four codes are plain ints, and a new slot starts at STATUS_IDLE.
         */
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_LOADING = 1;
        public static final int STATUS_LOADED = 2;
        public static final int STATUS_FAILED = 3;

        public final String adUnitId;
        public int status = STATUS_IDLE;

        public AdSlot(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }

    public static final class PlacementConfig {
        /**
         * Left non-final, so the slot can be swapped without rebuilding the config.
         */
        public AdSlot placementSlot;

        public PlacementConfig(AdSlot placementSlot) {
            this.placementSlot = placementSlot;
        }
    }

    public static final class AdConfig {
        public final SplashAd splashAd;
        public final SlotGroup slotGroup;
        public final EntryGroup entryGroup;
        /**
         * In milliseconds; refreshConfig passes SPLASH_TIMEOUT_MILLIS, which is 5000.
         */
        public final long splashTimeout;

        public AdConfig(SplashAd splashAd, SlotGroup slotGroup, EntryGroup entryGroup, long splashTimeout) {
            this.splashAd = splashAd;
            this.slotGroup = slotGroup;
            this.entryGroup = entryGroup;
            this.splashTimeout = splashTimeout;
        }
    }

    public static final class SplashAd {
        public AdSlot splashSlot;

        public SplashAd(AdSlot splashSlot) {
            this.splashSlot = splashSlot;
        }
    }

    public static final class SlotGroup {
        /**
         * The list is stored as passed, not copied, so the caller and the group share one list.
         */
        public final List<SlotItem> slotItems;

        public SlotGroup(List<SlotItem> slotItems) {
            // The same sharing holds for every group: adding to the caller's list adds to the
            // group.
            this.slotItems = slotItems;
        }
    }

    public static final class SlotItem {
        public final AdSlot slot;

        public SlotItem(AdSlot slot) {
            this.slot = slot;
        }
    }

    public static final class EntryGroup {
        public final List<EntryItem> entryItems;

        public EntryGroup(List<EntryItem> entryItems) {
            this.entryItems = entryItems;
        }
    }

    public static final class EntryItem {
        public final AdSlot entrySlot;

        public EntryItem(AdSlot entrySlot) {
            this.entrySlot = entrySlot;
        }
    }
}
