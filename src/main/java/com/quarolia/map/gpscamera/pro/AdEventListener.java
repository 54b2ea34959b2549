/*
 * Relays banner ad lifecycle events from the Mobile Ads SDK to the app's AdManager. Each handler
 * turns adConfig into a key with getSlotKey, then looks up the callback and slot registered under
 * that key, using the defaultAd captured at construction when no slot is registered. Clicks and
 * first impressions are reported to AdTracker. A load failure records the load state, may start a
 * retry, clears the unit's flag, and passes the error either to the keyed callback or, when the
 * global config is disabled, to defaultListener.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdEventListener extends AdListener {

	public final AdManager adManager;

	public final AdSlot defaultAd;

	public final BannerLoadCallback defaultListener;

	/**
	 * Weak reference to a Context, so get() can return null once it has been collected;
	 * onAdFailedToLoad retries only while it still returns a context.
	 */
	public final WeakReference contextRef;
	public AdUnit adConfig;

	public AdEventListener(AdManager adManager, AdSlot defaultAd, BannerLoadCallback defaultListener, WeakReference contextRef) {
		this.adManager = adManager;
		this.defaultAd = defaultAd;
		this.defaultListener = defaultListener;
		this.contextRef = contextRef;
		// adConfig starts as the default slot's unit and is the source of the key for every lookup
		// in the handlers.
		this.adConfig = defaultAd.unit;
	}

	@Override
	public void onAdClicked() {
		String tag = this.adManager.logTag;
		String message = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.getSlotKey(this.adConfig);
		BannerLoadCallback findListener = (BannerLoadCallback) this.adManager.getCallback(findConfigId);
		AdSlot adHolder = (AdSlot) this.adManager.getSlot(findConfigId);

		// When no slot is registered under the key, the default slot stands in, so tracking still
		// gets a unit and a slot id.
		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		Context context = (Context) this.contextRef.get();
		this.adManager.getClass();
		AdTracker.trackClick(context, adHolder.unit, adHolder.slotId);
		this.adManager.getClass();
		boolean enabled = AdManager.getAdConfig().enabled;
	}

	@Override
	public void onAdClosed() {
		String tag = this.adManager.logTag;
		String message = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

		this.adManager.getClass();
		AdConfig config = AdManager.getAdConfig();
		if (config.enabled) {
			String findConfigId = this.adManager.getSlotKey(this.adConfig);
			BannerLoadCallback findListener = (BannerLoadCallback) this.adManager.getCallback(findConfigId);
		}

	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		String tag = this.adManager.logTag;
		String message = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.getSlotKey(this.adConfig);
		BannerLoadCallback findListener = (BannerLoadCallback) this.adManager.getCallback(findConfigId);

		AdSlot adHolder = (AdSlot) this.adManager.getSlot(findConfigId);
		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		AdManager adManager = this.adManager;
		AdUnit adConfig = adHolder.unit;

		// Records state 2 for the unit under the resolved key before any retry is considered.
		adManager.setLoadState(adConfig, findConfigId, 2);
		// A retry needs a non-empty ad unit id and a live context, because retryLoad is given the
		// application context taken from contextRef.
		if (!TextUtils.isEmpty(adHolder.unit.adUnitId) && this.contextRef.get() != null) {
			this.adManager.getClass();
			if (AdManager.getAdConfig().isRetryEnabled()) {
				// The unit is marked as loading before retryLoad is called with the same slot, key
				// and default listener.
				this.adManager.markUnitLoading(adHolder.unit);
				BannerCache adManager2 = this.adManager;
				Context context = ((Context) this.contextRef.get()).getApplicationContext();

				int code = loadAdError.getCode();
				String domain = loadAdError.getDomain();
				String message2 = loadAdError.getMessage();

				adManager2.retryLoad(context, adHolder, findConfigId, this.defaultListener);
			}
		}

		Map map = this.adManager.unitFlags;

		// The unit's entry in unitFlags is cleared after a failure, so onAdImpression finds no
		// flag for that unit until one is set again.
		map.remove(adHolder.unit);
		this.adManager.getClass();
		AdConfig config = AdManager.getAdConfig();
		// With the global config enabled, only the callback registered under the key is told;
		// otherwise only defaultListener is, so at most one listener hears each failure. A
		// non-null error is wrapped in AdErrorWrapper, and a null error is passed on as null.
		if (config.enabled) {

			if (findListener != null) {

				findListener.onFailure(loadAdError != null ? new AdErrorWrapper(loadAdError) : null);
			}


		} else if (this.defaultListener != null) {

			this.defaultListener.onFailure(loadAdError != null ? new AdErrorWrapper(loadAdError) : null);
		}
	}

	@Override
	public void onAdImpression() {
		String tag = this.adManager.logTag;
		String message = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.getSlotKey(this.adConfig);
		BannerLoadCallback findListener = (BannerLoadCallback) this.adManager.getCallback(findConfigId);
		AdSlot adHolder = (AdSlot) this.adManager.getSlot(findConfigId);
		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		Map map = this.adManager.unitFlags;

		// An impression is tracked only when unitFlags holds Boolean.FALSE for the unit. The entry
		// is removed first, so a repeated impression event for the same unit is not tracked twice.
		if (map.get(adHolder.unit) != null) {
			Object obj = this.adManager.unitFlags.get(adHolder.unit);


			Boolean bool = Boolean.FALSE;

			if (bool.equals(obj)) {
				this.adManager.unitFlags.remove(adHolder.unit);

				Context context = (Context) this.contextRef.get();
				this.adManager.getClass();
				AdTracker.trackImpression(context, adHolder.unit, adHolder.slotId);
			}
		}
		this.adManager.getClass();
		boolean enabled = AdManager.getAdConfig().enabled;
	}

	/**
	 * Load completion is not forwarded anywhere.
	 */
	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdOpened() {
		String tag = this.adManager.logTag;
		String message = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});


		this.adManager.getClass();
		if (AdManager.getAdConfig().enabled) {
			String resolveKey = this.adManager.getSlotKey(this.adConfig);
			BannerLoadCallback adCallback = (BannerLoadCallback) this.adManager.getCallback(resolveKey);

		}
	}
}
