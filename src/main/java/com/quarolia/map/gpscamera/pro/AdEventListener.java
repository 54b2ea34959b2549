package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdEventListener extends AdListener {

	public final AdManager adManager;

	public final AdRecord defaultAd;

	public final AdCallback defaultListener;

	public final WeakReference contextRef;
	public AdConfig2 adConfig;

	public AdEventListener(AdManager adManager, AdRecord defaultAd, AdCallback defaultListener, WeakReference contextRef) {
		this.adManager = adManager;
		this.defaultAd = defaultAd;
		this.defaultListener = defaultListener;
		this.contextRef = contextRef;
		this.adConfig = defaultAd.config;
	}

	@Override
	public void onAdClicked() {
		String tag = this.adManager.tag;
		String message = PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.resolveKey(this.adConfig);
		AdCallback findListener = (AdCallback) this.adManager.getCallback(findConfigId);
		AdHolder adHolder = (AdRecord) this.adManager.getRecord(findConfigId);

		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		Context context = (Context) this.contextRef.get();
		this.adManager.getClass();
		BaseAdManager.trackClick(context, adHolder.config, adHolder.key);
		this.adManager.getClass();
		boolean enabled = AdManager.getConfig().enabled;
	}

	@Override
	public void onAdClosed() {
		String tag = this.adManager.tag;
		String message = PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});

		this.adManager.getClass();
		AdManagerConfig config = AdManager.getConfig();
		if (config.enabled) {
			String findConfigId = this.adManager.resolveKey(this.adConfig);
			AdCallback findListener = (AdCallback) this.adManager.getCallback(findConfigId);
		}

	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		String tag = this.adManager.tag;
		String message = PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.resolveKey(this.adConfig);
		FallbackCallback findListener = (AdCallback) this.adManager.getCallback(findConfigId);

		AdRecord adHolder = (AdRecord) this.adManager.getRecord(findConfigId);
		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		AdManager adManager = this.adManager;
		AdConfig2 adConfig = adHolder.config;

		adManager.updateStatus(adConfig, findConfigId, 2);
		if (!TextUtils.isEmpty(adHolder.config.unitId) && this.contextRef.get() != null) {
			this.adManager.getClass();
			if (AdManager.getConfig().canLoad()) {
				this.adManager.clearAd(adHolder.config);
				BaseAdManager adManager2 = this.adManager;
				Context context = ((Context) this.contextRef.get()).getApplicationContext();

				int code = loadAdError.getCode();
				String domain = loadAdError.getDomain();
				String message2 = loadAdError.getMessage();

				adManager2.loadFallbackAd(context, adHolder, findConfigId, this.defaultListener);
			}
		}

		Map map = this.adManager.loadedAds;

		map.remove(adHolder.config);
		this.adManager.getClass();
		AdManagerConfig config = AdManager.getConfig();
		if (config.enabled) {

			if (findListener != null) {

				findListener.onError(loadAdError != null ? new AdErrorWrapper(loadAdError) : null);
			}


		} else if (this.defaultListener != null) {

			this.defaultListener.onError(loadAdError != null ? new AdErrorWrapper(loadAdError) : null);
		}
	}

	@Override
	public void onAdImpression() {
		String tag = this.adManager.tag;
		String message = PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});

		String findConfigId = this.adManager.resolveKey(this.adConfig);
		AdCallback findListener = (AdCallback) this.adManager.getCallback(findConfigId);
		AdHolder adHolder = (AdRecord) this.adManager.getRecord(findConfigId);
		if (adHolder == null) {
			adHolder = this.defaultAd;
		}
		Map map = this.adManager.loadedAds;

		if (map.get(adHolder.config) != null) {
			Object obj = this.adManager.loadedAds.get(adHolder.config);


			Boolean bool = Boolean.FALSE;

			if (bool.equals(obj)) {
				this.adManager.loadedAds.remove(adHolder.config);

				Context context = (Context) this.contextRef.get();
				this.adManager.getClass();
				BaseAdManager.trackImpression(context, adHolder.config, adHolder.key);
			}
		}
		this.adManager.getClass();
		boolean enabled = AdManager.getConfig().enabled;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdOpened() {
		String tag = this.adManager.tag;
		String message = PermissionIntentFactory.xorBytesToString(new byte[]{}, new byte[]{});


		this.adManager.getClass();
		if (AdManager.getConfig().enabled) {
			String resolveKey = this.adManager.resolveKey(this.adConfig);
			AdCallback adCallback = (AdCallback) this.adManager.getCallback(resolveKey);

		}
	}
}
