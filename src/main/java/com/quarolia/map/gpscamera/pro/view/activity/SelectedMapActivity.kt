/*
 * Map screen that picks a location, either to hand back with a snapshot or, in title mode, to save
 * it under a name the user types. initData reads the mode and an optional starting LocationBean
 * from the intent. onMapReady then positions the camera, draws the position marker, applies the
 * stored map style and installs the idle and loaded listeners. Clicks route to search, which comes
 * back through onActivityResult, to the style dialog, which comes back through onStyleSelected, or
 * to saving. Both save paths take a map snapshot through a callback and only do so once
 * MainActivity.isMapLoaded is true.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.CameraIdleListener
import com.quarolia.map.gpscamera.pro.LocationSnapshotCallback
import com.quarolia.map.gpscamera.pro.MiscHelpers
import com.quarolia.map.gpscamera.pro.MapStyleDialog
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.SnapshotSaveCallback
import com.quarolia.map.gpscamera.pro.TitleInputDialog
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivitySelectedMapBinding
import com.quarolia.map.gpscamera.pro.model.LocationBean
import com.quarolia.map.gpscamera.pro.model.MapStyle
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean

class SelectedMapActivity : BaseLocationActivity(), View.OnClickListener,
    TitleInputDialog.OnTitleInputListener, MapStyleDialog.OnMapStyleListener {

    val binding by ActivityViewBindingDelegate(ActivitySelectedMapBinding::class.java)

    /**
     * Used as the saved coordinates by both save paths; they start at 0.0.
     */
    var latitude = 0.0
    var longitude = 0.0

    //位置的标题，地址
    private var locationBean: LocationBean? = null

    //地图位置移动是否为自动移动，当通过搜索图标定位时，为手动移动
    var autoMoveCamera = true

    //是首页选择具体位置添加形象标题模式
    private var isTitleMode = false

    /**
     * Null until the user picks a style here; while null, the style dialog falls back to the
     * stamp's stored style.
     */
    private var mapStyle: MapStyle? = null
    /**
     * Both dialogs are created on first use and then reused for later clicks.
     */
    private var titleDialog: TitleInputDialog? = null
    private var mapStyleDialog: MapStyleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * The map type is set straight from styleId, but mapStyle only follows the three known types;
     * any other id changes the map and keeps the previous mapStyle.
     */
    override fun onStyleSelected(styleId: Int) {
        googleMap?.mapType = styleId
        mapStyle = when (styleId) {
            GoogleMap.MAP_TYPE_NORMAL -> MapStyle.TYPICAL

            GoogleMap.MAP_TYPE_SATELLITE -> MapStyle.SATELLITE

            GoogleMap.MAP_TYPE_TERRAIN -> MapStyle.TERRAIN

            else -> mapStyle
        }
    }

    public override fun initListeners() {
        binding.ivBackSelectLocation.setOnClickListener(this)
        binding.tvSelectLocation.setOnClickListener(this)
        binding.ivMapSearchLocation.setOnClickListener(this)
        binding.ivSelectMapStyle.setOnClickListener(this)
        binding.ivSelectLocationLocation.setOnClickListener(this)
    }

    /**
     * Title-dialog callback: the bean combines the typed title with the shown place text and
     * current coordinates. If the map has not loaded, no snapshot is taken and nothing is saved.
     */
    override fun saveLocation(title: String) {
        val locationBean = LocationBean().apply {
            this.locationPlace = binding.tvSelectLocationPlace.text.toString()
            this.locationLatitude = this@SelectedMapActivity.latitude
            this.locationLongitude = this@SelectedMapActivity.longitude
            this.locationName = title
        }
        if (MainActivity.isMapLoaded) {
            googleMap?.snapshot(LocationSnapshotCallback(locationBean,this,1))
        }
    }

    public override fun initData() {
        // A missing intent or extra leaves the screen in plain select mode.
        isTitleMode = intent != null && intent.getBooleanExtra("locationActivityTitle", false)
        if (intent != null && intent.extras != null) {
            // With no "locationBean" entry, locationBean stays null, so onMapReady keeps following
            // the live location.
            val serializable = intent.extras!!.getSerializable("locationBean")
            if (serializable != null) {
                locationBean = serializable as LocationBean?
            }
        }
        // Title mode reveals the search and style buttons and relabels the screen for saving.
        if (isTitleMode) {
            binding.ivMapSearchLocation.visibility = View.VISIBLE
            binding.ivSelectMapStyle.visibility = View.VISIBLE
            binding.tvSelectOnMapTitle.text = getString(R.string.add_address_button1)
            binding.tvSelectLocation.text = getString(R.string.save)
        }
    }

    public override fun getLocationTextView(): TextView {
        return binding.tvSelectLocationPlace
    }

    public override fun getMapView(): MapView {
        return binding.mapSelectMap
    }

    override fun showLatitudeLongitude(text: String?) {
        binding.tvSelectLocationLatitudeLongitude.text = text
    }

    override fun updateLocation(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        // Zoom 16 matches the zoom onMapReady uses; the call does nothing while googleMap is null.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /**
     * Adds a marker at the last known position with currentIcon, centered on the point; each call
     * adds another marker.
     */
    public override fun onLocationUpdated() {
        val latLng = LatLng(lastLatitude, lastLongitude)
        if (googleMap != null) {
            googleMap!!.addMarker(
                MarkerOptions().position(latLng).icon(currentIcon)
                    .anchor(0.5f, 0.5f)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search screen's result, started with request code 4099, is handled when it
        // returns 8195.
        if (requestCode == 4099 && resultCode == 8195) {
            val searchLocationBean =
                data?.extras?.getSerializable("searchLocation") as SearchLocationBean
            // Clearing the flag marks this camera move as manual rather than automatic.
            autoMoveCamera = false
            updateLocation(searchLocationBean.lat, searchLocationBean.lon)
            binding.tvSelectLocationPlace.text = searchLocationBean.locationPlace
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            //定位到当前位置
            R.id.iv_select_location_location -> {
                Analytics.logEvent(
                    "select_on_map_click",
                    "my_location"
                )
                requestLocationPermission()
            }

            //搜索位置
            R.id.iv_map_search_location -> startActivityForResult(
            Intent(
                this,
                SearchLocationActivity::class.java
            ),
            4099
        )

            //地图类型
            R.id.iv_select_map_style -> {
                if (mapStyleDialog == null) mapStyleDialog = MapStyleDialog(this)
                // Style shown in the dialog: this session's pick first, else the stamp's saved
                // style, else whatever the dialog already holds.
                val currentStyle = mapStyle
                if (currentStyle == null) {
                    val stampMapStyle = AppUtils.getStampBean().mapStyle
                    if (stampMapStyle != null) {
                        mapStyleDialog?.setMapStyle(stampMapStyle)
                    }
                } else {
                    mapStyleDialog?.setMapStyle(currentStyle)
                }
                // The listener is set again on each open so the reused dialog reports to this
                // activity.
                mapStyleDialog?.mListener = this
                mapStyleDialog?.show()
            }

            // 返回
            R.id.iv_back_select_location -> finish()

            // 保存
            R.id.tv_select_location -> {
                if (isTitleMode) {
                    //显示名称保存
                    if (titleDialog == null) titleDialog = TitleInputDialog(this)
                    titleDialog?.listener = this
                    // The place text becomes the hint unless it is the "unknown" string.
                    if (binding.tvSelectLocationPlace?.text != getString(R.string.unknown)) {
                        titleDialog?.binding?.etInputLocationTitle?.hint = binding.tvSelectLocationPlace?.text.toString()
                    }
                    titleDialog?.show()
                    Analytics.logEvent(
                        "title_address_dialog_display",
                        "theme_edit_page"
                    )
                } else {
                    //选择定位保存
                    val locationBean = LocationBean().apply {
                        this.locationPlace = binding.tvSelectLocationPlace?.text.toString()
                        this.locationLatitude = latitude
                        this.locationLongitude = longitude
                    }
                    val returnIntent = Intent()
                    val bundle = Bundle()

                    // Until the map has loaded, tapping save does nothing and logs no event.
                    if (MainActivity.isMapLoaded) {
                        googleMap?.snapshot(SnapshotSaveCallback(locationBean, bundle, returnIntent, this))

                        Analytics.logEvent(
                            "select_on_map_click",
                            "select"
                        )
                    }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        //有传入位置时，不移动到当前定位
        if (locationBean != null) {
            // Cleared before the super call, so the flag is already false during the base setup.
            followLocation = false
        }
        super.onMapReady(googleMap)
        // The icon is set before onLocationUpdated below, which draws the marker with it.
        currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location)
        if (locationBean != null) {
            // A passed-in location overrides the camera position at zoom 16.
            val latLng = LatLng(locationBean?.locationLatitude!!, locationBean?.locationLongitude!!)
            this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
        onLocationUpdated()
        // Initial map type comes from the stamp's stored style; a null or other style leaves the
        // map type unchanged.
        when (AppUtils.getStampBean().mapStyle) {
            MapStyle.TYPICAL -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

            MapStyle.SATELLITE -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE

            MapStyle.TERRAIN -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN

            else -> {}
        }
        this.googleMap?.setOnCameraIdleListener(CameraIdleListener(this, 14))
        // Any exception from setting the loaded callback is caught and ignored, so the rest of map
        // setup is not interrupted.
        try {
            this.googleMap?.setOnMapLoadedCallback(MiscHelpers())
        } catch (e: Exception) {
        }
    }
}
