/*
 * Runnable that carries one of many deferred jobs, chosen by an action code, with an untyped
 * receiver and argument that each case casts to the types it needs. Codes 0-5 and 11-13 forward to
 * static helpers. Codes 6 and 9 reverse-geocode a location and post the address list through
 * AdError2.runOnUiThread. Code 7 loads a video frame as the album thumbnail, code 8 asks an
 * activity to fetch weather, and code 10 writes weather data into a fragment's views. The default
 * case clears a pending callback and then finishes it. Every Throwable escapes run unchanged
 * through rethrow.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraNewBinding;
import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TaskRunnable2 implements Runnable {
    public final int action;
    public final Object receiver;
    public final Object argument;

    public TaskRunnable2(int action, Object receiver, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            double temp;
            // Each code must be paired with the receiver and argument types its case casts to; a
            // mismatch fails with ClassCastException.
            switch (this.action) {
                case 0:
                    com.inmobi.ads.controllers.e.p((com.inmobi.ads.controllers.e) this.receiver, (byte[]) this.argument);
                    return;
                case 1:
                    com.inmobi.ads.controllers.e.q((com.inmobi.ads.controllers.e) this.receiver, (InMobiAdRequestStatus) this.argument);
                    return;
                case 2:
                    com.inmobi.ads.controllers.e.j((com.inmobi.ads.controllers.e) this.receiver, (com.inmobi.media.vc) this.argument);
                    return;
                case 3:
                    com.inmobi.media.g6.b((com.inmobi.media.g6) this.receiver, (String) this.argument);
                    return;
                case 4:
                    com.inmobi.media.h2.a((com.inmobi.media.f2) this.receiver, (com.inmobi.media.e5) this.argument);
                    return;
                case 5:
                    com.inmobi.media.v7.a((com.inmobi.media.z1) this.receiver, (com.inmobi.media.v7) this.argument);
                    return;
                case 6:
                    CameraActivity cameraActivity = (CameraActivity) this.receiver;
                    Location currentLocation = (Location) this.argument;
                    KProperty<Object>[] cameraProperties = CameraActivity.delegatedProperties;
                    Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                    Intrinsics.checkNotNullParameter(currentLocation, "$it");
                    try {
                        // Geocoder.getFromLocation is a blocking lookup, and maxResults 1 asks for
                        // at most one address; the list is handed over as a DispatchRunnable with
                        // code 18.
                        List<Address> fromLocation = new Geocoder(cameraActivity, Locale.getDefault()).getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
                        AdError2.runOnUiThread(new DispatchRunnable(fromLocation, cameraActivity, 18, currentLocation));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 7:
                    String saveMyBitmapPath = (String) this.receiver;
                    CameraNewActivity cameraNewActivity = (CameraNewActivity) this.argument;
                    int requestCode = CameraNewActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(saveMyBitmapPath, "$saveMyBitmapPath");
                    Intrinsics.checkNotNullParameter(cameraNewActivity, "this$0");
                    BitmapNamer.INSTANCE.getClass();
                    Bitmap bitmap = null;
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(saveMyBitmapPath);
                        // Takes the frame at time 0 with option 2, OPTION_CLOSEST_SYNC; if setting
                        // the source or reading the frame throws, bitmap stays null.
                        bitmap = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        // The retriever is released on every path, including after an exception.
                        mediaMetadataRetriever.release();
                    }
                    ActivityCameraNewBinding activityCameraNewBinding = cameraNewActivity.binding;
                    // An unset binding raises Kotlin's UninitializedPropertyAccessException
                    // instead of a NullPointerException.
                    if (activityCameraNewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null bitmap clears the thumbnail.
                    activityCameraNewBinding.rivAlbumThumb.setImageBitmap(bitmap);
                    return;
                case 8:
                    EditThemeActivity editThemeActivity = (EditThemeActivity) this.receiver;
                    LatLng coordinates = (LatLng) this.argument;
                    Intrinsics.checkNotNullParameter(editThemeActivity, "this$0");
                    Intrinsics.checkNotNullParameter(coordinates, "$coordinates");
                    editThemeActivity.fetchWeather(coordinates);
                    return;
                case 9:
                    WatermarkStampActivity watermarkStampActivity = (WatermarkStampActivity) this.receiver;
                    Location location = (Location) this.argument;
                    Intrinsics.checkNotNullParameter(watermarkStampActivity, "this$0");
                    Intrinsics.checkNotNullParameter(location, "$location");
                    try {
                        // The address list goes to a DelayedSaveTask with code 3; any lookup
                        // failure is dropped silently.
                        AdError2.runOnUiThread(new DelayedSaveTask(3, new Geocoder(watermarkStampActivity, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1), watermarkStampActivity));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                case 10:
                    Object obj = this.receiver;
                    BaseFragment fragment = (BaseFragment) this.argument;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Any receiver that is not weather data, such as null or an error object,
                    // leaves the fragment unchanged.
                    if (!(obj instanceof OpenWeatherDataBean)) {
                        return;
                    }
                    OpenWeatherDataBean openWeatherDataBean = (OpenWeatherDataBean) obj;
                    List<OpenWeatherDataBean.WeatherBean> weather = openWeatherDataBean.getWeather();
                    // Only the first weather entry's main text is shown.
                    if (weather.size() > 0) {
                        TextView weatherView = fragment.weatherText;
                        if (weatherView != null) {
                            weatherView.setText(weather.get(0).getMain());
                        }
                    }
                    // The value is treated as Kelvin, and both branches below subtract 273.15 from
                    // it.
                    double tempKelvin = openWeatherDataBean.getMain().getTemp();
                    int temperatureStyle = fragment.watermarkSetting.getTemperatureStyle();
                    // Style 0 shows Fahrenheit, style 1 shows Celsius, and any other style leaves
                    // the temperature text unchanged.
                    if (temperatureStyle != 0) {
                        if (temperatureStyle == 1) {
                            // Example: 300 K gives 26.85 before formatting, shown with a °C
                            // suffix.
                            temp = tempKelvin - 273.15d;
                            TextView celsiusView = fragment.temperatureText;
                            if (celsiusView != null) {
                                celsiusView.setText(NumberFormatter.format(String.valueOf(temp)) + "°C");
                            }
                            return;
                        }
                        return;
                    }
                    // Example: 300 K gives (26.85 × 1.8) + 32 = 80.33, shown with a °F suffix.
                    temp = ((tempKelvin - 273.15d) * 1.8d) + 32;
                    TextView fahrenheitView = fragment.temperatureText;
                    if (fahrenheitView != null) {
                        fahrenheitView.setText(NumberFormatter.format(String.valueOf(temp)) + "°F");
                    }
                    return;
                case 11:
                    TaskHost.Runner.execute((TaskHost) this.receiver, (TaskEvent) this.argument);
                    return;
                case 12:
                    ResultNotifier.deliverResult((ResultCallback) this.argument, (ResultNotifier) this.receiver);
                    return;
                case 13:
                    MessageHandler.handle((MessageHandler) this.receiver, (String) this.argument);
                    return;
                default:
                    CallbackOwner callbackOwner = (CallbackOwner) this.receiver;
                    ActivityCallback activityCallback = (ActivityCallback) this.argument;
                    // The pending reference is cleared before onFinished runs, so the owner no
                    // longer holds it during the callback; a null callback only clears it.
                    callbackOwner.pending = null;
                    if (activityCallback != null) {
                        activityCallback.onFinished();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the delegated calls on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at run time, so the original throwable is thrown; the
        // RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
