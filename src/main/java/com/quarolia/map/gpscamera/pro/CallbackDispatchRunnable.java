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
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a$e;

import java.util.List;

// 回调用的 Runnable，对当前监听器进行回调
public final class CallbackDispatchRunnable implements Runnable { // 执行回调，根据不同opcode指定不同回调逻辑
    public final int opcode; // 强制分支 switch
    public final Object first; // 通常为监听器
    public final Object second; // 通常为接口回调的data参数
    public CallbackDispatchRunnable(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }
    public CallbackDispatchRunnable(Uri uri, ImageView imageView) {
        this.opcode = 14;
        this.second = uri;
        this.first = imageView;
    }
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a(((TrustedWebActivityServiceConnectionPool) first), ((Uri) second));
                return;
            case 1:
                Camera2CameraControl.c(((Camera2CameraControl) first), (CallbackToFutureAdapter.Completer) second);
                return;
            case 2:
                AudioSource.d(((AudioSource) first), (CallbackToFutureAdapter.Completer) second);
                return;
            case 3:
                WorkerWrapper.a((WorkerWrapper) first, (CameraProviderFuture) second);
                return;
            case 4:
                ConstraintTracker.a((List) first, ((ConstraintTracker) this.second));
                return;
            case 5:
                WorkForegroundRunnable.a((WorkForegroundRunnable) first, (SettableFuture) second);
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
                ViewModelHolder.EventObserver observer17 = (ViewModelHolder.EventObserver) this.first;
                Pair<Integer, ConnectionState.Event> pair17 = (Pair<Integer, ConnectionState.Event>) (this.second);
                observer17.this$0.eventDispatcher.onEventHandled((Integer) (pair17.first), (ConnectionState.Event) pair17.second);
                return;
            case 18:
                ProcessorHolder.Dispatcher dispatcher18 = (ProcessorHolder.Dispatcher) this.first;
                WorkSpecHolder workSpecHolder18 = (WorkSpecHolder) this.second;
                ProcessorHolder processorHolder18 = dispatcher18.listener;
                int sdkInt18 = com.google.android.exoplayer2.util.Util.SDK_INT;
                processorHolder18.onWorkSpec(workSpecHolder18);
                return;
            case 19:
                com.google.android.exoplayer2.drm.e.a eventDispatcher19 = (com.google.android.exoplayer2.drm.e.a) first;
                ((com.google.android.exoplayer2.drm.e) second).A(eventDispatcher19.a, eventDispatcher19.b);
                return;
            case 20:
                NetworkMonitor networkMonitor20 = (NetworkMonitor) this.first;
                final NetworkMonitor.Listener listener20 = (NetworkMonitor.Listener) this.second;
                int networkType20;
                synchronized (networkMonitor20.lock) {
                    networkType20 = networkMonitor20.networkType;
                }
                listener20.onNetworkTypeChanged(networkType20);
                return;
            case 21:
                QueueHolder.Dispatcher dispatcher21 = (QueueHolder.Dispatcher) this.first;
                QueueItem queueItem21 = (QueueItem) this.second;
                QueueHolder queueHolder21 = dispatcher21.listener;
                int sdkInt21 = com.google.android.exoplayer2.util.Util.SDK_INT;
                queueHolder21.onItem(queueItem21);
                return;
            case 22:
                SurfaceHolder2 surfaceHolder228 = (SurfaceHolder2) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture surfaceTexture28 = surfaceHolder228.surfaceTexture;
                Surface surface28 = surfaceHolder228.surface;
                Surface surface = new Surface(surfaceTexture);
                surfaceHolder228.surfaceTexture = surfaceTexture;
                surfaceHolder228.surface = surface;
                for (SurfaceHolder2.Listener surfaceListener28 : surfaceHolder228.listeners) {
                    surfaceListener28.onSurfaceChanged(surface);
                }
                if (surfaceTexture28 != null) {
                    surfaceTexture28.release();
                }
                if (surface28 != null) {
                    surface28.release();
                    return;
                }
                return;
            case 23:
                Runnable task23 = (Runnable) this.first;
                TaskFutures.Callback callback23 = (TaskFutures.Callback) this.second;
                try {
                    task23.run();
                } catch (Exception e) {
                    ((TaskFutures.FutureCallback) callback23).this$0.setException(e);
                }
                return;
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
            default:
                com.inmobi.media.b7.a(((com.inmobi.media.b7) first), ((Context) this.second));
                return;
        }
    }
}
