/*
 * Loading-finished callback for the splash screen: it stops the countdown timer, moves on from the
 * splash activity at most once and logs an analytics event.
 */
package com.quarolia.map.gpscamera.pro.view.activity.splash;

import com.quarolia.map.gpscamera.pro.ActivityCallback;
import com.quarolia.map.gpscamera.pro.Analytics;
import com.quarolia.map.gpscamera.pro.ExitAction;
import com.quarolia.map.gpscamera.pro.utils.EnterMain;

public final class SplashLoadingCallback extends ActivityCallback {
   public final SplashActivity activity;

   public SplashLoadingCallback(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLoadingFinished() {
      this.activity.countDownTimer.cancel();
      SplashActivity splashActivity = this.activity;
      // The navigated flag is set before the exit is scheduled, so a later call that checks the
      // flag does not navigate a second time.
      if (!splashActivity.navigated) {
         splashActivity.navigated = true;
         EnterMain.runWhenResumed(splashActivity, new ExitAction(splashActivity, 5));
      }

      // Logged on every call, even when navigation had already happened.
      Analytics.logEvent("splash_loading_finish", "with_ads");
   }
}
