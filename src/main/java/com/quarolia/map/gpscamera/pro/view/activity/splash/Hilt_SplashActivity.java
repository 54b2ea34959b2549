/*
 * Base activity for the splash screen that supplies a dependency-injection component and a view
 * model factory. The constructor registers a context listener. generatedComponent and onCreate
 * both create the ActivityComponentManager lazily, under one lock.
 * getDefaultViewModelProviderFactory wraps the platform default factory with factories looked up
 * through EntryPoints. onCreate fetches a retained SavedStateOwner and fills it with default
 * creation extras when empty, and onDestroy clears that slot again.
 */
package com.quarolia.map.gpscamera.pro.view.activity.splash;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.quarolia.map.gpscamera.pro.ActivityComponentManager;
import com.quarolia.map.gpscamera.pro.ActivityContextListener;
import com.quarolia.map.gpscamera.pro.ActivityRetainedComponentManager;
import com.quarolia.map.gpscamera.pro.ProviderEntry;
import com.quarolia.map.gpscamera.pro.RetainedComponentViewModelFactory;
import com.quarolia.map.gpscamera.pro.SavedStateOwner;
import com.quarolia.map.gpscamera.pro.ViewModelInitializer;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile is required by the double-checked locking below; without it another thread could see
    * a reference to a component manager that is not fully built.
    */
   public volatile ActivityComponentManager componentManager;
   /**
    * Single lock shared by generatedComponent and onCreate, so whichever runs first builds the
    * only component manager.
    */
   public final Object componentLock = new Object();
   public boolean injected = false;
   /**
    * Stays null until onCreate runs with an application that is a GeneratedComponentManager.
    */
   public SavedStateOwner creationExtras;

   public Hilt_SplashActivity() {
      // Registering in the constructor puts the listener in place before super.onCreate announces
      // that the context is available.
      this.addOnContextAvailableListener(new ActivityContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Lazily create the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      // Both creation paths store into the same field, so every caller gets the component of one
      // manager.
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // The super factory is kept as the fallback for view models the looked-up factories do not
      // cover; requireNonNull throws at once if it is null.
      ProviderEntry factories = EntryPoints.get(this, ViewModelInitializer.class).createViewModelProvider();
      return new HiltViewModelFactory(factories.a, Objects.requireNonNull(defaultFactory), factories.b);
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The extras holder is set up only when the application is a component manager; otherwise
      // creationExtras stays null, which onDestroy checks for.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         // Same double-checked creation as generatedComponent, so calling either first gives the
         // same result.
         if (this.componentManager == null) {
            synchronized(this.componentLock) {
               if (this.componentManager == null) {
                  this.componentManager = new ActivityComponentManager(this);
               }
            }
         }
         ActivityRetainedComponentManager holder = this.componentManager.retainedComponentManager;
         // Asking the holder's store owner returns the same RetainedComponentViewModel after a
         // configuration change, so its SavedStateOwner outlives this activity instance.
         this.creationExtras = new ViewModelProvider(holder.viewModelStoreOwner, new RetainedComponentViewModelFactory(holder.context)).get(ActivityRetainedComponentManager.RetainedComponentViewModel.class).savedStateOwner;
         SavedStateOwner extras = this.creationExtras;
         // Filled only when empty, so a value kept from an earlier instance is not overwritten.
         if (extras.a == null) {
            extras.a = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The null check covers the case where onCreate skipped the setup, and clearing the slot
      // stops the retained holder from keeping this instance's extras.
      if (this.creationExtras != null) {
         this.creationExtras.a = null;
      }
   }
}
