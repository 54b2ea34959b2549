/*
 * Chooses what accept does from kind. Kind 0 passes a VideoSpec.Builder to Recorder.f, and any
 * other kind throws a SecurityException whose message is the argument.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.util.Consumer;

public final class SwitchConsumer implements Consumer {
    public final int kind;

    public SwitchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if kind 0 is given anything other than a
                // VideoSpec.Builder.
                Recorder.f((VideoSpec.Builder) arg);
                break;
            default:
                // IntentSanitizer.sanitizeByThrowing's penalty
                throw new SecurityException((String) arg);
        }
    }
}
