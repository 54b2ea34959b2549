/*
 * Packs one deferred callback into a Runnable: an integer opcode picks a branch in run(), and two
 * untyped slots carry the receiver and its argument, which that branch casts back. Most branches
 * hand both values to a static method of a CameraX, WorkManager, ExoPlayer or ad SDK class, or
 * pass a class and a member name to LibraryInternals.call. A few do the work inline, such as
 * notifying constraint, network type or DRM listeners. Instances share no state, and the opcode
 * given at construction alone decides what run() does, so the opcode and the two objects must be
 * chosen together.
 */
package com.quarolia.map.gpscamera.pro;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Pair;
import android.view.Surface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a$e;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

// 回调用的 Runnable，对当前监听器进行回调
public final class CallbackDispatchRunnable implements Runnable { // 执行回调，根据不同opcode指定不同回调逻辑
    public final int opcode; // 强制分支 switch
    public final Object first; // 通常为监听器
    public final Object second; // 通常为接口回调的data参数
    /**
     * Stores the three values as given, with no checks; a wrong pairing of opcode and argument
     * types only shows up as a ClassCastException once run() reaches that branch.
     */
    public CallbackDispatchRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }
    /**
     * Shortcut for opcode 14 with the slots swapped against the parameter order: the Uri goes into
     * second and the ImageView into first, which is how case 14 casts them back.
     */
    public CallbackDispatchRunnable(Uri uri, ImageView imageView) {
        this.opcode = 14;
        this.second = uri;
        this.first = imageView;
    }
    @Override
    public final void run() {
        // Each case ends with return, so exactly one branch runs per call; running the same
        // instance again repeats that call with the same two objects.
        switch (opcode) {
            case 0:
                // Hands the class, the member name and both values to LibraryInternals.call; first
                // must be a TrustedWebActivityServiceConnectionPool and second a Uri.
                LibraryInternals.call(TrustedWebActivityServiceConnectionPool.class, "lambda$connect$0", ((TrustedWebActivityServiceConnectionPool) first), ((Uri) second));
                return;
            case 1:
                Camera2CameraControl.c(((Camera2CameraControl) first), (CallbackToFutureAdapter.Completer) second);
                return;
            case 2:
                AudioSource.d(((AudioSource) first), (CallbackToFutureAdapter.Completer) second);
                return;
            case 3:
                LibraryInternals.call(WorkerWrapper.class, "lambda$runWorker$0", (WorkerWrapper) first, (ListenableFuture) second);
                return;
            case 4:
                // ConstraintTracker's listeners, as they were when the state was set, get its state.
                ConstraintTracker tracker4 = (ConstraintTracker) this.second;
                // first must be a List whose elements are ConstraintListener; getState() is called
                // again for each listener rather than once, and an empty list makes this case do
                // nothing.
                for (Object listener4 : (List) first) {
                    ((ConstraintListener) listener4).onConstraintChanged(tracker4.getState());
                }
                return;
            case 5:
                LibraryInternals.call(WorkForegroundRunnable.class, "lambda$run$0", (WorkForegroundRunnable) first, (SettableFuture) second);
                return;
            case 6:
                com.applovin.exoplayer2.b.g.a.d(((com.applovin.exoplayer2.b.g.a) first), (Exception) second);
                return;
            case 7:
                com.applovin.exoplayer2.m.n.a.b(((com.applovin.exoplayer2.m.n.a) first), (String) second);
                return;
            case 8:
                com.applovin.impl.adview.b.s(((com.applovin.impl.adview.b) first), (WebView) second);
                return;
            case 9:
                com.applovin.impl.mediation.d.a.c(((com.applovin.impl.mediation.d.a) first), ((com.applovin.impl.mediation.b.f) second));
                return;
            case 10:
                com.applovin.impl.mediation.d.e.c(((com.applovin.impl.mediation.d.e) first), ((MaxErrorImpl) second));
                return;
            case 11:
                com.applovin.impl.sdk.aa.d(((com.applovin.impl.sdk.aa) first), ((GetTopicsRequest) second));
                return;
            case 12:
                com.applovin.impl.sdk.m.b(((com.applovin.impl.sdk.m) first), (String) second);
                return;
            case 13:
                com.applovin.impl.sdk.o.b(((com.applovin.impl.sdk.o) first), ((AppLovinBidTokenCollectionListener) second));
                return;
            case 14:
                com.applovin.impl.sdk.utils.l.e((Uri) second, (ImageView) first);
                return;
            case 15:
                com.applovin.impl.sdk.utils.m.S((AppLovinNativeAdLoadListener) first, (AppLovinError) this.second);
                return;
            case 16:
                com.applovin.impl.sdk.utils.u.a((Context) first, (String) second);
                return;
            case 17:
                // ExoPlayer's MediaSourceList forwarding listener: the DRM event goes on to the
                // player's analytics collector with the window index and media period it mapped.
                LibraryInternals.call(this.first.getClass(), "lambda$onDrmKeysRemoved$10", this.first, (Pair) this.second);
                return;
            case 18:
                ProcessorHolder.Dispatcher dispatcher18 = (ProcessorHolder.Dispatcher) this.first;
                DecoderCounters workSpecHolder18 = (DecoderCounters) this.second;
                // The DecoderCounters in second reach the ProcessorHolder kept in the dispatcher's
                // listener field through onWorkSpec; a null listener throws NullPointerException
                // here.
                ProcessorHolder processorHolder18 = dispatcher18.listener;
                int sdkInt18 = com.google.android.exoplayer2.util.Util.SDK_INT;
                processorHolder18.onWorkSpec(workSpecHolder18);
                return;
            case 19:
                // windowIndex and mediaPeriodId are read from the dispatcher when this runs, not
                // when it was built, and go to the DrmSessionEventListener in second through
                // onDrmKeysRemoved.
                DrmSessionEventListener.EventDispatcher eventDispatcher19 = (DrmSessionEventListener.EventDispatcher) first;
                ((DrmSessionEventListener) second).onDrmKeysRemoved(eventDispatcher19.windowIndex, eventDispatcher19.mediaPeriodId);
                return;
            case 20:
                NetworkTypeObserver networkMonitor20 = (NetworkTypeObserver) this.first;
                final NetworkTypeObserver.Listener listener20 = (NetworkTypeObserver.Listener) this.second;
                // read under the observer's own lock
                int networkType20 = networkMonitor20.getNetworkType();
                // The listener gets the network type read at run time, so a change made after
                // posting but before running arrives with its newer value.
                listener20.onNetworkTypeChanged(networkType20);
                return;
            case 21:
                QueueHolder.Dispatcher dispatcher21 = (QueueHolder.Dispatcher) this.first;
                DecoderCounters queueItem21 = (DecoderCounters) this.second;
                QueueHolder queueHolder21 = dispatcher21.listener;
                int sdkInt21 = com.google.android.exoplayer2.util.Util.SDK_INT;
                // Same route as case 18, but the listener's onItem receives the DecoderCounters.
                queueHolder21.onItem(queueItem21);
                return;
            case 22:
                // SphericalGLSurfaceView's new surface texture: a Surface on it replaces the old pair,
                // the video surface listeners get it, then the old texture and surface are released.
                LibraryInternals.call(SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", (SphericalGLSurfaceView) first, (SurfaceTexture) this.second);
                return;
            case 23:
                Runnable task23 = (Runnable) this.first;
                TaskFutures.Callback callback23 = (TaskFutures.Callback) this.second;
                // Only Exception is caught, so an Error from the task escapes run(); a caught
                // exception goes to setException on the future reached through the callback's
                // this$0 field, which requires second to be a TaskFutures.FutureCallback.
                try {
                    task23.run();
                } catch (Exception e) {
                    ((TaskFutures.FutureCallback) callback23).this$0.setException(e);
                }
                return;
            // Calls start() on first, which must implement Startable; second is ignored.
            case 24:
                ((Startable) this.first).start();
                return;
            case 25:
                com.inmobi.ads.controllers.a.b(((com.inmobi.ads.controllers.a) first), ((com.inmobi.media.gb) second));
                return;
            case 26:
                a$e.a(((com.inmobi.media.i8) first), ((com.inmobi.ads.controllers.a) second));
                return;
            case 27:
                com.inmobi.ads.controllers.b.a(((com.inmobi.ads.controllers.b) first), ((AdMetaInfo) this.second));
                return;
            case 28:
                com.inmobi.ads.controllers.c.z(((com.inmobi.ads.controllers.c) first), ((AdMetaInfo) this.second));
                return;
            // Any opcode other than 0 to 28, negatives included, ends here and treats first as
            // com.inmobi.media.b7 and second as a Context, so an unknown opcode fails with
            // ClassCastException unless the objects happen to fit.
            default:
                com.inmobi.media.b7.a(((com.inmobi.media.b7) first), ((Context) this.second));
                return;
        }
    }
}
