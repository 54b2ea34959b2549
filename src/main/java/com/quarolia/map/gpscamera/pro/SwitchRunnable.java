/*
 * A single Runnable type that runs one of many small actions against target, with the action
 * chosen by caseIndex; both values are fixed at construction. Each case casts target to the type
 * its action expects, so an index paired with the wrong object fails with ClassCastException when
 * run. The cases cover messaging setup, calls into ad library classes, a toast, camera and screen
 * actions on activities and a fragment, and hand-offs to job and action runners. Any throwable,
 * checked or not, leaves run unchanged through sneakyThrow.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.controllers.a$f;
import com.inmobi.media.h2$b$a;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraNewBinding;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraTestBinding;
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.CameraTestActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SearchLocationActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

public final class SwitchRunnable implements Runnable {

   public SwitchRunnable(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void run() {
      try {
         switch(this.caseIndex) {
         case 0:
            FirebaseMessaging messaging = (FirebaseMessaging)this.target;
            Context localContext = (Context) LibraryInternals.call(FirebaseMessaging.class, "getApplicationContext", messaging);
            Context applicationContext = localContext.getApplicationContext();
            boolean automaticInitEnabled = true;

            // Work happens only while the messaging preference proxy_notification_initialized is
            // false; the application context is used to read it, and the stored context is the
            // fallback when that is null.
            if (!(applicationContext == null ? localContext : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
               try {
                  Context packageContext = localContext.getApplicationContext();
                  PackageManager pm = packageContext.getPackageManager();
                  if (pm != null) {
                     // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                     // be filled; the manifest value, when present, replaces the default.
                     ApplicationInfo info = pm.getApplicationInfo(packageContext.getPackageName(), 128);
                     if (info != null && info.metaData != null && info.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        automaticInitEnabled = info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                     }
                  }
               } catch (PackageManager.NameNotFoundException ignored) {
                  // keep the default of true
               }

               // On Android Q and above, the flag and a new completion source go to the
               // initializer through LibraryInternals; older versions only create an already
               // completed task.
               if (PlatformVersion.isAtLeastQ()) {
                  TaskCompletionSource source = new TaskCompletionSource();
                  // ProxyNotificationInitializer's own task body (package-private in firebase-messaging).
                  LibraryInternals.call(Class.forName("com.google.firebase.messaging.ProxyNotificationInitializer"), "lambda$setEnableProxyNotification$0", null, localContext, automaticInitEnabled, source);
                  source.getTask();
                  return;
               }

               Tasks.forResult(null);
            }

            return;
         case 1:
            // Cases 1 to 10 cast target to the parameter type and pass it to a static method of
            // the ad library.
            a$f.a((com.inmobi.ads.controllers.a)this.target);
            return;
         case 2:
            com.inmobi.ads.controllers.d.D((com.inmobi.ads.controllers.d)this.target);
            return;
         case 3:
            com.inmobi.media.a1.b((com.inmobi.media.g)this.target);
            return;
         case 4:
            com.inmobi.media.e9.z((com.inmobi.media.e9)this.target);
            return;
         case 5:
            com.inmobi.media.eb.b((com.inmobi.media.eb)this.target);
            return;
         case 6:
            h2$b$a.a((WebView)this.target);
            return;
         case 7:
            com.inmobi.media.je.a((com.inmobi.media.je)this.target);
            return;
         case 8:
            com.inmobi.media.m1.d((com.inmobi.media.m1)this.target);
            return;
         case 9:
            com.inmobi.media.o8.b((WeakReference)this.target);
            return;
         case 10:
            com.inmobi.media.w7.e((com.inmobi.media.w7)this.target);
            return;
         case 11:
            Runnable runnable = (Runnable)this.target;

            // A null target is allowed here, and then nothing runs.
            if (runnable != null) {
               runnable.run();
               return;
            }
            break;
         case 12:
            CharSequence message = (CharSequence)this.target;
            Handler handler = CameraApplication.handler;
            // Concatenating with an empty string shows a null message as the text null instead of
            // failing.
            Toast.makeText(CameraApplication.Companion.getAppContext(), message + "", Toast.LENGTH_SHORT).show();
            return;
         case 13:
            CameraActivity cameraActivity = (CameraActivity) this.target;
            Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
            // Copies rlCamera's current edges onto rlWatermark so that the overlay covers the
            // camera area; these values are zero until rlCamera has been laid out, so this must
            // run after layout.
            ViewBoundsHelper.setBounds(
                    cameraActivity.getBinding().rlWatermark,
                    cameraActivity.getBinding().rlCamera.getLeft(),
                    cameraActivity.getBinding().rlCamera.getTop(),
                    cameraActivity.getBinding().rlCamera.getRight(),
                    cameraActivity.getBinding().rlCamera.getBottom()
            );
            return;
         case 14:
            CameraNewActivity cameraNewActivity = (CameraNewActivity) this.target;
            int defaultIndex = CameraNewActivity.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(cameraNewActivity, "this$0");
            ActivityCameraNewBinding binding = cameraNewActivity.binding;
            // binding is a late-initialized Kotlin property; if it was never assigned, this throws
            // UninitializedPropertyAccessException instead of clicking.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               // Fires the video tab's own click handling rather than repeating its logic here.
               binding.tvCameraTabVideo.performClick();
               return;
            }
         case 15:
            final CameraTestActivity cameraTestActivity = (CameraTestActivity) this.target;
            KProperty<Object>[] testProperties = CameraTestActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(cameraTestActivity, "this$0");
            Future providerFuture = cameraTestActivity.cameraProviderFuture;
            if (providerFuture != null) {
               // get blocks the calling thread until the provider future completes; an
               // ExecutionException or InterruptedException leaves through sneakyThrow.
               Object obj = providerFuture.get();
               Intrinsics.checkNotNull(obj);
               ProcessCameraProvider cameraProvider = (ProcessCameraProvider)obj;
               Preview cameraPreview = (new Preview.Builder()).build();
               Intrinsics.checkNotNullExpressionValue(cameraPreview, "build(...)");
               // Lens facing 1 is CameraX's back camera.
               CameraSelector cameraSelector = (new CameraSelector.Builder()).requireLensFacing(1).build();
               Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");
               ImageAnalysis imageAnalysis = (new ImageAnalysis.Builder()).build();
               Intrinsics.checkNotNullExpressionValue(imageAnalysis, "build(...)");
               cameraPreview.setSurfaceProvider(
                  ((ActivityCameraTestBinding)cameraTestActivity.bindingDelegate.getValue(cameraTestActivity, CameraTestActivity.bindingProperties[0])).previewView.getSurfaceProvider());
               // imageCapture is stored on the activity before binding, so later capture calls use
               // the same bound use case.
               cameraTestActivity.imageCapture = (new ImageCapture.Builder()).build();
               // Binding to the activity ties camera opening and closing to its lifecycle;
               // preview, capture and analysis are bound together in one call.
               cameraProvider.bindToLifecycle(cameraTestActivity, cameraSelector, cameraTestActivity.imageCapture, imageAnalysis, cameraPreview);
               return;
            }

            // A null future means the late-initialized property was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("cameraProviderFuture");
            throw null;
         case 16:
            MyPhotoActivity myPhotoActivity = (MyPhotoActivity) this.target;
            Intrinsics.checkNotNullParameter(myPhotoActivity, "this$0");
            myPhotoActivity.openCameraWithPermission();
            return;
         case 17:
            SearchLocationActivity searchLocationActivity = (SearchLocationActivity) this.target;

            Intrinsics.checkNotNullParameter(searchLocationActivity, "this$0");
            searchLocationActivity.getBinding().ivSearchLoading.clearAnimation();
            searchLocationActivity.getBinding().ivSearchLoading.setVisibility(View.GONE);
            return;
         case 18:
            CameraPhotoFragment cameraPhotoFragment = (CameraPhotoFragment) this.target;
            int fragmentIndex = CameraPhotoFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(cameraPhotoFragment, "this$0");
            // The camera is started first; the grid is made visible only when the setting is on,
            // and otherwise it is left as it is, not hidden.
            cameraPhotoFragment.startCamera();
            // If getValue returns null, checkNotNullExpressionValue throws NullPointerException
            // before the cast.
            Object value1 = cameraPhotoFragment.cameraSettings.getValue();
            Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
            if (((CameraSettingBean) value1).getGridLinesStatus()) {
               cameraPhotoFragment.getBinding().gvGrid.setVisibility(View.VISIBLE);
               return;
            }
            break;
         case 19:
            // Cases 19 to 22 pass target to the runner for its own type.
            ActionDispatcher.dispatch((PendingAction)this.target);
            return;
         case 20:
            QueuedJob.Runner.execute((QueuedJob)this.target);
            return;
         case 21:
            DelayedJob.Runner.execute((DelayedJob)this.target);
            return;
         case 22:
            TimedJob.execute((TimedJob)this.target);
            return;
         default:
            // Any index above 22 treats target as an ActivityCallback; a null callback does
            // nothing.
            ActivityCallback activityCallback = (ActivityCallback)this.target;
            if (activityCallback != null) {
               activityCallback.onCallback();
               return;
            }
            break;
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws, so this throw statement exists only for the compiler; the
         // original throwable reaches the caller unwrapped.
         throw sneakyThrow(throwable);
      }

   }

   /**
    * T is inferred as RuntimeException at the call site, so the unchecked cast lets checked
    * exceptions through without a throws clause.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
      throw (T)exception;
   }

   public final int caseIndex;
   public final Object target;
}
