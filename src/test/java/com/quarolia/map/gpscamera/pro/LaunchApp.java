/*
 * Walks the app's start-up chain in Robolectric. Starting from the launch intent, it fully sets up
 * each activity and advances the main looper one second at a time until that activity starts
 * another or ten seconds pass. It then prints the screen name and its visible texts and follows
 * the started intent. The walk stops after five screens or once a screen starts nothing.
 */
package com.quarolia.map.gpscamera.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as the launcher does (README: "Start the app"): the manifest's
 * launcher activity, then each activity it starts, letting timers run; prints each screen reached and the
 * texts it shows. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 0; screen < 5 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Peek leaves the started intent queued, so the get after printing can still take it;
            // one-second steps let delayed handlers such as countdowns fire.
            for (int second = 0; second < 10 && shadowOf(activity).peekNextStartedActivity() == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // Only shown, non-empty texts are printed; isShown also checks ancestors, so texts inside
        // hidden containers are walked past but not printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
