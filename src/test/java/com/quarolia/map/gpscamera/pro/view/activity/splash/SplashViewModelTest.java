package com.quarolia.map.gpscamera.pro.view.activity.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {

    public static class Host extends Hilt_SplashActivity {
    }

    @Test
    public void hiltFactoryMakesTheSplashViewModelWithWhatTheApplicationSupplies() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();

        SplashViewModel viewModel = new ViewModelProvider(activity).get(SplashViewModel.class);

        assertSame(RuntimeEnvironment.getApplication(), viewModel.context);
        assertNotNull(viewModel.dataStore);
        assertSame(viewModel, new ViewModelProvider(activity).get(SplashViewModel.class));
    }
}
