/*
 * Body of the coroutine launched by MainActivity's picture button click. It chooses between
 * starting picture mode at once and first showing the rating dialog, using the ScoreBean stored
 * through Paper under "scoreBean". When the dialog is due, the showing is counted, timestamped,
 * persisted and logged.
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

@DebugMetadata(c = "com.quarolia.map.gpscamera.pro.view.activity.MainActivity$onClick$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainActivityRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoreBean $scoreBean;
    public final int $clickCount;
    public final MainActivity this$0;

    @Override
    public final Object  invokeSuspend( Object $result) {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result this coroutine resumes with carries an exception.
        ResultKt.throwOnFailure($result);
        MainActivity mainActivity;
        // The dialog is suppressed once it has been shown twice, within 30 minutes (1,800,000 ms)
        // of the last showing, or after the user has scored. For example, a count of 2 goes
        // straight to picture mode whatever the time.
        if (this.$scoreBean.getScoreCount() >= 2 || System.currentTimeMillis() - this.$scoreBean.getScoreTime() <= 1800000 || this.$scoreBean.getScored()) {
            mainActivity = this.this$0;
            MainActivity.Companion companion = MainActivity.Companion;
            mainActivity.startPictureMode();
        } else if (this.$clickCount == 5 || this.$clickCount == 10) {
            // The label is chosen before the increment, so a stored count of 0 logs "1st" and a
            // count of 1 logs "2nd"; higher counts never reach here.
            Analytics.logEvent("rating_dialog_display", this.$scoreBean.getScoreCount() == 0 ? "1st" : "2nd");
            this.$scoreBean.setScoreCount(this.$scoreBean.getScoreCount() + 1);
            this.$scoreBean.setScoreTime(System.currentTimeMillis());
            // Persisting here keeps the cap and the 30-minute gap in force across restarts.
            Paper.book().write("scoreBean", this.$scoreBean);
            // PICTURE is only recorded as pending; this branch does not start picture mode itself.
            this.this$0.pendingMode = MainActivity.CaptureMode.PICTURE;
            MainActivity.showRatingDialog(this.this$0);
        } else {
            mainActivity = this.this$0;
            MainActivity.Companion companion2 = MainActivity.Companion;
            mainActivity.startPictureMode();
        }
        return Unit.INSTANCE;
    }

    public MainActivityRatingCoroutine( ScoreBean $scoreBean,  int $clickCount,  MainActivity $receiver,  Continuation<? super MainActivityRatingCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$scoreBean = $scoreBean;
        this.$clickCount = $clickCount;
        this.this$0 = $receiver;
    }

    @Override
    public final  Continuation<Unit> create( Object value,  Continuation<?> completion) {
        // Builds a fresh instance with the same captured score, click count and activity, bound to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new MainActivityRatingCoroutine(this.$scoreBean,this.$clickCount, this.this$0, (Continuation) completion);
    }

    @Override
    public final  Object invoke( Object p1,  Object p2) {
        // The body never suspends, so invoking it runs to the end and returns Unit.INSTANCE.
        return ((MainActivityRatingCoroutine) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
