// Stand-in for the Vungle SDK (not served here): the SDK's error type, with its code, reason and message.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;

public class VungleError extends Exception {
    public final Integer code;
    public final Sdk.SDKError.Reason reason;
    public final String placementId;
    public final String creativeId;
    public final String eventId;

    /**
     * The Kotlin default-arguments form the SDK's error subclasses call: the mask marks the
     * arguments left at their default (null) and the marker is always null.
     */
    public VungleError(Integer code, Sdk.SDKError.Reason reason, String message, String placementId,
                       String creativeId, String eventId, int defaultsMask, Object marker) {
        // Ignores defaultsMask, keeping arguments as passed; Kotlin's default-arguments
        // constructor substitutes defaults for masked ones.
        super(message);
        this.code = code;
        this.reason = reason;
        this.placementId = placementId;
        this.creativeId = creativeId;
        this.eventId = eventId;
    }
}
