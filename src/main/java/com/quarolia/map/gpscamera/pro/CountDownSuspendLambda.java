/*
 * Wraps a per-value callback as a Kotlin suspend lambda of two parameters. Each invoke builds a
 * fresh instance through create, which stores the incoming number in count, then runs
 * invokeSuspend, which hands that count to onCount and finishes with Unit without ever suspending.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// CameraNewActivity 中 countDownByFlow 使用的挂起 Lambda，将每个计数值传给回调
@DebugMetadata(c = "com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity$countDownByFlow$2", f = "CameraNewActivity.kt", l = {}, m = "invokeSuspend")
public final class CountDownSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create on the copy it builds; an instance made by the constructor alone keeps 0.
    public int count;
    public final Function1<Integer, Unit> onCount;

    public CountDownSuspendLambda(Function1<? super Integer, Unit> onCount, Continuation<Object> completion) {
        super(2, completion);
        this.onCount = (Function1<Integer, Unit>) onCount;
    }

    /**
     * 创建新的实例并保存当前计数值
     * @param value 当前计数值
     * @param completion Continuation
     * @return Continuation<Unit>
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CountDownSuspendLambda lambda = new CountDownSuspendLambda(onCount, (Continuation) completion);
        // Any Number is accepted and truncated by intValue(), so 3.9 becomes 3; a value that is
        // not a Number throws ClassCastException.
        lambda.count = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation) lambda;
    }

    /**
     * invoke method
     * @param value 当前计数值
     * @param continuation Continuation
     * @return Object
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        // invoke never reuses this object: each value gets its own instance, so separate calls
        // never share the count field.
        return ((CountDownSuspendLambda) (Object) create(intValue, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * 将当前计数值交给回调
     * @param obj Object
     * @return Object
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the callback runs; invoke always passes
        // Unit, so a failure can only arrive when the continuation is resumed with one.
        ResultKt.throwOnFailure(obj);
        int current = count;
        // Boxes the count into a new Integer for the callback; the return is always Unit, never
        // the suspended marker.
        this.onCount.invoke(new Integer(current));
        return Unit.INSTANCE;
    }

}
