// Stand-in for the Google UMP consent SDK (not served here): consent info, as for a user outside the consent area.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
