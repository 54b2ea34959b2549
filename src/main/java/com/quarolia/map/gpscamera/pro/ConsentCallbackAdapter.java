/*
 * Adapts three captured objects to two callback interfaces, and each callback reads first, second
 * and third as different types. The invoke method passes them, with its argument, to a static
 * method of the player library. A consent info update failure ignores the FormError and goes on to
 * load the app-open ad for the activity.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentCallbackAdapter implements com.applovin.exoplayer2.l.p.a, ConsentInformation.OnConsentInfoUpdateFailureListener {
   /**
    * Untyped, like second and third; whichever callback runs casts all three, so the constructor
    * arguments must fit the interface in use.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ConsentCallbackAdapter(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void invoke(Object value) {
      com.applovin.exoplayer2.a.a.O((com.applovin.exoplayer2.a.b.a)this.first, (com.applovin.exoplayer2.h.ad)this.second, (com.applovin.exoplayer2.j.h)this.third, (com.applovin.exoplayer2.a.b)value);
   }

   @Override
   public final void onConsentInfoUpdateFailure(FormError error) {
      AppOpenAdManager loader = (AppOpenAdManager)this.first;
      Activity activity = (Activity)this.second;
      LoadCallback request = (LoadCallback)this.third;
      // The ad unit comes from AppOpenAdManager's static config, read at the time of the failure.
      loader.load(activity, AppOpenAdManager.getConfig().adUnit, request);
   }
}
