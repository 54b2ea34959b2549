/*
 * Abstract activity base that forwards lifecycle calls to a subclass-supplied MapView, asks for
 * location permission and shows the device's position on the map. onCreate starts async map
 * loading; onMapReady stores the GoogleMap and, while followLocation is true, centres on the fused
 * last location and starts a background address lookup. requestLocationPermission leads to
 * loadLastLocation, which uses the fused last location or else a network-provider listener; both
 * paths end in showLocationMarker. That listener is kept in a field so onDestroy can unregister
 * it.
 */
package com.quarolia.map.gpscamera.pro.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.location.LocationListenerCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quarolia.map.gpscamera.pro.AddressRunnable
import com.quarolia.map.gpscamera.pro.CameraPermissionDialog
import com.quarolia.map.gpscamera.pro.MiscHelpers
import com.quarolia.map.gpscamera.pro.PermissionCallback
import com.quarolia.map.gpscamera.pro.PermissionRequest
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity
import java.util.ArrayList

abstract class BaseLocationActivity : BaseActivity(), OnMapReadyCallback {

    var lastLatitude = 0.0

    var lastLongitude = 0.0

    /**
     * Assigned only in onMapReady, so showLocationMarker must not run before the map is ready or
     * reading it throws.
     */
    lateinit var currentIcon: BitmapDescriptor

    lateinit var currentIconLittle: BitmapDescriptor

    /**
     * Created on the first never-ask-again denial and reused for later ones.
     */
    private var locationDialog: CameraPermissionDialog? = null

    /**
     * Held so repeated fallbacks reuse one listener and onDestroy can remove it.
     */
    private var networkListener: LocationListenerCompat? = null

    abstract fun getMapView(): MapView?

    abstract fun getLocationTextView(): TextView?

    var currentAddress = ""

    /**
     * When false, onMapReady skips the last-location lookup, the camera move and the address
     * fetch.
     */
    var followLocation = true

    open fun onMarkerLatLngChanged(latLng: LatLng) {

    }

    open fun onAddressChanged(newAddress: String) {

    }

    open fun showLatitudeLongitude(text: String?) {}

    open fun onMapCleared() {}

    /**
     * Called from onMapReady after the address lookup thread has been started.
     */
    open fun onLocationUpdated() {

    }

    /**
     * Null until onMapReady; every use goes through ?. so earlier calls do nothing.
     */
    var googleMap: GoogleMap? = null

    fun requestLocationPermission() {
        // Both permissions must already be held to skip the request.
        if (
            PermissionRequest.hasPermissions(
                this@BaseLocationActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            loadLastLocation()
        } else {
            PermissionRequest(this).apply {
                addPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                setCallback(object : PermissionCallback {
                    override fun onPermissionsDenied(permissions: ArrayList<String>?, isNeverAskAgain: Boolean) {
                        // A plain denial does nothing; only a never-ask-again denial shows the
                        // dialog.
                        if (isNeverAskAgain) {
                            if (locationDialog == null) {
                                locationDialog = CameraPermissionDialog(this@BaseLocationActivity, this@BaseLocationActivity, null)
                            }
                            locationDialog?.showPermission(CameraPermissionDialog.NativeAdListener.PERMISSION_LOCATION)
                            locationDialog?.show()
                        }
                    }

                    // loadLastLocation checks only that the GPS provider is enabled.
                    override fun onPermissionsGranted(permissions: ArrayList<String>?, isAllGranted: Boolean) {
                        // Runs whatever isAllGranted says, so loading can start with only one of
                        // the two permissions granted.
                        loadLastLocation()
                    }
                })
            }
        }
    }

    fun fetchAddress(latitudeAndLongitude: String, latLong: DoubleArray) {
        // Each call starts a new thread, with nothing that cancels an earlier one.
        Thread(
            AddressRunnable(
                this,
                latLong,
                12,
                latitudeAndLongitude
            )
        ).start()
    }

    @SuppressLint("MissingPermission")
    fun loadLastLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // A disabled GPS provider stops here even if the network provider could supply a fix.
        if (!gpsEnabled) {
            ToastUtils.show(getString(R.string.no_gps))
            return
        }

        val client = LocationServices.getFusedLocationProviderClient(this)
        client.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let {
                showLocationMarker(this, location)
            } ?: run {
                // No cached location: fall back to network provider updates
                val context = this
                val locationManager = context.getSystemService(
                    Context.LOCATION_SERVICE
                ) as LocationManager
                // Below API 23 the permission test always passes; the provider must also be
                // enabled, else nothing is registered. Updates come at most every 1000 ms and
                // after at least 10 m of movement.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED ||
                            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED)
                    && locationManager.isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    )
                ) locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000,
                    10f,
                    networkListener ?: object :
                        LocationListenerCompat {
                        override fun onLocationChanged(location: Location) {
                            showLocationMarker(context, location)
                        }
                    }.also { networkListener = it })
            }
        }
    }

    open fun updateLocation(latitude: Double, longitude: Double) {
        val latLong = LatLng(latitude, longitude)
        // Zooms to 16, closer than the 12 used in onMapReady.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, 16f))
        fetchAddress(
            formatCoordinates(latitude, longitude),
            doubleArrayOf(latitude, longitude)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs onCreate forwarded; onMapReady arrives later through the async
        // callback.
        getMapView()?.getMapAsync(this)
        getMapView()?.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A listener exists only if the network fallback ran; it is removed before the field is
        // cleared.
        networkListener?.let { (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        networkListener = null
        getMapView()?.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location)
            currentIconLittle = BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_little)
        } catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
        this.googleMap = googleMap
        // The camera moves only when a cached fix exists; a null last location leaves the map
        // where it is.
        if (followLocation) {
            val client = LocationServices.getFusedLocationProviderClient(this)
            client.lastLocation.addOnSuccessListener { location: Location? ->
                location?.let {
                    currentAddress = formatCoordinates(location.latitude, location.longitude)
                    fetchAddress(currentAddress, doubleArrayOf(location.latitude, location.longitude))

                    onLocationUpdated()

                    val latLng = LatLng(location.latitude, location.longitude)

                    // In CameraActivity the map becomes a fixed preview: gestures and zoom
                    // controls are off and the small icon marks the spot.
                    if (this is CameraActivity) {
                        googleMap.uiSettings.setZoomControlsEnabled(false)
                        googleMap.uiSettings.setAllGesturesEnabled(false)
                        googleMap.uiSettings.setScrollGesturesEnabled(false)
                        googleMap.addMarker(MarkerOptions().position(latLng).icon(currentIconLittle).anchor(0.5f, 0.5f))
                    }

                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
                }
            }
        }
        try {
            this@BaseLocationActivity.googleMap?.setOnMapLoadedCallback(MiscHelpers())
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        getMapView()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView()?.onResume()
    }

    /**
     * Final so subclasses cannot skip forwarding start and stop to the MapView.
     */
    final override fun onStart() {
        super.onStart()
        getMapView()?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        getMapView()?.onStop()
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * updateLocation first moves the camera and starts the address fetch, then clear removes
         * every marker before one marker with currentIcon is drawn, its centre (anchor 0.5, 0.5)
         * on the fix.
         */
        @JvmStatic
        fun showLocationMarker(locationActivity: BaseLocationActivity, location: Location) {
            locationActivity.updateLocation(location.latitude, location.longitude)
            val latLng = LatLng(location.latitude, location.longitude)
            locationActivity.googleMap?.clear()
            locationActivity.googleMap?.addMarker(MarkerOptions().position(latLng).icon(locationActivity.currentIcon).anchor(0.5f, 0.5f))
        }

    }

}
