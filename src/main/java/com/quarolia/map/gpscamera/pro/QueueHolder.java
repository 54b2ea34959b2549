/*
 * Declares a single callback that receives decoder counters. The nested Dispatcher keeps a final
 * reference to the listener set at construction and does nothing else.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * A video renderer's event listener (ExoPlayer keeps its dispatcher's listener private), and the
 * dispatcher whose posted runnables hand each event to it.
 */
public interface QueueHolder {

    void onItem(DecoderCounters counters);

    final class Dispatcher {
        public final QueueHolder listener;

        public Dispatcher(QueueHolder listener) {
            this.listener = listener;
        }
    }
}
