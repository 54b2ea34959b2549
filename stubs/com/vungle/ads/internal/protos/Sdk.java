// Stand-in for the Vungle SDK (not served here): the SDK's error reasons.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        /**
         * Only two of the SDK's reasons.
         */
        public enum Reason {
            AD_EXPIRED,
            OUT_OF_MEMORY
        }

        /** b is the obfuscated name of Reason; its constant is the same Reason value. */
        public static final class b {
            public static final Reason AD_EXPIRED = Reason.AD_EXPIRED;
        }
    }
}
