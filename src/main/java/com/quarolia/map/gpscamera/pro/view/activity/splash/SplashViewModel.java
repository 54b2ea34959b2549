/*
 * View model for the splash screen that holds an injected preferences DataStore and a Context,
 * plus two LiveData values for loading and navigation state.
 */
package com.quarolia.map.gpscamera.pro.view.activity.splash;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class SplashViewModel extends ViewModel {
   public final DataStore<Preferences> dataStore;
   public final Context context;
   public final MutableLiveData<Boolean> loadingState;
   public final MutableLiveData<Boolean> navigateState;

   @Inject
   public SplashViewModel(DataStore<Preferences> appDataStore, Context context) {
      super();
      this.dataStore = appDataStore;
      this.context = context;
      // Both LiveData values start with no value, so observers receive nothing until one is set.
      this.loadingState = new MutableLiveData<>();
      this.navigateState = new MutableLiveData<>();
   }
}
