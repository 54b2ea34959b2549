/*
 * Manages AdMob banner views for layout containers, keyed by the string in each container's tag.
 * loadAdWithListener records the slot and its callback, then either reuses a stored view that is
 * loaded and not due for refresh, or builds one through createAdView and fetchAd. The per-view
 * AdListener reports load results back to the slot's callback and attaches the view through
 * attachAdView. resumeAd, pauseAd and releaseAd drive a container through slot states 1, 2 and 3
 * and share cached slots, stored views and load states, guarded by lock and this object's monitor.
 * When the config's enabled flag is set, banner state is kept per ad unit; otherwise it is kept
 * per slot id.
 */
package com.quarolia.map.gpscamera.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Process-wide banner controller built on BannerCache's maps; callers reach it through the static
 * instance rather than constructing it.
 */
public final class AdManager extends BannerCache {

    /**
     * Single shared instance; it ends up holding views and containers, hence the static-field lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AdManager instance = new AdManager();

    /**
     * Coarse outcome flag: -1 after a pause or release, 3 after a load success or a cached hit in
     * requestAd, and 7 when the registry's onNativeAd fires while a callback is current and the
     * state is not 3.
     */
    public int adState = -1;

    /**
     * Finds the AdView within a ViewGroup.
     * @param container The ViewGroup to search within.
     * @return The AdView if found, null otherwise.
     */
    public static AdView findAdView(ViewGroup container) {
        // Only direct children are scanned, and the first AdView found wins; an AdView nested
        // inside another child layout is not found.
        if (container == null || container.getChildCount() <= 0)
            return null;
        for (int i = 0, len = container.getChildCount(); i < len; i++) {
            View v = container.getChildAt(i);
            if (v instanceof AdView) {
                return (AdView) v;
            }
        }
        return null;
    }

    /**
     * Removes all AdView instances from a ViewGroup.
     * @param container The ViewGroup to clean up.
     */
    public static void removeAdViews(ViewGroup container) {
        // With attaching disabled in config, containers are left untouched, matching attachAdView,
        // which also adds nothing in that mode.
        if (!getAdConfig().attachEnabled) {
            return;
        }

        if (container == null || container.getChildCount() <= 0)
            return;
        for (int i = 0, len = container.getChildCount(); i < len; i++) {
            View v = container.getChildAt(i);
            if (v instanceof AdView) {
                container.removeView(v);
            }
        }
    }

