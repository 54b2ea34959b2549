/*
 * Mixed helper that acts as a permission callback, an ExoPlayer DRM provider and a codec selector,
 * next to unrelated static utilities. DRM acquisition falls back to a dummy instance when the
 * framework DRM is unsupported, and decoder lookup defers to MediaCodecUtil. The static helpers
 * build strings, pass text to ad SDK loggers, copy layout constraints into ConstraintSets, name
 * JSON token types and rethrow checked exceptions unchecked. When every requested permission is
 * granted, AlbumLoader loads all images.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.constraintlayout.widget.ConstraintSet;

import com.applovin.mediation.MaxAdListener;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.firebase_auth_api.zzxr;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraBinding;
import com.quarolia.map.gpscamera.pro.databinding.FragmentCameraPhotoBinding;
import com.quarolia.map.gpscamera.pro.view.activity.AlbumActivity;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.json.JSONObject;

public final class PlatformHelper implements PermissionCallback, ExoMediaDrm.Provider, MediaCodecSelector {
   @Override
   public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
      UnsupportedDrmException failure;
      // Only UnsupportedDrmException is caught; any other failure from newInstance propagates to
      // the caller.
      try {
         ExoMediaDrm drm = FrameworkMediaDrm.newInstance(uuid);
         return drm;
      } catch (UnsupportedDrmException e) {
         failure = e;
      }

      // The framework DRM couldn't be created, so a fallback instance is returned
      Objects.toString(uuid);
      Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
      return new DummyExoMediaDrm();
   }

   /**
    * Logs the message and cause through zzcbn, then returns a new RemoteException without message
    * or cause for the caller to throw.
    */
   public static RemoteException logAndCreateRemoteException(String message, Throwable cause) {
      zzcbn.zzh(message, cause);
      return new RemoteException();
   }

   public static zzxr encodeIntKey(Integer value, ByteBuffer buffer) {
      // Writes the int at the buffer's current position and wraps the whole backing array. A null
      // value fails on unboxing, and a buffer with fewer than four bytes left throws
      // BufferOverflowException.
      return zzxr.zza(buffer.putInt(value).array());
   }

   /**
    * Appends the result of g.d(source), the text and the bundle's string form to the caller's
    * builder, which may already hold a prefix, then passes the combined string and tag to
    * logger.g.
    */
   public static void logWithBundle(com.applovin.impl.mediation.g source, StringBuilder builder, String text, Bundle bundle, com.applovin.impl.sdk.x logger, String tag) {
      builder.append(com.applovin.impl.mediation.g.d(source));
      builder.append(text);
      builder.append(bundle);
      logger.g(tag, builder.toString());
   }

   /**
    * Copies the constraints of the activity binding's root layout into set and returns that same
    * binding.
    */
   public static ActivityCameraBinding bindActivityLayout(CameraActivity activity, ConstraintSet set) {
      set.clone(activity.getBinding().getRoot());
      return activity.getBinding();
   }

   public static int scaleWithOffset(int value, int multiplier, int divisor, int offset) {
      // Multiplies before dividing, with integer truncation. Example: value 7, multiplier 3,
      // divisor 2, offset 1 gives 21/2 = 10, plus 1 = 11. A divisor of 0 throws
      // ArithmeticException, and large products can overflow int.
      return value * multiplier / divisor + offset;
   }

   public static String concatWithInt(String prefix, int number, String suffix) {
      return prefix + number + suffix;
   }

   public static void logKeyValue(String prefix, int number, String tag) {
      // Example: prefix "count=" and number 5 become "count=5", which is passed with tag to ae.a.
      com.mbridge.msdk.foundation.tools.ae.a(tag, prefix + number);
   }

   public static String concatFour(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
      return (new StringBuilder()).append(first).append(second).append(third).append(fourth).append(fifth);
   }

   /**
    * Returns an iterator over one newly built AndroidDispatcherFactory; any throwable during
    * construction is rethrown as ServiceConfigurationError with the original as its cause.
    */
   public static Iterator loadServices() {
      try {
         Iterator iterator = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
         return iterator;
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
   }

   /**
    * Appends the listener's string form to the builder and passes the result with tag to logger.f.
    */
   public static void logListener(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.x logger, String tag) {
      builder.append(listener);
      logger.f(tag, builder.toString());
   }

   public static FragmentCameraPhotoBinding bindFragmentLayout(CameraPhotoFragment fragment, ConstraintSet set) {
      set.clone(fragment.getBinding().getRoot());
      return fragment.getBinding();
   }

   public static Map newSynchronizedMap() {
      // Each call returns a new map whose single operations synchronize on the wrapper; iterating
      // over it still needs manual locking on the returned map.
      Map map = Collections.synchronizedMap(new HashMap());
      return map;
   }

   /**
    * Maps token codes 1 to 10 to JSON token names; any other code, including 0, yields the literal
    * string "null" rather than a null reference.
    */
   public static String tokenTypeName(int token) {
      String name;
      if (token == 1) {
         name = "BEGIN_ARRAY";
      } else if (token == 2) {
         name = "END_ARRAY";
      } else if (token == 3) {
         name = "BEGIN_OBJECT";
      } else if (token == 4) {
         name = "END_OBJECT";
      } else if (token == 5) {
         name = "NAME";
      } else if (token == 6) {
         name = "STRING";
      } else if (token == 7) {
         name = "NUMBER";
      } else if (token == 8) {
         name = "BOOLEAN";
      } else if (token == 9) {
         name = "NULL";
      } else if (token == 10) {
         name = "END_DOCUMENT";
      } else {
         name = "null";
      }

      return name;
   }

   @Override
   public void onPermissionsGranted(ArrayList permissions, boolean allGranted) {
      // Ensures AlbumActivity is initialized
      KProperty<Object>[] properties = AlbumActivity.bindingProperties;
      // Images load only when every requested permission was granted; a partial grant does
      // nothing.
      if (allGranted) {
         AlbumLoader.loadAllImages();
      }

   }

   /**
    * Denials are ignored.
    */
   @Override
   public void onPermissionsDenied(ArrayList permissions, boolean allGranted) {
   }

   /**
    * Builds {key: value}; the JSONException that a null key raises is rethrown unchecked instead
    * of being declared.
    */
   public static JSONObject singleEntryJson(String key, int value) {
      try {
         JSONObject object = new JSONObject();
         object.put(key, value);
         return object;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   @Override
   public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
      return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
   }

   /**
    * The unchecked cast to T lets a checked throwable escape without a throws clause. The declared
    * RuntimeException is never returned, which lets callers write throw rethrowUnchecked(e) to
    * satisfy flow analysis.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
