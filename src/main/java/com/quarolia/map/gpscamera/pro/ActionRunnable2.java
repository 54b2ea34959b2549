/*
 * Runs a deferred action chosen by the caseId fixed at construction against a single target
 * object. The run method switches on caseId and casts target to the type that branch expects.
 * Depending on the branch, it then calls into the target, schedules more work, or reaches private
 * library methods through invokeHidden. Whoever constructs the runnable must pair caseId and
 * target correctly, because a mismatch fails with ClassCastException when run executes. Any caseId
 * outside 0 to 28, negatives included, falls to the default branch.
 */
package com.quarolia.map.gpscamera.pro;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiAudio;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.skydoves.colorpickerview.ColorPickerView;
import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkLayoutListener;
import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions on its target, selected by caseId.
public final class ActionRunnable2 implements Runnable {
   /**
    * Selects the branch in run; values 0 to 28 have their own case and every other value takes the
    * default.
    */
   public final int caseId;
   /**
    * Held untyped; each branch of run casts it to the type that branch expects.
    */
   public final Object target;

   public ActionRunnable2(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   // Runs a library method that the library's own lambda calls but keeps private.
   private static void invokeHidden(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
      try {
         Method method = owner.getDeclaredMethod(name, types);
         // Lifts the private access check so invoke can reach the method; getDeclaredMethod
         // searches owner only, not its superclasses, so owner must be the declaring class.
         method.setAccessible(true);
         method.invoke(target, args);
      } catch (InvocationTargetException e) {
         // An exception thrown by the called method arrives wrapped; its cause is rethrown inside
         // a RuntimeException so the caller sees the real failure.
         throw new RuntimeException(e.getCause());
      } catch (ReflectiveOperationException e) {
         // A missing method or refused access ends up here as IllegalStateException.
         throw new IllegalStateException(e);
      }
   }

   @Override
   public final void run() {
      switch (this.caseId) {
         case 0: {
            LoadTask task = (LoadTask)this.target;
            // Does no work on the current thread; it queues a new ActionTask with code 6 for the
            // same LoadTask onto that task's own executor.
            task.executor.execute(new ActionTask(task, 6));
            return;
         }
         case 1:
            ((DrmSession)this.target).release(null);
            return;
         case 2: {
            RetryCounter counter = (RetryCounter)this.target;
            Object lock = counter.lock;
            // Everything below runs under counter.lock, so concurrent runs decrement one at a
            // time; a released counter is left untouched.
            synchronized(lock) {
               if (!counter.released) {
                  long remaining = counter.remaining -= 1L;
                  // Reaching exactly zero fires, and going below zero records a failure. Example:
                  // remaining 1 becomes 0 and fire is called, then a further run makes it -1 and
                  // stores an IllegalStateException instead.
                  if (remaining <= 0L) {
                     if (remaining < 0L) {
                        IllegalStateException failure = new IllegalStateException();
                        // Re-enters the lock already held; Java monitors are reentrant, so this
                        // cannot block.
                        synchronized(counter.lock) {
                           counter.failure = failure;
                        }
                     } else {
                        // fire is called while counter.lock is still held.
                        counter.fire();
                     }
                  }
               }
            }
            return;
         }
         case 3: {
            DashMediaSource source = (DashMediaSource)this.target;
            // The manifest refresh runnable: startLoadingManifest, private to DashMediaSource.
            invokeHidden(DashMediaSource.class, source, "startLoadingManifest", new Class<?>[0]);
            return;
         }
         case 4:
            com.google.android.exoplayer2.source.rtsp.f.c((com.google.android.exoplayer2.source.rtsp.f)this.target);
            return;
         case 5:
            // MaterialTimePicker's onViewCreated lambda: resets the checked chip of the text input
            // presenter, all of it private to the library.
            invokeHidden(MaterialTimePicker.class, this.target, "lambda$onViewCreated$0", new Class<?>[0]);
            return;
         case 6: {
            ScheduledWorker worker = (ScheduledWorker)this.target;
            Object workerLock = ScheduledWorker.LOCK;
            worker.update(false);
            return;
         }
         case 7: {
            FirebaseMessaging messaging = (FirebaseMessaging)this.target;
            // isAutoInitEnabled reads the auto-init flag under its own lock: a stored flag decides,
            // else the app's data collection default.
            boolean enabled = messaging.isAutoInitEnabled();

            // The sync starts only when enabled, once that lock has been released.
            if (enabled) {
               invokeHidden(FirebaseMessaging.class, messaging, "startSyncIfNecessary", new Class<?>[0]);
            }
            return;
         }
         case 8:
            InMobiAudio.a((InMobiAudio)this.target);
            return;
         case 9:
            com.inmobi.media.b0.a((com.inmobi.media.b0)this.target);
            return;
         case 10:
            com.inmobi.media.c0.a(this.target);
            return;
         case 11:
            com.inmobi.media.dd.a((Map)this.target);
            return;
         case 12:
            com.inmobi.media.e9.C((com.inmobi.media.e9)this.target);
            return;
         case 13:
            com.inmobi.media.g6.a((com.inmobi.media.g6)this.target);
            return;
         case 14:
            com.inmobi.media.gb.a((com.inmobi.media.gb)this.target);
            return;
         case 15:
            com.inmobi.media.j9.a((com.inmobi.media.j9)this.target);
            return;
         case 16:
            com.inmobi.media.l0.c.a((com.inmobi.media.l0)this.target);
            return;
         case 17:
            com.inmobi.media.m1.e((com.inmobi.media.m1)this.target);
            return;
         case 18:
            com.inmobi.media.n6.b((com.inmobi.media.n6)this.target);
            return;
         case 19:
            ((com.inmobi.media.o2.b)null).a((List)this.target);
            return;
         case 20:
            com.inmobi.media.s7.a((com.inmobi.media.s7)this.target);
            return;
         case 21:
            com.inmobi.media.w2.a((com.inmobi.media.w2)this.target);
            return;
         case 22:
            com.inmobi.media.w7.b((com.inmobi.media.w7)this.target);
            return;
         case 23: {
            InputConfirmPopupView popup = (InputConfirmPopupView)this.target;
            int popupFlag = InputConfirmPopupView.A;
            // Before layout the measured width is 0, and both bitmaps below take their width from
            // it, so nothing is built until popup.x has been measured.
            if (popup.x.getMeasuredWidth() > 0) {
               BitmapDrawable normalDrawable = XPopupUtils.createBitmapDrawable(popup.getResources(), popup.x.getMeasuredWidth(), Color.parseColor("#888888"));
               BitmapDrawable focusedDrawable = XPopupUtils.createBitmapDrawable(popup.getResources(), popup.x.getMeasuredWidth(), XPopup.getPrimaryColor());
               StateListDrawable background = new StateListDrawable();
               // StateListDrawable picks the first state set that matches, and the empty set
               // matches everything, so the focused entry must be added before it.
               background.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
               background.addState(new int[0], normalDrawable);
               popup.x.setBackgroundDrawable(background);
            }
            return;
         }
         case 24: {
            ColorPickerView colorPicker = (ColorPickerView)this.target;
            // ColorPickerView's debounced colour notice: the listener, then the flag view at the
            // selected point (private to the library).
            colorPicker.fireColorListener(colorPicker.getColor(), true);
            invokeHidden(ColorPickerView.class, colorPicker, "notifyToFlagView", new Class<?>[]{Point.class}, colorPicker.getSelectedPoint());
            return;
         }
         case 25: {
            PhotoEditActivity activity = (PhotoEditActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");

            // A null mPhotoPath throws UninitializedPropertyAccessException, a RuntimeException
            // that the catch below prints. Decoding failures are handled the same way, and in both
            // cases savedBitmap keeps whatever it held before.
            try {
               String photoPath = activity.mPhotoPath;
               if (photoPath == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mPhotoPath");
                  throw null;
               }

               // Decodes the photo scaled against the screen width and the view's current height,
               // so pvSelectPhoto must already be laid out.
               activity.savedBitmap = BitmapNamer.decodeScaled(ScreenUtils.screenWidth(), activity.getBinding().pvSelectPhoto.getHeight(), photoPath);
               activity.getBinding().pvSelectPhoto.setImageBitmap(activity.savedBitmap);
            } catch (Exception e) {
               e.printStackTrace();
            }

            Bitmap bitmap = activity.savedBitmap;
            if (bitmap != null) {
               RelativeLayout watermark = activity.getBinding().rlWatermark;
               int left = activity.getBinding().pvSelectPhoto.getLeft();
               int photoWidth = activity.getBinding().pvSelectPhoto.getWidth();
               // Places rlWatermark over a box the bitmap's size, centred within pvSelectPhoto's
               // bounds. Example: left 0, width 1080 and bitmap width 900 give an inset of 90, so
               // the box runs from 90 to 990. The vertical edges use the same sum, and integer
               // division drops the half pixel when the difference is odd.
               int horizontalInset = (photoWidth - bitmap.getWidth()) / 2;
               ViewBoundsHelper.setBounds(watermark, left + horizontalInset, activity.getBinding().pvSelectPhoto.getTop() + (activity.getBinding().pvSelectPhoto.getHeight() - bitmap.getHeight()) / 2, activity.getBinding().pvSelectPhoto.getRight() - (activity.getBinding().pvSelectPhoto.getWidth() - bitmap.getWidth()) / 2, activity.getBinding().pvSelectPhoto.getBottom() - (activity.getBinding().pvSelectPhoto.getHeight() - bitmap.getHeight()) / 2);
               // Registers a layout listener on rlWatermark's tree observer, handing it the
               // activity and this bitmap.
               activity.getBinding().rlWatermark.getViewTreeObserver().addOnGlobalLayoutListener(new WatermarkLayoutListener(activity, bitmap));
            }
            return;
         }
         case 26: {
            SplashActivity splash = (SplashActivity)this.target;
            Intrinsics.checkNotNullParameter(splash, "this$0");
            // Both sets start at once and run in parallel for 500 ms each: the logo rises 130 px
            // while fading fully in, and the description rises 200 px while fading to 0.8 alpha.
            AnimatorSet logoSet = new AnimatorSet();
            ObjectAnimator logoMove = ObjectAnimator.ofFloat(splash.getBinding().ivSplashLogo, "translationY", new float[]{0.0F, -130.0F});
            ObjectAnimator logoFade = ObjectAnimator.ofFloat(splash.getBinding().ivSplashLogo, "alpha", new float[]{0.0F, 1.0F});
            logoSet.setDuration(500L);
            logoSet.play(logoMove).with(logoFade);
            logoSet.start();
            AnimatorSet descSet = new AnimatorSet();
            ObjectAnimator descMove = ObjectAnimator.ofFloat(splash.getBinding().tvSplashDesc, "translationY", new float[]{0.0F, -200.0F});
            ObjectAnimator descFade = ObjectAnimator.ofFloat(splash.getBinding().tvSplashDesc, "alpha", new float[]{0.0F, 0.8F});
            descSet.setDuration(500L);
            descSet.play(descMove).with(descFade);
            descSet.start();
            return;
         }
         case 27:
            ReleaseHelper.Helper.release((ReleaseHelper)this.target);
            return;
         case 28:
            Stopper.stop((Stopper)this.target);
            return;
         default:
            // Also reached by any unlisted caseId, which then expects a ResourceReleaser target.
            ResourceReleaser.release((ResourceReleaser)this.target);
            return;
      }
   }
}
