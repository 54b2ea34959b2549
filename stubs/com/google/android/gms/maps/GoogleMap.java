// Stand-in for Google Play services Maps (not served here): keeps camera, type, markers and listeners; snapshots are one colour.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    private static final int DEFAULT_SNAPSHOT_SIZE = 200;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private boolean loadPending;
    private boolean loaded;

    GoogleMap(MapView view) {
        this.view = view;
    }

    // Called by MapView after onMapReady: the map "finishes rendering" on the next main-thread turn.
    void onReadyDelivered() {
        if (loaded || loadPending) {
            return;
        }
        // The map counts as loaded one main-thread turn after onMapReady, even if the view is not
        // attached or laid out; the real map reports load only once its tiles have rendered.
        loadPending = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                OnMapLoadedCallback callback = mapLoadedCallback;
                mapLoadedCallback = null;
                if (callback != null) {
                    callback.onMapLoaded();
                }
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraMoveListener != null) {
                    cameraMoveListener.onCameraMove();
                }
                if (cameraIdleListener != null) {
                    cameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (!loaded) {
            mapLoadedCallback = callback;
        } else if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void snapshot(final SnapshotReadyCallback callback) {
        int width = view.getWidth() > 0 ? view.getWidth() : DEFAULT_SNAPSHOT_SIZE;
        int height = view.getHeight() > 0 ? view.getHeight() : DEFAULT_SNAPSHOT_SIZE;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(mapType == MAP_TYPE_SATELLITE ? 0xFF3B5A3A : mapType == MAP_TYPE_TERRAIN ? 0xFFDDE3C8 : 0xFFEDE9E1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSnapshotReady(bitmap);
            }
        });
    }
}
