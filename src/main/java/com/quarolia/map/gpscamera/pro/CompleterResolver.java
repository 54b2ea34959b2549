/*
 * Adapts one of two encoder callbacks to CallbackToFutureAdapter.Resolver. attachCompleter hands
 * the shared AtomicReference and the future's completer to EncodedDataImpl.a for kind 0 and to
 * EncoderImpl.g for any other kind. It returns that call's result, which the adapter uses as the
 * future's debug tag.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver
        implements CallbackToFutureAdapter.Resolver
{
    public final int kind;

    /**
     * Shared with the code that created this resolver and passed along unchanged to the chosen
     * callback.
     */
    public final AtomicReference reference;

    public CompleterResolver(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        AtomicReference completerRef = this.reference;

        switch (this.kind) {
            case 0:
                return EncodedDataImpl.a(completerRef, completer);
            default:
                return EncoderImpl.g(completerRef, completer);
        }
    }
}
