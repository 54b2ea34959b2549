package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.material.motion.MaterialBackOrchestrator;

/**
 * Runs one of many deferred calls chosen by kind, so each posted callback needs no class of its
 * own. The target must be the type that kind casts to, or run() throws ClassCastException.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        // Kind 24 has no case, so it and any value outside 0 to 28 go to default and need a target
        // of the type default expects.
        switch (this.kind) {
            case 0:
                AppCompatDelegate.a((Context) this.target);
                return;
            case 1:
                ((Preview) this.target).notifyReset();
                return;
            case 2:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 3:
                Recorder.n((Encoder) this.target);
                return;
            case 4:
                VideoCapture.e((VideoCapture) this.target);
                return;
            case 5:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) this.target);
                return;
            case 6:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.target);
                return;
            case 7:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.target);
                return;
            case 8:
                QueryInterceptorStatement.b((QueryInterceptorStatement) this.target);
                return;
            case 9:
                RoomTrackingLiveData.b((RoomTrackingLiveData) this.target);
                return;
            case 10:
                DelayMetCommandHandler.b((DelayMetCommandHandler) this.target);
                return;
            case 11:
                // A drawable with no callback has no host to redraw it, so the invalidate request
                // is simply dropped.
                Drawable drawable = (RenderedDrawable) this.target;
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            case 12:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 13:
                ((com.applovin.impl.mediation.debugger.ui.d.d) this.target).notifyDataSetChanged();
                return;
            case 14:
                com.applovin.impl.sdk.a.b.b((com.applovin.impl.sdk.a.b) this.target);
                return;
            case 15:
                com.applovin.impl.sdk.b.b.a((com.applovin.impl.sdk.b.b) this.target);
                return;
            case 16:
                com.applovin.impl.sdk.e.p.c((com.applovin.impl.sdk.e.p) this.target);
                return;
            case 17:
                com.applovin.impl.sdk.g.k((com.applovin.impl.sdk.g) this.target);
                return;
            case 18:
                com.applovin.impl.sdk.network.f.d((com.applovin.impl.sdk.network.f) this.target);
                return;
            case 19:
                com.applovin.impl.sdk.utils.u.g((com.applovin.impl.sdk.utils.u.a) this.target);
                return;
            case 20:
                final PlaybackAnalyticsCollector collector = (PlaybackAnalyticsCollector) this.target;
                final PlaybackAnalyticsListener.EventTime eventTime = collector.currentEventTime();
                // The event goes out before the listeners are released, so they still receive it.
                collector.sendEvent(eventTime, 1028, new l00(eventTime, 1));
                collector.listeners.release();
                return;
            case 21:
                com.google.android.exoplayer2.drm.b.d reference = (com.google.android.exoplayer2.drm.b.d) this.target;
                // Flag c makes this run at most once. A second run returns before touching the
                // session or the set again.
                if (reference.c) {
                    return;
                }
                com.google.android.exoplayer2.drm.d session = reference.b;
                // When b is null only the session call is skipped. The reference is still removed
                // and marked done.
                if (session != null) {
                    session.b(reference.a);
                }
                reference.this$0.n.remove(reference);
                reference.c = true;
                return;
            case 22:
                ((PendingUpdateHost) this.target).updatePending = true;
                return;
            case 23:
                ((RefreshController) this.target).refresh();
                return;
            case 25:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 26:
                com.inmobi.ads.controllers.a.f.b((com.inmobi.ads.controllers.a) this.target);
                return;
            case 27:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) this.target);
                return;
            case 28:
                com.inmobi.ads.controllers.d.A((com.inmobi.ads.controllers.d) this.target);
                return;
            default:
                com.inmobi.ads.controllers.e.o((com.inmobi.ads.controllers.e) this.target);
                return;
        }
    }
}
