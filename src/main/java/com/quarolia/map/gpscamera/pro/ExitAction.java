package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Intent;

import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

// Leaves a screen for the next one, selected by caseId.
public final class ExitAction implements Runnable {
    public final int caseId;
    public final Object target;

    public ExitAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 5: {
                // Splash: on to the main screen, and the splash screen closes.
                Activity activity = (Activity) this.target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default:
                return;
        }
    }
}
