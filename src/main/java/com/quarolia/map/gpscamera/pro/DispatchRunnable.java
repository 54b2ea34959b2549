/*
 * Packs a deferred call into a Runnable. The constructor stores an opcode and three objects; run
 * picks a branch by opcode, casts the objects to the types that branch needs, and makes one call
 * or runs a short inline routine. Opcodes 0 through 21 have their own branches, and every other
 * value falls into the default branch. Nothing is checked when the object is built, so a mismatch
 * between opcode and object types shows up only as a ClassCastException when run executes.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.maps.model.LatLng;
import com.quarolia.map.gpscamera.pro.model.LocationBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int opcode;

    @Override // java.lang.Runnable
    public final void run() {
        switch (opcode) {
            case 0:
                // Opcodes 0 through 10 and 14 through 17 pass target, argument and extra, in that
                // order, to one method whose parameter types the casts spell out. Opcode 3 instead
                // goes through LibraryInternals.call, which takes the owning class and the method
                // name as a string.
                InternalImageProcessor.a((InternalImageProcessor) target, (ImageProcessor.Request) argument, (CallbackToFutureAdapter.Completer) extra);
                return;
            case 1:
                SurfaceProcessorNode.b((SurfaceProcessorNode) target, (SurfaceEdge) argument, (Map.Entry) extra);
                return;
            case 2:
                VideoCapture.b((AtomicBoolean) target, (SessionConfig.Builder) argument, (CameraCaptureCallback) extra);
                return;
            case 3:
                LibraryInternals.call(QueryInterceptorDatabase.class, "query$lambda$8", null, (QueryInterceptorDatabase) target, (SupportSQLiteQuery) argument, (QueryInterceptorProgram) extra);
                return;
            case 4:
                com.applovin.exoplayer2.m.n.a.i((com.applovin.exoplayer2.m.n.a) target, (com.applovin.exoplayer2.v) argument, (com.applovin.exoplayer2.c.h) extra);
                return;
            case 5:
                com.applovin.impl.adview.l.d((com.applovin.impl.adview.l) target, (List) argument, (CustomTabsSession) extra);
                return;
            case 6:
                com.applovin.impl.mediation.g.u((com.applovin.impl.mediation.g) target, (com.applovin.impl.mediation.b.a) argument, (Activity) extra);
                return;
            case 7:
                com.applovin.impl.mediation.g.t((com.applovin.impl.mediation.g) target, (MaxAdapterResponseParameters) argument, (Activity) extra);
                return;
            case 8:
                com.applovin.impl.sdk.a.b.f((com.applovin.impl.sdk.a.b) target, (View) argument, (List) extra);
                return;
            case 9:
                com.applovin.impl.sdk.b.b.d((com.applovin.impl.sdk.b.b) target, (com.applovin.impl.sdk.ad.e) argument, (Runnable) extra);
                return;
            case 10:
                com.applovin.impl.sdk.utils.l.g((com.applovin.impl.sdk.n) target, (Bitmap) argument, (ImageView) extra);
                return;
            case 11:
                // ExoPlayer's MediaSourceList forwarding listener: the event goes on with the window
                // index and media period it mapped.
                Pair<Integer, MediaSource.MediaPeriodId> pendingCall = (Pair<Integer, MediaSource.MediaPeriodId>) target;
                MediaSourceEventListener dispatcher = (MediaSourceEventListener) argument;
                dispatcher.onDownstreamFormatChanged(pendingCall.first, pendingCall.second, (MediaLoadData) extra);
                return;
            case 12:
                ((ExecutorWrapper) target).executor.execute(new CallbackDispatchRunnable(23, (Runnable) argument, (TaskFutures.Callback) extra));
                return;
            case 13:
                ((BiConsumer) target).accept((String) argument, (PatternValue) extra);
                return;
            case 14:
                com.inmobi.media.d6.a((com.inmobi.media.d6) target, (com.inmobi.media.gb) argument, (Context) extra);
                return;
            case 15:
                com.inmobi.media.g6.c((com.inmobi.media.g6) target, (String) argument, (String) extra);
                return;
            case 16:
                ((com.inmobi.media.h2.b) null).a((com.inmobi.media.f2) target, (com.inmobi.media.h2.b) argument, (Handler) extra);
                return;
            case 17:
                com.inmobi.media.o8.a((com.inmobi.media.o8) target, (com.inmobi.media.w8) argument, (ViewGroup) extra);
                return;
            case 18:
                List list = (List) target;
                CameraActivity cameraActivity = (CameraActivity) argument;
                Location location = (Location) extra;
                // These checks throw before any view is touched if the activity or the location is
                // null.
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                Intrinsics.checkNotNullParameter(location, "$it");
                // Fills the address label from the first geocoder result. Country, locality and
                // thoroughfare are joined with no separator, and a missing part counts as empty:
                // country France, locality Paris and no thoroughfare give FranceParis. When all
                // three are missing, or the list is null or empty, the label shows the coordinates
                // from FileUtilsKt.formatCoordinates instead. A null tvAddress leaves the screen
                // unchanged.
                if (list != null && list.size() > 0) {
                    Address address = (Address) list.get(0);
                    String str = (address.getCountryName() != null ? address.getCountryName() : "") + (address.getLocality() != null ? address.getLocality() : "") + (address.getThoroughfare() != null ? address.getThoroughfare() : "");
                    TextView textView = cameraActivity.tvAddress;
                    if (textView != null) {
                        textView.setText(str.isEmpty() ? FileUtilsKt.formatCoordinates(location.getLatitude(), location.getLongitude()) : str);
                    }
                    TextView textView2 = cameraActivity.tvAddress;
                    if (textView2 != null) {
                        textView2.setText(str.isEmpty() ? FileUtilsKt.formatCoordinates(location.getLatitude(), location.getLongitude()) : str);
                        return;
                    }
                    return;
                }
                TextView textView3 = cameraActivity.tvAddress;
                if (textView3 != null) {
                    textView3.setText(FileUtilsKt.formatCoordinates(location.getLatitude(), location.getLongitude()));
                    return;
                }
                return;
            case 19:
                EditThemeActivity editThemeActivity = (EditThemeActivity) target;
                Location location2 = (Location) argument;
                LatLng latLng = (LatLng) extra;
                Intrinsics.checkNotNullParameter(editThemeActivity, "this$0");
                Intrinsics.checkNotNullParameter(location2, "$it");
                Intrinsics.checkNotNullParameter(latLng, "$coordinates");
                try {
                    // getFromLocation asks for at most one result and runs synchronously on the
                    // thread executing this branch. Its list goes to a TripleArgRunnable posted
                    // through AdError2.runOnUiThread, and fetchWeather follows. Any exception,
                    // such as an IOException from an unreachable geocoder service, is printed, and
                    // fetchWeather is then skipped too.
                    AdError2.runOnUiThread(new TripleArgRunnable(new Geocoder(editThemeActivity, Locale.getDefault()).getFromLocation(location2.getLatitude(), location2.getLongitude(), 1), editThemeActivity, 13, location2));
                    editThemeActivity.fetchWeather(latLng);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 20:
                BaseViewHolder baseViewHolder = (BaseViewHolder) target;
                BitmapHolder bitmapHolder = (BitmapHolder) argument;
                LocationBean locationBean = (LocationBean) extra;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(bitmapHolder, "$locality");
                Intrinsics.checkNotNullParameter(locationBean, "$item");
                // Shows the holder's value in the row's tv_manual_place view and stores it as the
                // bean's place. Both happen before AppUtils.selectAddress receives the bean, so
                // that call sees the updated place.
                baseViewHolder.setText(R.id.tv_manual_place, (CharSequence) bitmapHolder.value);
                locationBean.setLocationPlace((String) bitmapHolder.value);
                AppUtils.selectAddress(locationBean);
                return;
            case 21:
                NamedTask.run((String) target, (NamedTask) argument, (Function1) extra);
                return;
            default:
                // Opcode 21 and this default branch forward the three values to static helpers;
                // every opcode above 21 ends up here in MessageReceiver.receive.
                MessageReceiver.receive((MessageReceiver) target, (String) argument, (ActivityCallback) extra);
                return;
        }
    }

    public DispatchRunnable(Object obj, Object obj2, int i, Object obj3) {
        // The opcode is the third constructor parameter, between argument and extra, so a call
        // reads new DispatchRunnable(target, argument, opcode, extra).
        opcode = i;
        target = obj;
        argument = obj2;
        extra = obj3;
    }
}
