/*
 * Lets the user choose a location either from the device's current position on a map or from a
 * stored list of addresses, and hands the choice back to the caller with result code 8198 under
 * "editThemeLocation". initData reads the mode and map style extras and calls one of the two show
 * methods, which swap the visible panels. The automatic path requests location permission, and the
 * base class callbacks overridden here fill the address text and marker. New manual entries come
 * back from SelectedMapActivity under request 4103 and are prepended both to the Paper
 * "addressList" and to the adapter. mapStyle is shared by the intent extra, the style dialog,
 * onMapReady and the Save result.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quarolia.map.gpscamera.pro.CameraPermissionDialog
import com.quarolia.map.gpscamera.pro.PermissionRequest
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.ResetDialog
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.CameraMoveListener
import com.quarolia.map.gpscamera.pro.MapStyleDialog
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.DeleteConfirmListener
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityLocationInThemeBinding
import com.quarolia.map.gpscamera.pro.model.LocationBean
import com.quarolia.map.gpscamera.pro.model.MapStyle
import com.quarolia.map.gpscamera.pro.view.adapter.ManualAdapter
import io.paperdb.Paper

/** 地图选址 */
class LocationInThemeActivity : BaseLocationActivity(), View.OnClickListener, OnItemChildClickListener,
    OnItemClickListener, MapStyleDialog.OnMapStyleListener {
    val binding: ActivityLocationInThemeBinding by ActivityViewBindingDelegate(ActivityLocationInThemeBinding::class.java)
    /**
     * Created on the first showManualMode call and reused afterwards, so its data list is the one
     * onActivityResult prepends new entries to.
     */
    var manualAdapter: ManualAdapter? = null
    // set from the "automaticOrManual" extra; true opens the manual list
    private var automaticMode = false
    private var deleteDialog: ResetDialog? = null
    /**
     * Kept in step with the map: onMapReady turns it into a GoogleMap type and onStyleSelected
     * turns the chosen type back into it.
     */
    private var mapStyle = MapStyle.TYPICAL
    private var mapStyleDialog: MapStyleDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initListeners() {
        binding.tvLocationThemeAutomatic.setOnClickListener(this)
        binding.tvLocationThemeManual.setOnClickListener(this)
        binding.tvAddNow.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.ivManualAddLocation.setOnClickListener(this)
        binding.ivBackLocationInTheme.setOnClickListener(this)
        binding.ivEditThemeLocationLocation.setOnClickListener(this)
        binding.ivMapStyle.setOnClickListener(this)
    }

    override fun initData() {
        automaticMode = intent?.getBooleanExtra("automaticOrManual", false) ?: false
        // The extra must be present, because a missing value makes the non-null cast throw before
        // either mode is shown.
        mapStyle = intent?.getSerializableExtra("mapStyleInLocation") as MapStyle
        if (automaticMode) showManualMode()
        else showAutomaticMode()
    }


    /**
     * Each call also installs a fresh CameraMoveListener on the map, replacing any listener set by
     * an earlier call.
     */
    override fun onAddressChanged(address: String) {
        binding.tvLocationThemeLat.text = address
        googleMap?.setOnCameraMoveListener(
            CameraMoveListener(
                this,
                12
            )
        )
    }

    override fun onLocationUpdated() {
        // Each update adds another marker with the current icon, centred on the point by the
        // 0.5/0.5 anchor.
        val latLng = LatLng(lastLatitude, lastLongitude)
        googleMap?.addMarker(MarkerOptions().position(latLng).icon(currentIcon).anchor(0.5f, 0.5f))
    }

    /**
     * Highlights the automatic tab, hides the list and empty-state panels and shows the map, then
     * asks for location permission.
     */
    private fun showAutomaticMode() {
        binding.tvLocationThemeAutomatic.setTextColor(resources.getColor(R.color.black_322e))
        binding.viewBgAutomatic.visibility = View.VISIBLE
        binding.tvLocationThemeManual.setTextColor(resources.getColor(R.color.black_322e_trans60))
        binding.viewBgManual.visibility = View.GONE
        binding.rlLocationList.visibility = View.GONE
        binding.llManualNoAddress.visibility = View.GONE
        binding.llLocationMap.visibility = View.VISIBLE
        requestLocationPermission()
    }

    private fun showManualMode() {
        if (binding.tvClickToChangePop.visibility == View.VISIBLE) {
            binding.tvClickToChangePop.visibility = View.GONE
        }
        binding.tvLocationThemeAutomatic.setTextColor(resources.getColor(R.color.black_322e_trans60))
        binding.viewBgAutomatic.visibility = View.GONE
        binding.tvLocationThemeManual.setTextColor(resources.getColor(R.color.black_322e))
        binding.viewBgManual.visibility = View.VISIBLE

        // Records in Paper that the manual tab has been opened.
        Paper.book().write("manualClicked", true)

        val addressList = AppUtils.getAddressList()
        // An empty list shows the empty-state panel and makes the list INVISIBLE, so it keeps its
        // layout space; the map is hidden in both branches.
        if (addressList.isEmpty()) {
            binding.llManualNoAddress.visibility = View.VISIBLE
            binding.rlLocationList.visibility = View.INVISIBLE
            binding.llLocationMap.visibility = View.GONE
        } else {
            binding.llManualNoAddress.visibility = View.GONE
            binding.rlLocationList.visibility = View.VISIBLE
            binding.llLocationMap.visibility = View.GONE
        }
        if (manualAdapter == null) {
            manualAdapter = ManualAdapter(addressList)
        }
        // The layout manager and both listeners are set again on every call, whether or not the
        // adapter was newly created.
        binding.rvManual.layoutManager = LinearLayoutManager(this)
        binding.rvManual.adapter = manualAdapter
        manualAdapter?.setOnItemChildClickListener(this)
        manualAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        val bundle = Bundle()

        // The tapped entry is marked selected, passed to AppUtils.selectAddress and returned under
        // the same key as Save, but without the map style extra.
        val manual = manualAdapter?.data?.get(position)
        bundle.putSerializable("editThemeLocation", manual)
        manual?.selected = true
        AppUtils.selectAddress(manual)
        intent.putExtras(bundle)
        setResult(8198, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4103 is the request code used when launching SelectedMapActivity, and 8194 is the result
        // code that carries a picked place under "selectLocation".
        if (requestCode == 4103 && resultCode == 8194) {
            val location = data?.getSerializableExtra("selectLocation") as LocationBean?
            location?.let {
                // An entry without a name falls back to its place text, so the duplicate check
                // below compares against a filled-in name.
                if (it.locationName.isNullOrEmpty()) {
                    it.locationName = it.locationPlace
                }
                it.manual = true
                binding.rlLocationList.visibility = View.VISIBLE
                binding.llLocationMap.visibility = View.INVISIBLE
                binding.llManualNoAddress.visibility = View.INVISIBLE

                val addressList = AppUtils.getAddressList()
                // An entry matching on name, latitude and longitude is rejected: for example, a
                // saved "Park" at 1.0, 2.0 and a new "Park" at 1.0, 2.0 shows the toast and
                // returns, after the panels have already been switched.
                for (itemAddress in addressList) {
                    if (itemAddress.locationName == it.locationName && itemAddress.locationLatitude == it.locationLatitude && itemAddress.locationLongitude == it.locationLongitude) {
                        ToastUtils.longShow(getString(R.string.address_have_saved))
                        return
                    }
                }
                // The stored list is read again, the entry is put first, and the whole list is
                // written back under "addressList".
                val addressList2 = AppUtils.getAddressList()
                addressList2.add(0, it)
                Paper.book().write("addressList", addressList2)
                // When the manual tab was never opened the adapter is null, so only the stored
                // list changes.
                manualAdapter?.let { adapter ->
                    adapter.data.add(0, it)
                    adapter.notifyItemInserted(0)
                    // When the inserted entry is the only one, a full refresh is issued on top of
                    // the single-item insert.
                    if (adapter.data.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // After returning from the settings screen, the last location is reloaded only if both
        // location permissions are now granted.
        if (requestCode == CameraPermissionDialog.REQUEST_CODE_SETTINGS && PermissionRequest.hasPermissions(
                this,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            loadLastLocation()
        }
    }

    /**
     * The delete dialog is reused, but its listener is rebuilt on each click with the tapped
     * position, so confirming acts on that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (deleteDialog == null) {
            deleteDialog = ResetDialog(this)
        }
        deleteDialog?.binding?.tvContent?.text = getString(R.string.sure_to_delete_address)
        deleteDialog?.binding?.tvClearAll?.text = getString(R.string.delete)
        deleteDialog?.listener = DeleteConfirmListener(
            this,
            position
        )
        deleteDialog?.show()
    }

    /**
     * The map type is applied as given, while mapStyle changes only for the three mapped types and
     * otherwise keeps its previous value.
     */
    override fun onStyleSelected(type: Int) {
        googleMap?.mapType = type
        when (type) {
            GoogleMap.MAP_TYPE_NORMAL -> mapStyle = MapStyle.TYPICAL
            GoogleMap.MAP_TYPE_TERRAIN -> mapStyle = MapStyle.TERRAIN
            GoogleMap.MAP_TYPE_SATELLITE -> mapStyle = MapStyle.SATELLITE
        }
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        // Applies the style received from the intent or dialog once the map exists; any other
        // MapStyle value leaves the map's default type.
        when (mapStyle) {
            MapStyle.TYPICAL -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            MapStyle.SATELLITE -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            MapStyle.TERRAIN -> {
                googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }
            else -> {}
        }
        // The my-location icon is set only when both location permissions are held; otherwise
        // currentIcon keeps whatever value it already had.
        if (PermissionRequest.hasPermissions(
                this,
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        ) {
            currentIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_my_location)
        }
    }

    override fun getMapView(): MapView = binding.mvEditThemeLocation

    /**
     * This view holds the place text that Save copies into both the name and the place of the
     * returned location.
     */
    override fun getLocationTextView(): TextView = binding.tvLocationThemePlace

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back_location_in_theme -> {
                finish()
            }
            R.id.tv_location_theme_automatic -> {
                showAutomaticMode()
            }
            R.id.tv_location_theme_manual -> {
                showManualMode()
            }
            // Both add controls open SelectedMapActivity with the title flag, and its result is
            // handled under request 4103 in onActivityResult.
            R.id.tv_add_now, R.id.iv_manual_add_location -> {
                val intent = Intent(this, SelectedMapActivity::class.java)
                intent.putExtra("locationActivityTitle", true)
                startActivityForResult(intent, 4103)
            }
            R.id.tv_save -> {
                // Builds a non-manual location from the last known coordinates and the shown place
                // text, and returns it along with the current map style.
                val location = LocationBean()
                location.locationLatitude = lastLatitude
                location.locationLongitude = lastLongitude
                location.manual = false
                location.locationPlace = binding.tvLocationThemePlace.text.toString()
                location.locationName = binding.tvLocationThemePlace.text.toString()
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("editThemeLocation", location)
                bundle.putSerializable("mapStyleInLocation", mapStyle)
                intent.putExtras(bundle)
                setResult(8198, intent)
                finish()
            }
            R.id.iv_edit_theme_location_location -> {
                requestLocationPermission()
            }
            // The style dialog is reused, preset to the current style, and reports the user's
            // choice back through onStyleSelected.
            R.id.iv_map_style -> {
                if (mapStyleDialog == null) {
                    mapStyleDialog = MapStyleDialog(this)
                }
                mapStyleDialog?.setMapStyle(mapStyle)
                mapStyleDialog?.mListener = this
                mapStyleDialog?.show()
            }
        }
    }
}
