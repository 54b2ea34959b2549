/*
 * Body of the coroutine launched by MainActivity's location button click. It decides whether to
 * open location mode at once or first show the rating dialog, using the ScoreBean stored through
 * Paper under "scoreBean". The click event is logged in every case.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import com.quarolia.map.gpscamera.pro.Analytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.quarolia.map.gpscamera.pro.model.ScoreBean;

import io.paperdb.Paper;

@DebugMetadata(c = "com.quarolia.map.gpscamera.pro.view.activity.MainActivity$onClick$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainActivityLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoreBean $scoreBean;
    public final int $clickCount;
    public final MainActivity this$0;

    @Override
    public final Object  invokeSuspend( Object $result) {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine resumes with carries an exception.
        ResultKt.throwOnFailure($result);
        // The dialog is suppressed once it has been shown twice, within 30 minutes (1,800,000 ms)
        // of the last showing, or after the user has scored. For example, a last showing 10
        // minutes ago gives 600,000 ms, which is at most 1,800,000, so location mode starts.
        if (this.$scoreBean.getScoreCount() >= 2 || System.currentTimeMillis() - this.$scoreBean.getScoreTime() <= 1800000 || this.$scoreBean.getScored()) {
            MainActivity mainActivity = this.this$0;
            MainActivity.Companion companion = MainActivity.Companion;
            mainActivity.startLocationMode();
        } else if (this.$clickCount == 5 || this.$clickCount == 10) {
            this.$scoreBean.setScoreCount(this.$scoreBean.getScoreCount() + 1);
            this.$scoreBean.setScoreTime(System.currentTimeMillis());
            // The count and time are written before the dialog appears, so the two-showing cap and
            // the 30-minute gap still hold after a restart.
            Paper.book().write("scoreBean", this.$scoreBean);
            // This branch does not start location mode itself; it only records LOCATION as the
            // pending mode.
            this.this$0.pendingMode = MainActivity.CaptureMode.LOCATION;
            MainActivity.showRatingDialog(this.this$0);
        } else {
            MainActivity mainActivity2 = this.this$0;
            MainActivity.Companion companion2 = MainActivity.Companion;
            mainActivity2.startLocationMode();
        }
        Analytics.logEvent("main_page_click", "location");
        return Unit.INSTANCE;
    }

    public MainActivityLocationCoroutine( ScoreBean $scoreBean,  int $clickCount,  MainActivity $receiver,  Continuation<? super MainActivityLocationCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$scoreBean = $scoreBean;
        this.$clickCount = $clickCount;
        this.this$0 = $receiver;
    }

    @Override
    public final  Continuation<Unit> create( Object value,  Continuation<?> completion) {
        // Builds a fresh instance with the same captured score, click count and activity, bound to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new MainActivityLocationCoroutine(this.$scoreBean,this.$clickCount, this.this$0, (Continuation) completion);
    }

    @Override
    public final  Object invoke( Object p1,  Object p2) {
        // The body never suspends, so invoking it runs the decision to the end and returns
        // Unit.INSTANCE.
        return ((MainActivityLocationCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
