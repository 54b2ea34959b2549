/*
 * Manages one app-open ad unit. It loads the ad through the Google Mobile Ads AppOpenAd API,
 * tracks the on-screen activity through activity lifecycle callbacks, and tries to show the ad
 * when the app comes back to the foreground. Going to the background sets isStarted and schedules
 * refreshRunnable, which retries or reschedules a reload. Coming back to the foreground clears
 * isStarted, may show a loading overlay, and schedules showRunnable, which calls dispatchShowAd
 * and then showAd, where the gate checks run before AppOpenAd.show. initialize registers both
 * listeners and starts the first load, so nothing reacts to lifecycle events until it has run.
 */
package com.quarolia.map.gpscamera.pro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager extends BaseAdManager {
    /**
     * Shared process-wide instance. It holds Dialog fields, which is why the static-field-leak
     * lint is suppressed, but it keeps activities only through WeakReference so they can still be
     * collected.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AppOpenAdManager instance = new AppOpenAdManager();
    /**
     * Set true in the wrapped onAdShowed and cleared on dismissal and on most refusal paths;
     * showAd and onAppForeground check it so a second ad is not started over one already on
     * screen.
     */
    public boolean isShowingAd = false;
    /**
     * Points at whichever activity was most recently started or resumed. It is cleared in
     * onActivityDestroyed only if that exact activity is the one destroyed.
     */
    public WeakReference<Activity> currentActivity = null;
    public WeakReference<Activity> createdActivity = null;
    /**
     * True after the app has gone to the background and not yet come back. onAppForeground shows
     * nothing unless it is set, so the first foreground after launch never triggers an ad.
     */
    public AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Together with lastShownAt, sets the retry backoff in refreshRunnable: the next retry is due
     * at lastShownAt + showCount × 30000 ms. Both are reset to 1 and 0 in initialize and when the
     * last started activity is destroyed.
     */
    public int showCount = 1;
    public long lastShownAt = 0L;
    public Dialog progressDialog = null;
    /**
     * Assigned in the wrapped onAdReady when the overlay is pending and a loading dialog layout is
     * configured.
     */
    public Dialog adDialog = null;
    /**
     * Set when onAppForeground shows the loading overlay. It picks the showRunnable delay, and it
     * tells the dismiss and failure paths that the overlay must be hidden.
     */
    public boolean isShowPending = false;

    /**
     * Only keeps the currentActivity and createdActivity references up to date; the ad logic
     * itself runs from adStateListener and the runnables.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
            AppOpenAdManager.this.createdActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
            // Compares against the referent, so a reference already cleared by GC is left as is
            // rather than nulled here.
            WeakReference<Activity> resumed = AppOpenAdManager.this.currentActivity;
            if (resumed != null && resumed.get() == activity) {
                AppOpenAdManager.this.currentActivity = null;
            }
            WeakReference<Activity> created = AppOpenAdManager.this.createdActivity;
            if (created != null && created.get() == activity) {
                AppOpenAdManager.this.createdActivity = null;
            }
            // Once no started activities remain, the session state is reset so the next launch
            // again needs a background/foreground cycle and restarts the backoff from zero.
            if (AdSession.instance.application.startedActivityCount <= 0) {
                AppOpenAdManager.this.isStarted.set(false);
                AppOpenAdManager manager = AppOpenAdManager.this;
                manager.showCount = 1;
                manager.lastShownAt = 0L;
            }
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
            // Both resume and start overwrite currentActivity, so it follows the activity that
            // most recently came forward.
            AppOpenAdManager.this.currentActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
            AppOpenAdManager.this.currentActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            activity.getClass().toString();
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}
    };

    /**
     * Scheduled only by onAppForeground, after 100 ms or after loadingDelayMillis when the overlay
     * is shown. Every exit either hands off to dispatchShowAd or hides the overlay and clears
     * isShowPending.
     */
    public Runnable showRunnable = new Runnable() {
        @Override
        public final void run() {
            // isStarted is set again only by onAppBackground, so a true value here means the app
            // left the foreground before the show ran; the attempt is dropped.
            if (AppOpenAdManager.this.isStarted.get()) {
                if (getConfig().loadingController != null && AppOpenAdManager.this.currentActivity != null) {
                    ((AdShowHelper) getConfig().loadingController).hideLoading();
                }
                AppOpenAdManager.this.isShowPending = false;
                return;
            }
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (!getConfig().enabled) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (getConfig().loadingController != null && AppOpenAdManager.this.currentActivity != null) {
                    ((AdShowHelper) getConfig().loadingController).hideLoading();
                }
                AppOpenAdManager.this.isShowPending = false;
                return;
            }
            AppOpenAdManager manager = AppOpenAdManager.this;
            String placement = getConfig().placement;
            ActivityCallback listener = getConfig().showListener;
            // The activity is read again at run time, because the one seen in onAppForeground may
            // have changed during the delay.
            if (manager.isCurrentActivityEligible()) {
                Activity activity = manager.currentActivity.get();
                AdUnit adUnit = getConfig().adUnit;
                manager.dispatchShowAd(activity, new AdShowRequest(adUnit, placement, null, 1000L, 0, true), listener);
            } else {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (getConfig().loadingController != null && manager.currentActivity != null) {
                    ((AdShowHelper) getConfig().loadingController).hideLoading();
                }
                manager.isShowPending = false;
                if (listener != null) {
                    listener.onShowFailed(null);
                    listener.onDismissed(false);
                }
            }
        }
    };

    /**
     * Scheduled by refreshRunnable once the refresh interval has run out. It skips the reload when
     * the unit's state is 0.
     */
    public Runnable reloadRunnable = new Runnable() {
        @Override
        public final void run() {
            if (getConfig().adUnit.state != 0) {
                AppOpenAdManager.this.markLoading(getConfig().adUnit);
                AppOpenAdManager.this.reload(AdSession.instance.application, getConfig().adUnit, null);
            }
        }
    };

    /**
     * Scheduled 200 ms after the app goes to the background; it either retries a unit in state 2
     * with backoff or schedules reloadRunnable.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            AdSession session = AdSession.instance;
            // With no started activity there is nothing to refresh for, so no retry or reload is
            // scheduled.
            if (session.application.startedActivityCount <= 0) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                return;
            }
            try {
                if (!AppOpenAdManager.this.isStarted.get()) {
                    return;
                }
                if (getConfig().adUnit != null && getConfig().adUnit.state != 0) {
                    // State 2 takes the backoff branch. Worked example: after a reset (showCount
                    // 1, lastShownAt 0) the first retry is due at once; it then sets showCount to
                    // 2 and lastShownAt to now, so the next retry waits 60 s, then 90 s, and so
                    // on.
                    if (getConfig().adUnit.state == 2) {
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                        long currentTimeMillis = System.currentTimeMillis();
                        AppOpenAdManager manager = AppOpenAdManager.this;
                        // Each further attempt waits another 30 seconds.
                        if (currentTimeMillis - (manager.showCount * 30000L + manager.lastShownAt) >= 0L) {
                            manager.markLoading(getConfig().adUnit);
                            manager.showCount++;
                            manager.lastShownAt = System.currentTimeMillis();
                            manager.load(session.application, getConfig().adUnit, null);
                        }
                        return;
                    }
                    // Delay is the time left until loadedAt + interval. Example: interval
                    // 3,600,000 and loaded 1,000,000 ms ago gives 2,600,000.
                    long refreshInterval = getConfig().refreshIntervalMillis;
                    long currentTimeMillis = System.currentTimeMillis();
                    long delay = refreshInterval - (currentTimeMillis - getConfig().adUnit.loadedAt);
                    // An overdue ad (delay ≤ 0) or a loadedAt in the future (delay > interval)
                    // falls back to one full interval, so the reload is never scheduled with a
                    // negative or oversized delay.
                    if (delay > getConfig().refreshIntervalMillis || delay <= 0L) {
                        delay = getConfig().refreshIntervalMillis;
                    }
                    TaskExecutor.getInstance().schedule(AppOpenAdManager.this.reloadRunnable, delay);
                }
            } catch (Exception e) {
                // Exceptions are printed and swallowed so they do not propagate out of the
                // scheduled task.
                e.printStackTrace();
            }
        }
    };

    public AppStateListener adStateListener = new AppStateListener() {
        @Override
        public final void onAppTerminated() {
            // On termination, pending show and refresh tasks are cancelled and the cached ad is
            // released.
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.showRunnable);
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.refreshRunnable);
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (AppOpenAdManager.this.getAd(getConfig().adUnit) != null) {
                AppOpenAdManager.this.clearAd(getConfig().adUnit);
            }
        }

        @Override
        public final void onAppForeground() {
            // A pending background reload is cancelled first so it cannot run while the foreground
            // show is attempted.
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.reloadRunnable);
            if (!AppOpenAdManager.this.isStarted.get()) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                return;
            }
            // The flag is cleared before anything else, so only one show attempt comes from each
            // background/foreground cycle.
            AppOpenAdManager.this.isStarted.set(false);
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.refreshRunnable);
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.showRunnable);
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (!getConfig().enabled) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                return;
            }
            AppOpenAdManager manager = AppOpenAdManager.this;
            if (manager.isShowingAd) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                return;
            }
            // The window check uses the tracker clock minus loadingDelayMillis. When it fails, the
            // listener gets the failure pair and no showRunnable is scheduled.
            long elapsed = AdTracker.getClock().elapsedMillis;
            if (!BaseAdManager.isWithinWindow(elapsed - getConfig().loadingDelayMillis)) {
                if (getConfig().showListener != null) {
                    getConfig().showListener.onShowFailed(null);
                    getConfig().showListener.onDismissed(false);
                }
                return;
            }
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            Objects.toString(manager.currentActivity);
            // Leaving this block early via break skips only the overlay; scheduling of
            // showRunnable below still happens.
            checkGate:
            {
                if (manager.isCurrentActivityEligible()) {
                    PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                    // Starts a load now if the cached ad is not valid, so it may be ready by the
                    // time showRunnable runs.
                    if (!manager.isValid(getConfig().adUnit)) {
                        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                        Context context = manager.currentActivity.get();
                        manager.preload(context, getConfig().adUnit);
                    }
                    if (getConfig().gate != null) {
                        // The gate blocks when count has reached limit, or when ads are disabled.
                        // Example: count 3, limit 3 blocks; count 1, limit 3 with adsEnabled true
                        // lets it through to the overlay.
                        if (AdLimits.count < AdLimits.limit ? !CameraApplication.adsEnabled : true) {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            break checkGate;
                        }
                    }
                    PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                    // The overlay is skipped while another full-screen ad is showing;
                    // isShowPending is set only when it is actually shown.
                    if (getConfig().loadingController != null && !AdLoader.fullScreenAdShowing) {
                        manager.isShowPending = true;
                        Activity activity = manager.currentActivity.get();
                        ((AdShowHelper) getConfig().loadingController).showLoading(activity);
                    }
                }
            }
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            long delay;
            // Without the overlay the show follows almost at once (100 ms); with it, showRunnable
            // waits loadingDelayMillis.
            if (!manager.isShowPending) {
                delay = 100L;
            } else {
                delay = getConfig().loadingDelayMillis;
            }
            TaskExecutor.getInstance().schedule(manager.showRunnable, delay);
        }

        @Override
        public final void onAppBackground() {
            // Marks the app as backgrounded so the next foreground may show an ad. refreshRunnable
            // is cancelled before it is scheduled, so repeated background events leave a single
            // pending run.
            AppOpenAdManager.this.isStarted.set(true);
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.showRunnable);
            TaskExecutor.getInstance().cancel(AppOpenAdManager.this.refreshRunnable);
            TaskExecutor.getInstance().schedule(AppOpenAdManager.this.refreshRunnable, 200L);
        }

        @Override
        public final void onAppCreated() {
        }

        @Override
        public final void onAppStarted() {
        }

        @Override
        public final void onAppStopped() {
        }
    };

    /**
     * Resets show and backoff state, then unregisters before registering so calling this more than
     * once does not register the callbacks or listener twice. It then starts a load and creates
     * the AdShowHelper overlay controller if none is set.
     */
    public final void initialize(LifecycleApplication application, @NonNull AdUnit adUnit) {
        this.isShowingAd = false;
        this.showCount = 1;
        this.lastShownAt = 0L;
        application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        application.appStateListeners.remove(this.adStateListener);
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        application.appStateListeners.add(this.adStateListener);
        load(application.getApplicationContext(), adUnit, null);
        if (getConfig().loadingController == null) {
            getConfig().loadingController = new AdShowHelper(this);
        }
    }

    /**
     * Read from AdSession on every call rather than cached, so all members always see the current
     * configuration.
     */
    public static AppOpenConfig getConfig() {
        return AdSession.instance.getAdConfigs().appOpen;
    }

    /**
     * Requires a live activity that is not the ad SDK's own AdActivity and whose exact class is
     * not in excludedActivities; subclasses of a listed class are not matched.
     */
    public final boolean isCurrentActivityEligible() {
        WeakReference<Activity> weakReference = currentActivity;
        return weakReference != null && weakReference.get() != null && !(currentActivity.get() instanceof AdActivity) && !getConfig().excludedActivities.contains(currentActivity.get().getClass());
    }

    /**
     * Runs its refusal checks in order: null activity, time window, empty unit id, ad already
     * showing, another full-screen ad showing, and the gate unless ignoreGate is set. Each refusal
     * reports onShowFailed(null) then onDismissed(false). The show request is tracked before the
     * showing checks, so refused requests after the id check are still counted.
     */
    public final void showAd(Activity activity, final AdShowRequest request, final ActivityCallback eventListener) {
        AdSession session = AdSession.instance;
        session.ensureInitialized();
        if (activity == null) {
            isShowingAd = false;
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (eventListener != null) {
                eventListener.onShowFailed(null);
                eventListener.onDismissed(false);
            }
            return;
        }
        if (!BaseAdManager.isWithinWindow(AdTracker.getClock().elapsedMillis)) {
            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
            if (eventListener != null) {
                eventListener.onShowFailed(null);
                eventListener.onDismissed(false);
            }
            return;
        }
        AdUnit adConfig = request.adUnit;
        if (adConfig != null && !TextUtils.isEmpty(adConfig.adUnitId)) {
            final WeakReference<Activity> weakActivity = new WeakReference<>(activity);
            AdTracker.trackShowRequest(session.getContext(), request.adUnit, request.placement);
            if (isShowingAd) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (eventListener != null) {
                    eventListener.onShowFailed(null);
                    eventListener.onDismissed(false);
                }
                return;
            }
            if (AdLoader.fullScreenAdShowing) {
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (eventListener != null) {
                    eventListener.onShowFailed(null);
                    eventListener.onDismissed(false);
                }
                return;
            }
            if (!request.ignoreGate && getConfig().gate != null) {
                if (AdLimits.count < AdLimits.limit ? !CameraApplication.adsEnabled : true) {
                    isShowingAd = false;
                    PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                    if (eventListener != null) {
                        eventListener.onShowFailed(null);
                        eventListener.onDismissed(false);
                    }
                    return;
                }
            }
            final AppOpenAd appOpenAd = (AppOpenAd) getAd(request.adUnit);
            // Shows only a cached ad that isValid accepts; otherwise it falls to the
            // preload-and-fail branch.
            if (appOpenAd != null && isValid(request.adUnit)) {
                if (eventListener != null) {
                    // onAdReady fires before show, so the wrapped listener can open its dialog
                    // before the ad appears.
                    eventListener.onAdReady(new AppOpenAdWrapper(appOpenAd));
                }
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                appOpenAd.setImmersiveMode(request.immersiveMode);
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public FullScreenHandler handler;

                    {
                        // weakActivity cannot be cleared here, because the activity parameter
                        // still holds a strong reference; only the application context goes into
                        // the handler.
                        Context applicationContext = weakActivity.get().getApplicationContext();
                        WeakReference<Context> contextRef = new WeakReference<>(applicationContext);
                        this.handler = new FullScreenHandler(AppOpenAdManager.this, eventListener, request, contextRef);
                    }

                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        AppOpenAd appOpenAd2 = appOpenAd;
                        if (appOpenAd2 != null) {
                            // The callback is detached and loadCallback cleared before forwarding,
                            // so the shown ad no longer reaches this callback after it closes or
                            // fails.
                            appOpenAd2.setFullScreenContentCallback(null);
                        }
                        AppOpenAdManager.this.loadCallback = null;
                        this.handler.onAdDismissedFullScreenContent();
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        AppOpenAd appOpenAd2 = appOpenAd;
                        if (appOpenAd2 != null) {
                            appOpenAd2.setFullScreenContentCallback(null);
                        }
                        AppOpenAdManager.this.loadCallback = null;
                        this.handler.onAdFailedToShowFullScreenContent(adError);
                    }

                    @Override
                    public final void onAdClicked() {
                        this.handler.onAdClicked();
                    }

                    @Override
                    public final void onAdImpression() {
                        this.handler.onAdImpression();
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        this.handler.onAdShowedFullScreenContent();
                    }
                });
                appOpenAd.show(weakActivity.get());
            } else {
                isShowingAd = false;
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                // No usable ad, so a load is started for the next attempt before the failure is
                // reported.
                preload(weakActivity.get(), request.adUnit);
                if (eventListener != null) {
                    eventListener.onShowFailed(null);
                    eventListener.onDismissed(false);
                }
            }
            return;
        }
        // Reached when the request has no unit or an empty unit id.
        isShowingAd = false;
        PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
        if (eventListener != null) {
            eventListener.onShowFailed(null);
            eventListener.onDismissed(false);
        }
    }

    /**
     * Wraps the caller's listener so the overlay, tracking and isShowingAd stay in step with the
     * ad's events, then routes by showMode. Every route ends in showAd, directly or through
     * DelayedShowRunnable.
     */
    public final void dispatchShowAd(Activity activity, @NonNull final AdShowRequest request, final ActivityCallback eventListener) {
        final int showMode = request.showMode;
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        ActivityCallback wrappedListener = new ActivityCallback() {
            @Override
            public final void onDismissed(boolean isSuccess) {
                // The overlay is hidden only if this flow showed it, as marked by isShowPending.
                if (getConfig().loadingController != null) {
                    AppOpenAdManager current = AppOpenAdManager.this;
                    if (current.currentActivity != null && current.isShowPending) {
                        try {
                            ((AdShowHelper) getConfig().loadingController).hideLoading();
                            ((AdShowHelper) getConfig().loadingController).onShowFinished();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                AppOpenAdManager manager = AppOpenAdManager.this;
                manager.isShowPending = false;
                // In mode 2 with a loading dialog, a successful dismissal is deferred by
                // delayMillis through DelayedShowTask. In that case isShowingAd is not cleared
                // here.
                if (showMode == 2 && request.loadingDialog != null && isSuccess) {
                    TaskExecutor.getInstance().schedule(new DelayedShowTask(this, request, eventListener, isSuccess), request.delayMillis);
                    return;
                }
                manager.isShowingAd = false;
                if (eventListener != null) {
                    eventListener.onDismissed(isSuccess);
                }
            }

            @Override
            public final void onShowFailed(AdErrorWrapper errorWrapper) {
                if (eventListener != null) {
                    eventListener.onShowFailed(errorWrapper);
                }
            }

            @Override
            public final void onAdClicked() {
                // Each click is tracked with the request's unit and placement before it is
                // forwarded.
                Context context = AdSession.instance.getContext();
                AdTracker.trackClick(context, request.adUnit, request.placement);
                if (eventListener != null) {
                    eventListener.onAdClicked();
                }
            }

            @Override
            public final void onAdClosed() {
                if (eventListener != null) {
                    eventListener.onAdClosed();
                }
            }

            @Override
            public final void onAdImpression() {
                if (eventListener != null) {
                    eventListener.onAdImpression();
                }
            }

            @Override
            public final void onAdShowed() {
                // isShowingAd becomes true only once the ad is actually on screen, and the
                // impression is tracked at the same point.
                AppOpenAdManager.this.isShowingAd = true;
                Context context = AdSession.instance.getContext();
                AdTracker.trackImpression(context, request.adUnit, request.placement);
                if (eventListener != null) {
                    eventListener.onAdShowed();
                }
            }

            @Override
            public final void onAdReady(@NonNull AdWrapper loadedAd) {
                if (getConfig().loadingController != null) {
                    AppOpenAdManager manager = AppOpenAdManager.this;
                    if (manager.currentActivity != null && manager.isShowPending) {
                        Activity activity2 = manager.currentActivity.get();
                        AdShowHelper helper = (AdShowHelper) getConfig().loadingController;
                        // The dialog is created only for a live activity and only when a layout is
                        // set; -1 means no loading dialog is configured.
                        if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                            if (getConfig().loadingDialogLayout != -1) {
                                AppOpenAdManager owner = helper.manager;
                                Context context = helper.manager.currentActivity.get();
                                int theme = getConfig().loadingDialogTheme;
                                owner.adDialog = new AdProgressDialog(helper, context, theme);
                                helper.manager.adDialog.setOnShowListener(new DialogShowListener(helper));
                                helper.manager.adDialog.show();
                            }
                        }
                    }
                }
                if (eventListener != null) {
                    eventListener.onAdReady(loadedAd);
                }
            }
        };
        // Mode 0 shows at once with no dialog handling.
        if (showMode == 0) {
            showAd(activityRef.get(), request, wrappedListener);
            return;
        }
        if (showMode == 1 && request.loadingDialog != null) {
            // For mode 1 the window check subtracts the request's delayMillis; failing it clears
            // the overlay and reports the failure pair.
            if (!BaseAdManager.isWithinWindow(AdTracker.getClock().elapsedMillis - request.delayMillis)) {
                if (getConfig().loadingController != null && this.currentActivity != null) {
                    try {
                        ((AdShowHelper) getConfig().loadingController).hideLoading();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                this.isShowPending = false;
                if (eventListener != null) {
                    eventListener.onShowFailed(null);
                    eventListener.onDismissed(false);
                }
                return;
            }
            // With a valid ad, the loading dialog is shown if needed and the real show is delayed
            // by delayMillis. An invalid ad falls through to showAd, which preloads and fails.
            if (isValid(request.adUnit)) {
                if (!request.loadingDialog.isShowing()) {
                    request.loadingDialog.show();
                }
                TaskExecutor.getInstance().schedule(new DelayedShowRunnable(this, request, activityRef, wrappedListener, eventListener, 3), request.delayMillis);
                return;
            }
        } else if (showMode == 2 && request.loadingDialog != null && !isValid(request.adUnit)) {
            showAd(activityRef.get(), request, wrappedListener);
            return;
        }
        showAd(activityRef.get(), request, wrappedListener);
    }

    @Override
    public final int getAdType() {
        return 1;
    }

    @Override
    public final AdConfigProvider getConfigProvider() {
        return getConfig();
    }

    /**
     * Wraps the unit in an AdRequestSpec, which loadAd casts back to.
     */
    @Override
    public final AdEntry createAdSpec(AdUnit adUnit) {
        return new AdRequestSpec(adUnit);
    }

    /**
     * Loads or reuses the ad for a unit. Under lock, a loaded ad is handed straight to the
     * delegate, and a unit in state 0 only records the listener. Otherwise the state is reset, a
     * request with a 60 s HTTP timeout is built, and AppOpenAd.load is called.
     */
    @Override
    public final void loadAd(Context context, AdSpec adSpec, @Nullable LoadCallback callback) {
        AdRequestSpec requestSpec = (AdRequestSpec) adSpec;
        AdLoadCallback loadListener = (AdLoadCallback) callback;
        AdSession session = AdSession.instance;
        session.ensureInitialized();
        // A null context fails straight away without touching the unit.
        if (context == null) {
            if (loadListener != null) {
                ((AdLoadCallbackImpl) loadListener).onAdFailedToLoad(null);
            }
        } else {
            // In debug sessions the unit id is replaced with the value returned by
            // PermissionIntentFactory.xorDecode before any request is built.
            if (session.isDebug()) {
                String adUnitId = PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                requestSpec.unit.adUnitId = adUnitId;
            }
            // The refresh interval is copied onto the unit on every load; the constant is used
            // only when there is no config.
            requestSpec.unit.refreshInterval = getConfig() == null ? 14040000L : getConfig().refreshIntervalMillis;
            WeakReference<Context> weakContext = new WeakReference<>(context.getApplicationContext());
            if (weakContext.get() != null && !TextUtils.isEmpty(requestSpec.unit.adUnitId)) {
                // The check-and-set runs under lock so two concurrent loads cannot both start a
                // request for the same unit. A set refreshing flag skips the reuse checks and
                // forces a new request.
                synchronized (lock) {
                    if (!requestSpec.refreshing) {
                        if (isAdLoaded(requestSpec.unit)) {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            if (loadListener != null) {
                                AppOpenAd ad = (AppOpenAd) getAd(requestSpec.unit);
                                AdLoadCallbackImpl callbackImpl = (AdLoadCallbackImpl) loadListener;
                                AdResult result = new AdResult(new AppOpenAdWrapper(ad));
                                LoadCallback delegate = callbackImpl.delegate;
                                if (delegate != null) {
                                    delegate.onAdLoaded(result);
                                }
                            }
                            return;
                        }
                        if (requestSpec.unit.state == 0) {
                            PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                            // A unit in state 0 already has a request running, so the new listener
                            // is only stored as loadCallback and no second request is sent.
                            loadCallback = loadListener;
                            return;
                        }
                    }
                    // From here a fresh request is sent: the state is reset to 0 and the
                    // refreshing flag cleared before leaving the lock.
                    requestSpec.unit.updateState(0);
                    requestSpec.refreshing = false;
                }
                this.isShowingAd = false;
                markLoading(requestSpec.unit);
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
                // lastRequestTime is stamped before load, so it records when the request was sent,
                // not when it completed.
                requestSpec.unit.lastRequestTime = System.currentTimeMillis();
                AdUnit adUnit = requestSpec.unit;
                Context loadContext = weakContext.get();
                WeakReference<Context> contextRef = new WeakReference<>(loadContext);
                // The AdLoadHandler is registered before AppOpenAd.load, so it is already in place
                // when a load result arrives. The unit id is trimmed of surrounding whitespace.
                setLoadCallback(adUnit, new AdLoadHandler(this, requestSpec, contextRef, loadListener));
                AppOpenAd.load(weakContext.get().getApplicationContext(), requestSpec.unit.adUnitId.trim(), adRequest,
                        new AppOpenLoadListener(this, requestSpec));
            } else {
                // A context whose application context is gone, or an empty unit id, reports
                // failure to the listener.
                PermissionIntentFactory.xorDecode(new byte[]{}, new byte[]{});
                if (loadListener != null) {
                    ((AdLoadCallbackImpl) loadListener).onAdFailedToLoad(null);
                }
            }
        }
    }
}
