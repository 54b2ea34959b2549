package com.quarolia.map.gpscamera.pro;

public final class ContinuationResumer<T> extends BaseModel {

    public final ao<T> continuation;

    public ContinuationResumer(l01.a continuation) {
        this.continuation = continuation;
    }

    /**
     * The cause is not used; the result depends only on whether the state is an at.
     */
    @Override
    public final void i(Throwable cause) {
        Object state = j().Z();
        if (state instanceof at) {
            continuation.resumeWith(nz1.a(((at) state).a));
        } else {
            continuation.resumeWith(AdError2.F(state));
        }
    }

    /**
     * Any argument that is not a Throwable throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        i((Throwable) o);
        return jn2.a;
    }
}
