// Stand-in for the Google Mobile Ads SDK (not served here): an ad request; no request is ever sent, so its settings are not kept.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
