/*
 * Packs many unrelated deferred callbacks into one Runnable type. The constructor stores a target
 * object and a kind number, and run picks the single action for that kind and applies it to the
 * target. Each kind casts the target to its own type, so a target of the wrong type makes run
 * throw ClassCastException. Every call to run performs the action again, because nothing records
 * that it already ran.
 */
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

import com.airbnb.lottie.LottieDrawable;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.motion.MaterialBackOrchestrator;

public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 to 23 and 25 to 28 each name a specific action, and every other
     * value, 24 included, takes the default branch.
     */
    public final int kind;

    /**
     * The object the chosen action works on. It is cast to a different type for each kind, so it
     * must be paired with the matching kind.
     */
    public final Object target;

    /**
     * Only stores the pair; nothing happens until run is called.
     */
    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                // Several actions go through LibraryInternals.call with the declaring class, a
                // member name and the arguments; for kind 0 a null comes before the Context.
                LibraryInternals.call(AppCompatDelegate.class, "lambda$asyncExecuteSyncRequestedAndStoredLocales$0", null, (Context) this.target);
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
                LibraryInternals.call(ContentLoadingProgressBar.class, "lambda$new$0", (ContentLoadingProgressBar) this.target);
                return;
            case 7:
                // Removes the client's observer from the client's own invalidation tracker.
                MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                client.getInvalidationTracker().removeObserver(client.getObserver());
                return;
            case 8:
                LibraryInternals.call(QueryInterceptorStatement.class, "executeUpdateDelete$lambda$1", null, (QueryInterceptorStatement) this.target);
                return;
            case 9:
                ((RoomTrackingLiveData) this.target).getInvalidationRunnable().run();
                return;
            case 10:
                LibraryInternals.call(DelayMetCommandHandler.class, "stopWork", (DelayMetCommandHandler) this.target);
                return;
            case 11:
                // Asks whoever hosts the Lottie drawable to redraw it. If no callback is attached,
                // nothing happens.
                Drawable drawable = (LottieDrawable) this.target;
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
                // DefaultAnalyticsCollector's own release: the event goes out before the listeners
                // are released, so they still receive it.
                LibraryInternals.call(DefaultAnalyticsCollector.class, "releaseInternal", (DefaultAnalyticsCollector) this.target);
                return;
            // Unlike the other calls, the class passed here is the target's own runtime class
            // rather than a fixed one.
            case 21:
                // DefaultDrmSessionManager's preacquired session reference, released at most once:
                // the session (when there is one) is released and the reference removed and marked done.
                LibraryInternals.call(this.target.getClass(), "lambda$release$1", this.target);
                return;
            // Only raises the host's updatePending flag and does no other work.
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
            // Reached by 29 and by any kind without its own case, so the target must then be of
            // the type cast below.
            default:
                com.inmobi.ads.controllers.e.o((com.inmobi.ads.controllers.e) this.target);
                return;
        }
    }
}
