/*
 * A timer task that toggles the on-screen keyboard through the InputMethodManager of the
 * application context.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

public final class HideKeyboardTask extends TimerTask {
    @Override
    public final void run() {
        Handler handler = CameraApplication.handler;
        ((InputMethodManager) CameraApplication.Companion.getAppContext().getSystemService("input_method"))
                .toggleSoftInput(0, 2);
    }
}