    /**
     * Attaches an existing AdView to the use case container
     * and registers it with the registry.
     *
     * @param view A AdView loaded ad.
     */
    public final void attachAdView(ViewGroup container, AdView view) {
        // Same config gate as removeAdViews, so with attaching disabled no view is ever added to a
        // container.
        if (!getAdConfig().attachEnabled) {
            return;
        }
        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
        // The whole check-remove-add sequence runs under lock so two attach calls for one
        // container cannot both add a view.
        synchronized (lock) {
            if (container == null || view == null) {
                return;
            }

            // Resumed before the attached check, so re-attaching an already attached view still
            // restarts it after a pause.
            view.resume();

            // Already the container's first AdView child and parented there: only the container is
            // re-registered, avoiding a remove and re-add that would flicker.
            if (isAdAttached(container, view)) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                registerContainer(container);
                return;
            }

            // Remove ad view from previous parent before adding to new parent.
            // Only remove views when the new container does NOT already host a loading ad.
            removeAdViews(container);
            // This check runs after the container has already been cleared, so a container whose
            // slot is still loading ends up empty and the new view is not moved into it.
            if (container.getTag() != null && isSlotLoading(container.getTag().toString())) return;
            // The view's old parent is emptied of AdViews first; ViewGroup.addView throws if the
            // child still has a parent. A null parent returns early inside removeAdViews.
            removeAdViews((ViewGroup) view.getParent());

            // Add the new ad view.
            container.addView(view);
            // Forced visible because pauseAd can set the container to GONE in the native or
            // non-caching path.
            container.setVisibility(View.VISIBLE);

            // The registry is told of the change before the container is registered.
            AdViewRegistry.instance.onViewChanged(container);
            registerContainer(container);
        }
    }

    /**
     * True only when the view is the container's first AdView child and its direct parent is that
     * same container; any null argument gives false.
     */
    public static boolean isAdAttached(ViewGroup container, AdView view) {
        return container != null
                && view != null
                && findAdView(container) == view
                && view.getParent() != null
                && view.getParent() == container;
    }

    /**
     * Destroy the current {@link AdView} and any resources used.
     *
     * @param container the use case container where the associated {@link AdView} should be destroyed.
     */
    public final void releaseAd(RelativeLayout container) {

        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

        // Without a tag there is no slot id, so nothing can be looked up and the call does
        // nothing.
        if (container == null || container.getTag() == null) {
            return;
        }

        // The tag string is the slot id shared by pauseAd and resumeAd, so a container must keep
        // the same tag across these calls.
        final String slotId = container.getTag()
                .toString();
        // State 3 marks the slot as released; pauseAd uses 2 and resumeAd uses 1.
        setSlotState(slotId, 3);

        AdSlot slot;
        synchronized (this) {
            // Removing the slot from cachedSlots first means later getSlot lookups, such as those
            // in listener callbacks, no longer find it.
            slot = (AdSlot) cachedSlots.remove(slotId);
        }

        BannerCache.detachFromView(container);

        // Ad slot may not be available if the ad caching was disabled.
        if (slot == null) {
            AdView view = findAdView(container);

            if (view != null) {
                view.setAdListener(null);
                view.destroy();
            }
            removeAdViews(container);
            return;
        }

        prepareSlot(slotId);
        final AdView view = getStoredView(slot.unit, slotId);
        // Banner slots with caching on own a stored view per unit; native slots and non-caching
        // mode use the view found in the container instead.
        if (getAdConfig().enabled && !slot.isNativeSlot()) {
            // A busy unit keeps its stored view and load state, so a load in progress for another
            // slot sharing the unit is not destroyed; only the callback and tags below are
            // cleared.
            if (!isUnitBusy(slot.unit)) {
                // Release Ad Views
                if (view != null) {
                    view.pause();
                    view.setAdListener(null);
                    view.destroy();
                }
                // Pending work for the unit is cleared before it is marked loading again, with the
                // current callback dropped so no event reaches the released slot.
                clearUnitPending(slot.unit);
                markUnitLoading(slot.unit);
                setCurrentCallback(null);
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                // Remove state
                synchronized (this) {
                    // Enabled mode keys views by unit and disabled mode by slot id, so the
                    // matching map entry is removed.
                    if (getAdConfig().enabled) {
                        removeUnitView(slot.unit);
                    } else {
                        slotViews.remove(slotId);
                    }
                }
                synchronized (this) {
                    if (getAdConfig().enabled) {
                        unitLoadStates.remove(slot.unit);
                    } else {
                        slotLoadStates.remove(slotId);
                    }
                }
                synchronized (this) {
                    busyUnits.remove(slot.unit);
                }
            } else {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            }
        } else {
            clearUnitPending(slot.unit);

            AdView viewContainer = findAdView(container);
            if (viewContainer != null) {
                viewContainer.pause();
                viewContainer.setAdListener(null);
                viewContainer.destroy();
            }
            // Remove state
            synchronized (this) {
                if (getAdConfig().enabled) {
                    removeUnitView(slot.unit);
                } else {
                    slotViews.remove(slotId);
                }
            }
            synchronized (this) {
                if (getAdConfig().enabled) {
                    unitLoadStates.remove(slot.unit);
                } else {
                    slotLoadStates.remove(slotId);
                }
            }
        }

        synchronized (this) {
            // Dropping the callback stops later listener events looked up by this slot id from
            // reaching the caller.
            callbacks.remove(slotId);
        }

        // Clears the container even when the busy-unit branch above left the stored view alive.
        removeAdViews(container);

        // Clear the tags of the referenced views
        Reference containerRef = slot.containerRef;
        // Clearing the tags means later pauseAd or resumeAd calls on this container return early
        // until a new tag is set.
        if (containerRef != null) {
            ((ViewGroup) containerRef.get()).setTag(null);
            slot.containerRef = null;
        }
        Reference viewRef = slot.viewRef;
        if (viewRef != null) {
            ((View) viewRef.get()).setTag(null);
            slot.viewRef = null;
        }
        // The slot-state entry is removed last, after the container and view tags are gone.
        synchronized (this) {
            slotStates.remove(slotId);
        }

        // Reset ad state.
        adState = -1;
        // The registry is notified with the now empty container so it can drop or refresh whatever
        // it tracks for it.
        AdViewRegistry.instance.onViewChanged(container);
    }

    public final void pauseAd(RelativeLayout container) {
        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

        if (container == null || container.getTag() == null) {
            return;
        }

        final String slotId = container.getTag()
                .toString();
        // The state is recorded as paused even when no slot is cached for this id.
        setSlotState(slotId, 2);

        AdSlot slot = (AdSlot) getSlot(slotId);
        if (slot == null) {
            return;
        }

        // Pause the ad.
        AdView view = getStoredView(slot.unit, slotId);
        // The stored view is paused first; the container's own child is handled separately below.
        if (view != null) view.pause();

        markRequested(slot.unit, slotId);

        // Banner with caching: the view is detached so a later resumeAd re-attaches it. Dropping a
        // FALSE flag means the pending request's impression will not be tracked in onAdImpression.
        if (getAdConfig().enabled && !slot.isNativeSlot()) {
            removeAdViews(container);

            synchronized (lock) {
                AdUnit unit = slot.unit;

                if (unitFlags.get(unit) != null && Boolean.FALSE.equals(unitFlags.get(unit))) {
                    unitFlags.remove(unit);
                }
            }
        } else {
            // Native or non-caching: the ad stays in the container but is paused, and the
            // container is hidden if it was shown.
            AdView activeAd = findAdView(container);
            if (activeAd != null) {
                if (container.isShown()) {
                    container.setVisibility(View.GONE);
                }
                activeAd.pause();
            }
        }

        adState = -1;
    }

    public final void resumeAd(RelativeLayout container) {

        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

        // Session setup must be done before slot lookups and loads below use its context and
        // config.
        AdSession.instance.ensureInitialized();

        if (container == null || container.getTag() == null) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            return;
        }
        String slotId = container.getTag()
                .toString();
        // State 1 marks the slot active, and the container is bound to its id before the slot is
        // fetched.
        setSlotState(slotId, 1);
        bindContainer(container, slotId);

        AdSlot slot = (AdSlot) getSlot(slotId);

        if (slot == null) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            return;
        }

        // A weak reference lets the cached slot point at the container without keeping a destroyed
        // screen's layout alive.
        slot.containerRef = new WeakReference<>(container);

        AdView view = getStoredView(slot.unit, slotId);

        if (view != null) {
            view.resume();
        }


        if (getAdConfig().enabled && !slot.isNativeSlot()) {

            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

            // Reload when the last request is older than the refresh interval or the loaded ad should be refreshed.
            boolean needsReload = System.currentTimeMillis() - slot.unit.lastRequestTime > getAdConfig().refreshInterval || getLoadState(slot.unit, slotId) == 1 && shouldRefresh(slot);

            String tagId = getSlotKey(slot.unit);

            // The callback of the slot being resumed becomes current so load events reach this
            // screen.
            if (getCurrentCallback() != getCallback(slotId)) {
                setCurrentCallback((BannerLoadCallback) getCallback(slotId));
            }

            // Only when this slot owns the unit's key can the cached view be reused; otherwise it
            // falls through to a full load.
            if (slotId.equals(tagId)) {
                // State 0 means a load is running, so resuming waits for it instead of starting
                // another.
                if (getLoadState(slot.unit, slotId) == 0) {
                    return;
                }
                if (!needsReload) {
                    if (isAdAttached(container, view)) {
                        return;
                    }
                    // Container is empty but the unit's ad is loaded: a next load may start if the
                    // unit is free, and attaching is posted to the container's UI queue as task 7.
                    if (findAdView(container) == null) {
                        if (getLoadState(slot.unit, slotId) == 1) {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            if (!isUnitBusy(slot.unit)) {
                                prepareSlot(slotId);
                                startLoad(AdSession.instance.getContext(), slot, (BannerLoadCallback) getCallback(slotId));
                            }
                            container.post(new AdViewTask(this, container, 7, view));
                        }
                        return;
                    }
                }
            }
            // Reached when a reload is due, the slot does not own the unit key, or the container
            // holds a different AdView.
            markRequested(slot.unit, slotId);
            // reloadPending forces createAdView on the reuse path in loadAdWithListener; quiet
            // suppresses request and cached-show tracking and clears the impression flag.
            slot.reloadPending = needsReload;
            slot.quiet = true;
            loadAdWithListener(container.getContext(), slot, (BannerLoadCallback) getCallback(slotId));
        }
        // Ensure the ads are up to date by reloading them as required.
        else {
            // Native or non-caching path: the ad in the container is refreshed in place rather
            // than reloaded through loadAdWithListener.
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            markRequested(slot.unit, slotId);

            // Find the ad this slot is using.
            AdView adView = findAdView(container);
            // No AdView in the container: if the stored view is loaded but not attached, task 14
            // is posted; otherwise the container's own AdView replaces the stored one.
            if (adView == null) {
                if (!isAdAttached(container, view) && (getLoadState(slot.unit, slotId) == 1))
                    container.post(new AdViewTask(this, container, 14, view));
            } else
                view = adView;

            if (view != null) {
                if (!container.isShown()) {
                    container.setVisibility(View.VISIBLE);
                }
                view.resume();

                // Banner: refresh only when loaded and due. Native: the same test applies only
                // when not on screen; an on-screen native slot keeps refreshAd true and is always
                // reloaded.
                boolean refreshAd = true;
                if (slot.isNativeSlot()) {
                    if (!isOnScreen(slot.unit, slotId)) {
                        if (getLoadState(slot.unit, slotId) != 1 || !shouldRefresh(slot)) {
                            refreshAd = false;
                        }
                    }
                } else {
                    if (getLoadState(slot.unit, slotId) != 1 || !shouldRefresh(slot)) {
                        refreshAd = false;
                    }
                }

                // Determine whether the ad has expired and should be reloaded.
                if (refreshAd) {
                    PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                    // Reloads into the same view object, updating lastRequestTime for the next
                    // needsReload check.
                    fetchAd(slot, view);
                }
            }
        }
    }

    public final void loadAdWithListener(Context context, AdSlot slot, @Nullable BannerLoadCallback fallback) {

        AdSession.instance.ensureInitialized();

        // A slot without a container cannot be shown, so the fallback is told of failure at the
        // end of the method.
        if (slot != null && slot.getContainer() != null) {
            // An untagged container gets slot state 1 set here, as resumeAd would have done for a
            // tagged one.
            boolean setListener = (slot.getContainer().getTag() == null || slot.getContainer().getTag()
                    .toString()
                    .isEmpty());

            // The key comes from the slot itself, not from the container tag used by resumeAd and
            // releaseAd.
            final String slotId = BannerCache.slotKey(slot);

            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            synchronized (lock) {
                // A duplicate load for a slot already loading returns with no callback at all.
                if (isSlotLoading(slotId)) {
                    return;
                }
                if (setListener) {
                    setSlotState(slotId, 1);
                }

                if (getAdConfig().enabled && !slot.isNativeSlot()) {
                    // An existing callback for this slot is kept; the fallback only fills an empty
                    // entry.
                    if (getCallback(slotId) == null) {
                        synchronized (this) {
                            if (callbacks != null) {
                                callbacks.put(slotId, fallback);
                            }
                        }
                    }
                    setCurrentCallback((BannerLoadCallback) getCallback(slotId));
                }

                synchronized (this) {
                    // Cached before loading so listener callbacks can find the slot via getSlot.
                    cachedSlots.put(slotId, slot);
                }

                markRequested(slot.unit, slotId);
                // Quiet loads, as set by resumeAd reloads, skip request tracking.
                if (!slot.quiet) {
                    AdTracker.trackRequest(context, slot.unit, slot.slotId);
                }

                registerContainer(slot.getContainer());
            }

            // Held weakly so the listener does not keep an Activity alive; a cleared reference
            // later blocks retries and the whole load.
            final WeakReference<Context> contextRef = new WeakReference<>(context);

            // In debug sessions the unit's id is overwritten, with a different value for native
            // and banner slots.
            if (AdSession.instance.isDebug()) {
                final String testId = slot.isNativeSlot()
                        ? PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{})
                        : PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                slot.unit.adUnitId = testId;
            }

            // Registry events for this container: only onNativeAd acts, dismissing the current
            // callback unless an ad is already reported loaded (state 3).
            AdViewRegistry.instance.register(slot.getContainer(), new AdEventCallback() {

                @Override
                public void onNativeAd(BannerAd nativeAd) {
                    if (getCurrentCallback() != null && adState != 3) {
                        adState = 7;
                        ((BannerLoadCallback) getCurrentCallback()).onDismissed();
                    }
                }

                @Override
                public void onEmpty() {

                }

                @Override
                public void onError(AdError2 error) {

                }

            });

            // A collected context or missing unit id skips loading; the slot is marked failed
            // (state 2) and the fallback gets a null error.
            if (contextRef.get() != null) {
                AdUnit adUnit = slot.unit;
                if (adUnit != null && !TextUtils.isEmpty(adUnit.adUnitId)) {

                    // Captures the unit. Each handler re-resolves the slot by the unit's key and
                    // falls back to the captured slot if none is cached.
                    final AdListener listener = new AdListener() {
                        public AdUnit unit = slot.unit;

                        @Override
                        public void onAdClicked() {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            final String slotId = getSlotKey(this.unit);
                            BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);

                            AdSlot currentSlot = (AdSlot) getSlot(slotId);
                            if (currentSlot == null) {
                                currentSlot = slot;
                            }

                            AdTracker.trackClick(context, currentSlot.unit, currentSlot.slotId);
                            if (getAdConfig().enabled) {
                                currentSlot.isNativeSlot();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            if (getAdConfig().enabled && !slot.isNativeSlot()) {
                                final String slotId = getSlotKey(this.unit);
                                BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            final String slotId = getSlotKey(this.unit);
                            BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);
                            AdSlot currentSlot = (AdSlot) getSlot(slotId);
                            if (currentSlot == null) {
                                currentSlot = slot;
                            }

                            // Mark ad slot as failed. Schedule retry logic when eligible.
                            setLoadState(this.unit, slotId, 2);
                            unitFlags.remove(this.unit);
                            // Only banner slots with an id and a live context are retried, using
                            // the application context so the retry outlives the screen.
                            if (!currentSlot.isNativeSlot() && !TextUtils.isEmpty(this.unit.adUnitId) && contextRef.get() != null) {
                                if (getAdConfig().isRetryEnabled()) {
                                    markUnitLoading(this.unit);
                                    Context applicationContext = contextRef.get().getApplicationContext();
                                    error.getCode();
                                    error.getDomain();
                                    error.getMessage();
                                    retryLoad(applicationContext, currentSlot, slotId, callback);
                                }
                            }

                            // Enabled banners report to the per-slot callback; native or
                            // non-caching slots report to the fallback passed in. A null
                            // LoadAdError yields a null wrapper.
                            if (getAdConfig().enabled && !currentSlot.isNativeSlot()) {
                                if (callback != null) {
                                    callback.onFailure(error != null ? new AdErrorWrapper(error) : null);
                                }
                            } else {
                                if (fallback != null) {
                                    fallback.onFailure(error != null ? new AdErrorWrapper(error) : null);
                                }
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            final String slotId = getSlotKey(this.unit);
                            BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);
                            AdSlot currentSlot = (AdSlot) getSlot(slotId);
                            if (currentSlot == null) {
                                currentSlot = slot;
                            }

                            // Only log impressions for freshly requested ads
                            if (unitFlags.get(this.unit) != null && Boolean.FALSE.equals(unitFlags.get(this.unit))) {
                                unitFlags.remove(this.unit);
                                AdTracker.trackImpression(context, this.unit, currentSlot.slotId);
                            }
                            if (getAdConfig().enabled) {
                                currentSlot.isNativeSlot();
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            final String slotId = getSlotKey(this.unit);
                            BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);
                            AdSlot currentSlot = (AdSlot) getSlot(slotId);
                            if (currentSlot == null) {
                                currentSlot = slot;
                            }
                            // loadedAt is stamped on the unit, which slots sharing that unit see
                            // too.
                            currentSlot.unit.loadedAt = System.currentTimeMillis();
                            AdUnit loadedUnit = currentSlot.unit;
                            final long timestamp = loadedUnit.loadedAt;

                            // Mark ad slot as loaded.
                            setLoadState(loadedUnit, slotId, 1);

                            final AdView view = getStoredView(currentSlot.unit, slotId);

                            // Both branches set adState to 3; only the enabled banner path also
                            // calls prepareSlot and startLoad after reporting success.
                            if (getAdConfig().enabled && !currentSlot.isNativeSlot()) {
                                adState = 3;
                                if (callback != null) {
                                    BannerAd response = new BannerAd(view);
                                    System.currentTimeMillis();
                                    callback.onSuccess(response);
                                }
                                prepareSlot(slotId);
                                startLoad(context, currentSlot, callback);
                            } else {
                                adState = 3;
                                if (fallback != null) {
                                    BannerAd response = new BannerAd(view);
                                    System.currentTimeMillis();
                                    fallback.onSuccess(response);
                                }
                            }

                            // The stored view is attached only when the slot still has a
                            // container.
                            if (currentSlot.getContainer() != null) {
                                attachAdView(currentSlot.getContainer(), view);
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            String tag = logTag;
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

                            if (getAdConfig().enabled && !slot.isNativeSlot()) {
                                final String slotId = getSlotKey(this.unit);
                                BannerLoadCallback callback = (BannerLoadCallback) getCallback(slotId);
                            }
                        }

                    };


                    // The new listener replaces any earlier one on the stored view, so its later
                    // events go to this slot.
                    AdView adView = getStoredView(slot.unit, slotId);

                    if (adView != null) {
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                        adView.setAdListener(listener);
                    } else {
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                    }

                    // Reusable only if the stored view is configured with a size and unit id, is
                    // loaded (state 1) and is not due for refresh.
                    boolean dataAvailable = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId()) && (getLoadState(slot.unit, slotId) == 1) && !shouldRefresh(slot);

                    // Reuse the cached ad when it is available.
                    if (getAdConfig().enabled && !slot.isNativeSlot() && dataAvailable) {
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                        if (!slot.quiet) {
                            AdTracker.trackCachedShow(context, slot.unit, slot.slotId);
                        }
                        // Not reloading and not on screen: success is reported with the cached
                        // view, first starting a next load if the unit is free. Otherwise a fresh
                        // view is built and loaded.
                        if (!slot.reloadPending && !isOnScreen(slot.unit, slotId)) {
                            if (getCallback(slotId) != null && getLoadState(slot.unit, slotId) == 1) {
                                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                                if (!isUnitBusy(slot.unit)) {
                                    prepareSlot(slotId);
                                    startLoad(contextRef.get(), slot, (BannerLoadCallback) getCallback(slotId));
                                }
                                ((BannerLoadCallback) getCallback(slotId)).onSuccess(new BannerAd(adView));
                            }
                        } else {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            createAdView(slot, slotId, listener);
                        }
                        // The adView captured above is attached, even when createAdView has just
                        // stored a new one.
                        if (slot.getContainer() != null) {
                            attachAdView(slot.getContainer(), adView);
                        }
                        return;
                    }

                    // Otherwise load the ad from scratch.
                    if (!slot.quiet) {
                        unitFlags.put(slot.unit, Boolean.FALSE);
                    } else {
                        unitFlags.remove(slot.unit);
                    }
                    synchronized (lock) {
                        // reloadPending, or any state other than 0 (loading), starts a new view
                        // load; while a load runs, the listener is parked in listeners under the
                        // unit instead.
                        if (slot.reloadPending || getLoadState(slot.unit, slotId) != 0) {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            createAdView(slot, slotId, listener);
                            return;
                        }
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                        AdUnit pendingUnit = slot.unit;
                        synchronized (this) {
                            if (listeners != null) {
                                listeners.put(pendingUnit, listener);
                            }
                        }
                    }
                    return;
                }
            }

            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            setLoadState(slot.unit, slotId, 2);

            if (fallback != null) {
                fallback.onFailure(null);
            }
            return;
        }
        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
        if (fallback != null) {
            fallback.onFailure(null);
        }
    }


    /**
     * Runs under lock so cache, state and loadAd stay consistent; the request time feeds
     * resumeAd's refresh-interval check.
     */
    public final void fetchAd(AdSlot slot, AdView view) {
        synchronized (lock) {
            final long timestamp = System.currentTimeMillis();
            slot.unit.lastRequestTime = timestamp;
            // Both keys come from the same slot, so the slot is cached under one key, set before
            // and after the state reset.
            String originalTagId = BannerCache.slotKey(slot);
            String slotTagId = BannerCache.slotKey(slot);
            synchronized (this) {
                cachedSlots.put(slotTagId, slot);
            }
            markUnitLoading(slot.unit);
            prepareSlot(originalTagId);
            // State 0 marks loading, which makes later loadAdWithListener and requestAd calls wait
            // rather than start another load.
            setLoadState(slot.unit, originalTagId, 0);
            slot.reloadPending = false;

            synchronized (this) {
                cachedSlots.put(originalTagId, slot);
            }
            // The slot's own request is used when present; otherwise a default request with a
            // 60000 ms HTTP timeout.
            AdRequest request = slot.request != null ? slot.request : new AdRequest.Builder().setHttpTimeoutMillis(60000)
                    .build();
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            slot.isNativeSlot();
            view.loadAd(request);
        }

    }


    /**
     * Native slots with a live container context build the view from it; all other slots use the
     * session context.
     */
    public final void createAdView(AdSlot slot, String slotId, AdListener listener) {
        AdView adView;
        if (slot.isNativeSlot() && slot.getContainer() != null && slot.getContainer().getContext() != null) {
            adView = new AdView(slot.getContainer().getContext());
        } else {
            Context context = AdSession.instance.getContext();
            adView = new AdView(context);
        }
        adView.setAdSize(slot.size);
        adView.setAdUnitId(slot.unit.adUnitId);

        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
        String adUnitId = slot.unit.adUnitId;

        adView.setAdListener(listener);
        slot.reloadPending = false;
        // Flags are reset before storing, so a later reuse check starts clean.
        slot.quiet = false;
        clearUnitPending(slot.unit);
        // Stored under unit and slot id before loading, so onAdLoaded's getStoredView finds this
        // exact view.
        storeView(slot.unit, slotId, adView);
        fetchAd(slot, adView);
    }


    /**
     * A null activity fails the callback at once; otherwise it delegates to loadAdWithListener
     * with a banner-size slot.
     */
    public final void loadAdForActivity(Activity activity, RelativeLayout container, String instanceId, BannerLoadCallback callback) {
        AdUnit unit = AdUnitColorAdapter.rewardedAdUnitId;
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (activityRef.get() == null) {
            callback.onFailure(null);
            return;
        }
        // The container is passed to AdSlot twice, and no request is given, so fetchAd builds a
        // default one.
        loadAdWithListener(activityRef.get(), new AdSlot(unit, instanceId, container, AdSizes.banner, container, null), callback);
    }

    /**
     * Builds a request whose network-extras bundle carries a fresh random UUID each call, passed
     * to the AdMob adapter, with a 60000 ms timeout.
     */
    public final void loadAdForContext(Context context, RelativeLayout container, String instanceId, BannerLoadCallback callback) {
        AdUnit unit = AdUnitColorAdapter.splashAdUnitId;
        Bundle extras = new Bundle();
        extras.putString(PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{}),
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{}));
        extras.putString(PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{}), UUID.randomUUID()
                .toString());
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .setHttpTimeoutMillis(60000)
                .build();
        AdSize slotSize = AdSizes.banner;
        loadAdWithListener(context, new AdSlot(unit, instanceId, container, slotSize, container, request), callback);
    }

    @Override
    public final void requestAd(AdRequestParams params, @Nullable AdRequestCallback callback) {

        // Casting null is allowed, so a null params value reaches the spec == null check below.
        AdRequestSpec spec = (AdRequestSpec) params;

        AdSession.instance.ensureInitialized();

        // Ensure the caching is enabled before performing any operations.
        // Otherwise, execute callback and leave the method.
        if (!getAdConfig().enabled || spec == null) {
            if (callback != null) callback.onFailure(null);
            return;
        }


        // Native requests are not served as banners.
        if (spec.isNativeRequest()) {
            // Native requests fail with a new AdError2 instead of loading.
            Object emptyError = AdError2.EMPTY;
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onFailure(new AdError2());
            return;
        }
        if (AdSession.instance.isDebug()) {
            final String testId = spec.isNativeRequest()
                    ? PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{})
                    : PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            spec.unit.adUnitId = testId;
        }

        // Fail when there is no ad unit id to request.
        if (spec.unit == null || TextUtils.isEmpty(spec.unit.adUnitId)) {
            if (spec.unit != null) {
                setLoadState(spec.unit, "", 2);
            }
            if (callback != null) callback.onFailure(null);
            return;
        }

        // Retrieve the ad for this use case from the cache.
        AdView adView = getStoredView(spec.unit, "");

        // Determine if the cached ad is available for this use case.
        // If so, execute the success callback and leave the method.
        if (adView != null && getLoadState(spec.unit, "") == 1 && !isUnitExpired(spec.unit)) {
            adState = 3;
            if (callback != null) callback.onSuccess(new BannerAd(adView));
            return;
        }

        synchronized (lock) {
            // A non-refreshing request while the unit is loading (state 0) fails instead of
            // queueing.
            if (!spec.refreshing && getLoadState(spec.unit, "") == 0) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (callback != null) callback.onFailure(null);
                return;
            }

            // Otherwise, cache the banner for future use.
            AdLoadListener loadListener = new AdLoadListener(this, callback, spec);

            if (adView != null) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                adView.setAdListener(loadListener);
            } else {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            }

            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (adView == null) {
                adView = new AdView(AdSession.instance.getContext());
                adView.setAdSize(spec.size);
                adView.setAdUnitId(spec.unit.adUnitId);
                adView.setAdListener(loadListener);
            }
            // The view is stored and marked loading (state 0) before loadAd, so a concurrent call
            // sees the load under lock.
            storeView(spec.unit, "", adView);

            setLoadState(spec.unit, "", 0);
            markUnitLoading(spec.unit);

            // Cache the banner ad.
            AdRequest request = spec.request != null ? spec.request : new AdRequest.Builder().setHttpTimeoutMillis(60000)
                    .build();

            adView.loadAd(request);
        }
    }

    @Override
    public final AdConfigProvider getConfigProvider() { return getAdConfig(); }

    @Override
    public final int getAdFormat() { throw null; }

    @Override
    public final void loadAd(Context context, AdSpec spec, @Nullable FallbackCallback callback) {
        loadAdWithListener(context, (AdSlot) spec, (BannerLoadCallback) callback);
    }

    /**
     * Read from the session on every call, so config changes apply to the next check.
     */
    public static AdConfig getAdConfig() {
        return AdSession.instance.getAdConfigs().config;
    }
}
