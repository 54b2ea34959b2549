/*
 * Robolectric tests cover start-up. The launcher opens SplashActivity, which moves to MainActivity
 * after a countdown, and EnterMain.runWhenResumed holds a leave-for-main action until the screen
 * is resumed.
 */
package com.quarolia.map.gpscamera.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quarolia.map.gpscamera.pro.utils.EnterMain;
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;
import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashActivity;
import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenMainAfterTheCountdown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's launch intent must resolve to SplashActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        SplashViewModel viewModel = new ViewModelProvider(splash).get(SplashViewModel.class);
        // Polls for up to 100 × 20 ms, about two seconds, until the view model has set
        // navigateState.
        for (int i = 0; i < 100 && viewModel.navigateState.getValue() == null; i++) {
            // The preferences are read on a background thread; the countdown starts once they are in.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Nothing has started after five seconds, but MainActivity has started after seven, so the
        // countdown ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The intent the splash sent is used to build MainActivity, whose photo camera entry must
        // be visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, main.getBinding().tvMainPhotoCamera.getVisibility());
    }

    @Test
    public void leavingForMainWaitsUntilTheScreenIsResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is paused before the action is handed over, so it has to wait.
        MainActivity activity = controller.pause().get();

        EnterMain.runWhenResumed(activity, new ExitAction(activity, 5));
        // Nothing starts while the activity stays paused.
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.resume();
        // 1500 ms matches the delay the observer posts the action with after a resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second pause and resume starts nothing, because running the action cleared
        // EnterMain.deferred.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
