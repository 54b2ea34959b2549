/*
 * Builds the splash screen, takes its view model from the activity's ViewModelProvider, and checks
 * that the application context and a data store were injected. It then waits for navigation to be
 * decided and expects both the loading and navigate states to be true.
 */
package com.quarolia.map.gpscamera.pro.view.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {

    @Test
    public void hiltFactoryMakesTheSplashViewModelWithWhatTheApplicationSupplies() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        SplashViewModel viewModel = new ViewModelProvider(activity).get(SplashViewModel.class);
        assertSame(RuntimeEnvironment.getApplication(), viewModel.context);
        assertNotNull(viewModel.dataStore);
        // Polls up to 50 times at 20 ms, about 1 s, idling the main looper so posted state updates
        // land.
        for (int i = 0; i < 50 && viewModel.navigateState.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());
        assertEquals(Boolean.TRUE, viewModel.navigateState.getValue());
    }
}
