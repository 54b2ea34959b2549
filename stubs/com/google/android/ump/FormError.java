// Stand-in for the Google UMP consent SDK (not served here): a consent form error; the stand-in never reports one.
package com.google.android.ump;

public final class FormError {
}
