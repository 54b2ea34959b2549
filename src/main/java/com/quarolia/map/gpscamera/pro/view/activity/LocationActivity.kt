/*
 * A map screen that shows the device's position and lets the user pick another point, either on a
 * map screen or through search, and then save or share it. The base location activity is given
 * this screen's map view and place text view, and it calls back here when the address changes.
 * Picks come back through onActivityResult. That method clears the map, redraws the markers and
 * stores the pick in selectedLocation, which saving and sharing then use in place of the last
 * device fix. Saving runs from the title dialog's callback into saveLocation, and from there into
 * a map snapshot callback.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.InterstitialAdManager
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.BackToHomeCallback
import com.quarolia.map.gpscamera.pro.LocationSnapshotCallback
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.TitleInputDialog
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityLocationBinding
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.model.LocationBean
import com.quarolia.map.gpscamera.pro.model.SearchLocationBean

class LocationActivity : BaseLocationActivity(), View.OnClickListener,
    TitleInputDialog.OnTitleInputListener {
    private val binding by ActivityViewBindingDelegate(ActivityLocationBinding::class.java)
    private var titleInputDialog: TitleInputDialog? = null

    /**
     * Set only in onAddressChanged, so addMyLocationMarker draws nothing until the first address
     * arrives.
     */
    private lateinit var myLocationIcon: BitmapDescriptor
    private lateinit var selectLocationIcon: BitmapDescriptor

    /**
     * Stays null until a map or search pick returns. While it is non-null, saving and sharing use
     * its coordinates instead of lastLatitude and lastLongitude.
     */
    private var selectedLocation: LocationBean? = null

    /**
     * This same view's text is read back for the saved name and place, the dialog hint and the
     * shared text.
     */
    override fun getLocationTextView(): TextView {
        return binding.tvLocationPlace
    }

    override fun onLocationUpdated() {}

    override fun getMapView(): MapView {
        return binding.mvLocation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Analytics.logEvent("location_page_display")
    }

    override fun initListeners() {
        binding.ivLocationLocation.setOnClickListener(this)
        binding.tvLocationSave.setOnClickListener(this)
        binding.ivBackLocation.setOnClickListener(this)
        binding.ivChooseLocation.setOnClickListener(this)
        binding.ivSearchLocation.setOnClickListener(this)
        binding.tvLocationShare.setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
    }

    override fun onMapCleared() {
    }

    /**
     * A blank title falls back to the displayed place as the name. The duplicate check compares
     * stored names against the raw title, so "Home" is refused if an entry named "Home" already
     * exists.
     */
    override fun saveLocation(title: String) {
        val locationBean = LocationBean()
        if (title.isEmpty()) {
            locationBean.locationName = binding.tvLocationPlace.text.toString()
        } else {
            locationBean.locationName = title
        }

        locationBean.locationPlace=binding.tvLocationPlace.text.toString()
        // A map or search pick takes priority over the last device fix.
        if (selectedLocation!= null) {
            locationBean.locationLatitude = selectedLocation?.locationLatitude!!
            locationBean.locationLongitude = selectedLocation?.locationLongitude!!
        } else {
            locationBean.locationLatitude=lastLatitude
            locationBean.locationLongitude=lastLongitude
        }
        locationBean.manual=true

        val locationList = AppUtils.getAddressList()
        for (i in locationList.indices) {
            if (locationList[i].locationName==title){
                ToastUtils.show(getString(R.string.save_fail))
                return
            }
        }
        // The bean is handed to the snapshot callback together with the map image. While
        // MainActivity.isMapLoaded is false, saving does nothing and shows no message.
        if (MainActivity.isMapLoaded) {
            googleMap?.snapshot(LocationSnapshotCallback(locationBean, this, 0))
        }
    }

    /**
     * Each call adds another marker at the last fix without removing the earlier ones. Only the
     * map clears in onActivityResult remove them.
     */
    override fun onAddressChanged(address: String) {
        binding.tvLocationLatitudeLongitude.text = address
        myLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location)
        addMyLocationMarker()
    }
    /**
     * Centres the icon on the point with anchor (0.5, 0.5). It is skipped until onAddressChanged
     * has created the icon.
     */
    private fun addMyLocationMarker(){
        val latLng = LatLng(lastLatitude, lastLongitude)
        if (::myLocationIcon.isInitialized){
            googleMap?.addMarker(MarkerOptions().position(latLng).icon(myLocationIcon).anchor(0.5f, 0.5f))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_location_location -> {
                Analytics.logEvent("location_page_click", "my_location")
                requestLocationPermission()
            }
            R.id.tv_location_save -> {
                // The dialog is created once and reused. Its listener is set again before every
                // show.
                if (titleInputDialog == null) {
                    titleInputDialog = TitleInputDialog(this)
                }
                titleInputDialog?.listener = this
                // The hint shows the current place unless the view holds the "unknown" text.
                if (binding.tvLocationPlace.text!=getString(R.string.unknown)){
                    titleInputDialog?.let {
                        it.binding.etInputLocationTitle.hint = binding.tvLocationPlace.text.toString()
                    }
                }
                titleInputDialog?.show()
                Analytics.logEvent("title_address_dialog_display", "location_page")
                Analytics.logEvent("location_page_click", "save")
            }

            // Both this button and the system back press go through the same interstitial with
            // BackToHomeCallback.
            R.id.iv_back_location -> {
                InterstitialAdManager.getInstance()
                    .showInterstitial(this, "Inter_BackToHome", BackToHomeCallback(this))
            }
            R.id.iv_choose_location -> {
                // Passes the current pick, which may be null, under "locationBean". Request 0x1002
                // is matched below with result 0x2002.
                val intent = Intent(this@LocationActivity, SelectedMapActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("locationBean", selectedLocation)
                intent.putExtras(bundle)
                startActivityForResult(intent, 0x1002)
                Analytics.logEvent("location_page_click", "select_on_map")
            }
            R.id.iv_search_location -> {
                // Request 0x1003 is answered below only when the result code is 0x2003.
                startActivityForResult(
                    Intent(this@LocationActivity, SearchLocationActivity::class.java),
                    0x1003
                )
                Analytics.logEvent("location_page_click", "search")
            }
            R.id.tv_location_share->{
                // Pairs the displayed place with the chosen point, or else the last device fix,
                // e.g. "Park lat:1.5 long:2.5".
                val shareText =
                    binding.tvLocationPlace.text.toString() + " lat:${selectedLocation?.locationLatitude ?: lastLatitude} long:${selectedLocation?.locationLongitude ?: lastLongitude}"
                // Sends plain text straight to startActivity, with no chooser built here.
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                    .putExtra(Intent.EXTRA_TEXT, shareText)
                    .setType("text/plain")
                startActivity(shareIntent)
                Analytics.logEvent("location_page_click", "share")
            }
    }
}

    override fun onBackPressed() {
        InterstitialAdManager.getInstance()
            .showInterstitial(this, "Inter_BackToHome", BackToHomeCallback(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pairs 0x1002/0x2002 (map pick) and 0x1003/0x2003 (search) are handled, and any
        // other result is ignored. The non-null casts need the result intent to carry the expected
        // extra.
        if (requestCode == 0x1002 && resultCode == 0x2002) {
            val location = data?.extras?.getSerializable("selectLocation") as LocationBean
            selectedLocation=location
            val latLng = LatLng(location.locationLatitude, location.locationLongitude)
            // Zoom level 16 is used for both kinds of pick.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            selectLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_select_position)
            // The map is cleared first so that only two markers stay after a pick: the device
            // marker (if its icon exists) and the new selection marker.
            googleMap?.clear()
            addMyLocationMarker()
            googleMap?.addMarker(MarkerOptions().position(latLng).icon(selectLocationIcon).anchor(0.5f, 0.5f))
            binding.tvLocationPlace.text = location.locationPlace
            binding.tvLocationLatitudeLongitude.text =formatCoordinates(location.locationLatitude, location.locationLongitude)
        }else if (requestCode == 0x1003 && resultCode == 0x2003){
            // A search result is a SearchLocationBean with lat and lon fields, so it is converted
            // to a LocationBean further down.
            val location=data?.extras?.getSerializable("searchLocation") as SearchLocationBean
            val latLng = LatLng(location.lat, location.lon)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            selectLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_select_position)
            googleMap?.clear()
            addMyLocationMarker()
            googleMap?.addMarker(MarkerOptions().position(latLng).icon(selectLocationIcon).anchor(0.5f, 0.5f))
            binding.tvLocationPlace.text = location.locationPlace
            binding.tvLocationLatitudeLongitude.text =formatCoordinates(location.lat, location.lon)
            // Only latitude, longitude and place are copied. Save and share read just these fields
            // from selectedLocation, so a search pick is handled like a map pick.
            selectedLocation= LocationBean().apply {
                locationLatitude=location.lat
            }
            selectedLocation?.locationLongitude=location.lon
            selectedLocation?.locationPlace=location.locationPlace
        }
    }
}
