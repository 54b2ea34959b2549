/*
 * Bridges platform location callbacks to CameraNewActivity. The activity registers its one
 * instance in registerCurrentLocation, on resume or after a grant, and removes it in onPause. Each
 * single fix goes to onLocationUpdated, which writes coordinates into the page stamps.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.LocationListenerDefaults;

import java.util.List;

/**
 * Only single location updates reach the activity. Batched updates, provider changes and status
 * changes go to LocationListenerDefaults.
 */
public final class CameraLocationListener implements LocationListenerCompat {
  /**
   * The screen that receives fixes; it owns this listener and is the one that unregisters it.
   */
  public final CameraNewActivity activity;

  public CameraLocationListener(CameraNewActivity cameraNewActivity) {
    this.activity = cameraNewActivity;
  }

  @Override
  public final void onFlushComplete(int i) {
    LocationListenerDefaults.onFlushComplete(this, i);
  }

  @Override
  public final void onLocationChanged(Location location) {
    Intrinsics.checkNotNullParameter(location, "location");
    // Fixes arrive on the main looper given at registration, so the activity can touch views
    // directly.
    this.activity.onLocationUpdated(location);
  }

  @Override
  public final void onLocationChanged(List list) {
    // Batched list updates go to the defaults and are not passed to onLocationUpdated here.
    LocationListenerDefaults.onLocationChanged(this, list);
  }

  @Override
  public final void onProviderDisabled(String str) {
    LocationListenerDefaults.onProviderDisabled(this, str);
  }

  @Override
  public final void onProviderEnabled(String str) {
    LocationListenerDefaults.onProviderEnabled(this, str);
  }

  @Override
  public final void onStatusChanged(String str, int i, Bundle bundle) {
    LocationListenerDefaults.onStatusChanged(this, str, i, bundle);
  }
}
