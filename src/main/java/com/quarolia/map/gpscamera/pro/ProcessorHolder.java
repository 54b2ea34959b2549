/*
 * Each method carries the data of one renderer event. Dispatcher adds no logic and only keeps the
 * single listener, fixed at construction, that those events go to.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * A renderer's event listener (decoder released, errors, buffer underruns), and the dispatcher whose
 * posted runnables hand each event to it.
 */
public interface ProcessorHolder {

    void onMessage(String decoderName);

    void onError(Exception error);

    void forwardValues(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onWorkSpec(DecoderCounters counters);

    final class Dispatcher {
        public final ProcessorHolder listener;

        public Dispatcher(ProcessorHolder listener) {
            this.listener = listener;
        }
    }
}
