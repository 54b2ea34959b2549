/*
 * A VungleError preset with code 304, the AD_EXPIRED SDK reason and the message "Ad expired".
 */
package com.quarolia.map.gpscamera.pro;

import com.vungle.ads.VungleError;
import com.vungle.ads.internal.protos.Sdk;

public final class AdExpiredError extends VungleError {
    public AdExpiredError() {
        super(304, Sdk.SDKError.b.AD_EXPIRED, "Ad expired", null, null, null, 56, null);
    }
}
