/*
 * Vungle SDK error for running out of memory while handling config, with code 3001 and reason
 * OUT_OF_MEMORY.
 */
package com.quarolia.map.gpscamera.pro;

import com.vungle.ads.VungleError;
import com.vungle.ads.internal.protos.Sdk;

public final class ConfigOutOfMemoryException extends VungleError {
    public ConfigOutOfMemoryException() {
        super(Integer.valueOf(3001), Sdk.SDKError.Reason.OUT_OF_MEMORY, "Config: Out of Memory", null, null, null, 56, null);
    }
}
