/*
 * Same dispatch scheme as CallbackDispatchRunnable with its own table: run() switches on the
 * opcode fixed at construction and casts the two stored objects to the receiver and argument its
 * branch expects. Branches cover CameraX completers and surface outputs, Room and WorkManager
 * members called by name through LibraryInternals.call, ad SDK helpers, finishing a scheduled job,
 * and ExoPlayer-style listener notifications. Instances hold no other state, so one object can be
 * posted and run repeatedly with the same effect each time.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.net.Uri;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.impl.sdk.ad_2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// 动作分发用的 Runnable，对当前监听器进行调用
public final class DispatchRunnable2 implements Runnable {
    public final int opcode; // 强制分支 switch
    public final Object first; // 通常为监听器
    public final Object second; // 通常为接口回调的data参数

    /**
     * No validation: the opcode decides the casts in run(), so an object of the wrong type for its
     * opcode fails there with ClassCastException.
     */
    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.opcode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Every branch returns at once; there is no fall-through between cases.
        switch (opcode) {
            case 0:
                Camera2CameraControl.a(((Camera2CameraControl) first), ((CallbackToFutureAdapter.Completer<Void>) second));
                return;
            case 1:
                DefaultSurfaceProcessor.c(((DefaultSurfaceProcessor) first), ((SurfaceOutput) second));
                return;
            case 2:
                AudioSource.a(((AudioSource) first), ((AudioSource.AudioSourceCallback) second));
                return;
            case 3:
                EncoderImpl.e(((EncoderImpl) first), ((CallbackToFutureAdapter.Completer<Void>) second));
                return;
            case 4:
                // Here and in cases 5 and 6 a null comes before the two stored values in the
                // LibraryInternals.call arguments, unlike case 16, which passes first right after
                // the name; keep each argument list as written.
                LibraryInternals.call(QueryInterceptorDatabase.class, "query$lambda$6", null, ((QueryInterceptorDatabase) first), ((String) second));
                return;
            case 5:
                LibraryInternals.call(TimeLimiter.class, "track$lambda$0", null, ((TimeLimiter) first), ((StartStopToken) second));
                return;
            case 6:
                LibraryInternals.call(ConstraintTrackingWorker.class, "setupAndRunConstraintTrackingWork$lambda$3", null, ((ConstraintTrackingWorker) first), ((ListenableFuture) second));
                return;
            case 7:
                com.applovin.exoplayer2.b.g.a.a(((com.applovin.exoplayer2.b.g.a) first), (Exception) second);
                return;
            case 8:
                ad_2.b(((ad_2) first), ((WeakReference) second));
                return;
            case 9:
                com.applovin.impl.sdk.ae.a(((com.applovin.impl.sdk.ae) first), ((WebView) second));
                return;
            case 10:
                com.applovin.impl.sdk.n.a(((com.applovin.impl.sdk.n) first), ((AppLovinSdk.SdkInitializationListener) second));
                return;
            case 11:
                com.applovin.impl.sdk.p.a(((com.applovin.impl.sdk.p) first), ((AppLovinBidTokenCollectionListener) second));
                return;
            case 12:
                // The ImageView sits in first and the Uri in second, the reverse of the order l.f
                // takes them.
                ImageView imageView = (ImageView) first;
                com.applovin.impl.sdk.utils.l.f((Uri) second, imageView);
                return;
            case 13:
                com.applovin.impl.sdk.utils.m.E((AppLovinBidTokenCollectionListener) first, (String) second);
                return;
            case 14:
                com.applovin.impl.sdk.utils.m.B((AppLovinAdDisplayListener) first, (String) second);
                return;
            case 15:
                JobService jobService15 = (JobInfoSchedulerService) this.first;
                JobParameters params15 = (JobParameters) this.second;
                // false tells JobService.jobFinished not to reschedule the job; second must be the
                // JobParameters the service received for this job.
                jobService15.jobFinished(params15, false);
                return;
            // The class argument comes from first.getClass(), so it follows whatever runtime type
            // first has; second must be a Pair.
            case 16:
                // ExoPlayer's MediaSourceList forwarding listener: the DRM event goes on to the
                // player's analytics collector with the window index and media period it mapped.
                LibraryInternals.call(this.first.getClass(), "lambda$onDrmKeysRestored$9", this.first, (Pair) this.second);
                return;
            case 17:
                ProcessorHolder.Dispatcher dispatcher17 = (ProcessorHolder.Dispatcher) this.first;
                String startIds17 = (String) this.second;
                ProcessorHolder processorHolder17 = dispatcher17.listener;
                int sdkInt17 = com.google.android.exoplayer2.util.Util.SDK_INT;
                // The string in second reaches the ProcessorHolder in the dispatcher's listener
                // field through onMessage; a null listener throws NullPointerException.
                processorHolder17.onMessage(startIds17);
                return;
            case 18:
                ProcessorHolder.Dispatcher dispatcher18 = (ProcessorHolder.Dispatcher) this.first;
                Exception exception18 = (Exception) this.second;
                ProcessorHolder processorHolder18 = dispatcher18.listener;
                int sdkInt18 = com.google.android.exoplayer2.util.Util.SDK_INT;
                // Same route as case 17, but the stored Exception goes through onError.
                processorHolder18.onError(exception18);
                return;
            case 19:
                // windowIndex and mediaPeriodId are read from the dispatcher at run time and
                // passed with onDrmKeysRestored to the listener in second.
                DrmSessionEventListener.EventDispatcher eventDispatcher19 = (DrmSessionEventListener.EventDispatcher) first;
                ((DrmSessionEventListener) second).onDrmKeysRestored(eventDispatcher19.windowIndex, eventDispatcher19.mediaPeriodId);
                return;
            case 20:
                InMobiBanner.a(((InMobiBanner) first), ((Function0) second));
                return;
            case 21:
                com.inmobi.ads.controllers.a.a(((com.inmobi.ads.controllers.a) first), (JSONObject) second);
                return;
            case 22:
                com.inmobi.ads.controllers.b.a(((com.inmobi.ads.controllers.b) first), (RelativeLayout) second);
                return;
            case 23:
                com.inmobi.ads.controllers.c.A(((com.inmobi.ads.controllers.c) first), ((AdMetaInfo) second));
                return;
            case 24:
                com.inmobi.ads.controllers.e.n(((com.inmobi.ads.controllers.e) first), ((AdMetaInfo) second));
                return;
            case 25:
                com.inmobi.ads.controllers.e.r(((com.inmobi.ads.controllers.e) first), (Map<Object, Object>) second);
                return;
            case 26:
                com.inmobi.media.g6.c(((com.inmobi.media.g6) first), ((String) second));
                return;
            case 27:
                // The receiver is cast to com.inmobi.media.b9 while the static method belongs to
                // com.inmobi.media.l9.
                com.inmobi.media.l9.a(((com.inmobi.media.b9) first), ((com.inmobi.media.c9) second));
                return;
            case 28:
                com.inmobi.media.n6.a((com.inmobi.media.n6) first, ((com.inmobi.media.b2) second));
                return;
            // Opcodes outside 0 to 28 fall through to here, casting first to com.inmobi.media.pb
            // and second to com.inmobi.media.rb.
            default:
                com.inmobi.media.pb.a(((com.inmobi.media.pb) first), ((com.inmobi.media.rb) second));
                return;
        }
    }
}
