/*
 * Shows a chosen photo with a movable stamp of time, date, weather, place, hashtag and an optional
 * live map, and saves the result. onCreate reads the stamp settings once into
 * mWatermarkSettingBean and inflates the layout that matches its watermarkType. It binds that
 * layout's views into shared fields, then styles and fills them through updateWatermark. Those
 * fields are read later by the clock receiver, the per-second timer, the map callbacks, EventBus
 * drag events and the save path. Saving either asks the Google map for a snapshot first or goes
 * straight to saveImage, which writes savedBitmap or hands the work to a delayed task when a stamp
 * is present.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.ActionRunnable2
import com.quarolia.map.gpscamera.pro.ActivityLauncher
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.PhotoEditBannerListener
import com.quarolia.map.gpscamera.pro.AdManager
import com.quarolia.map.gpscamera.pro.InterstitialAdManager
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.BitmapHolder
import com.quarolia.map.gpscamera.pro.BitmapNamer
import com.quarolia.map.gpscamera.pro.ClickThrottle
import com.quarolia.map.gpscamera.pro.DelayedSaveTask
import com.quarolia.map.gpscamera.pro.MapSnapshotCallback
import com.quarolia.map.gpscamera.pro.LocationPermissionChecker
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.StoragePaths
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.WeatherFetcher
import com.quarolia.map.gpscamera.pro.WeatherUiTask
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityPhotoEditBinding
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.model.LocationBean
import com.quarolia.map.gpscamera.pro.model.MapStyle
import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean
import com.quarolia.map.gpscamera.pro.model.StampPosition
import com.quarolia.map.gpscamera.pro.model.WaterMarkType
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkClick
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkMove
import com.quarolia.map.gpscamera.pro.notifyPhotoGallery
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

/**
 * Fills BaseLocationActivity's hooks (initViews, initListeners, getMapView, getLocationTextView,
 * onMarkerLatLngChanged, onMapReady) and routes its three click targets through onClick.
 */
class PhotoEditActivity : BaseLocationActivity(), View.OnClickListener{


    /**
     * Drives per-second clock updates, but only when the time pattern contains seconds; onDestroy
     * cancels it in that same case and no other.
     */
    private val timer = Timer()
    /**
     * Used instead of the timer when the time pattern has no seconds. The system sends
     * ACTION_TIME_TICK once a minute, which is enough for a pattern such as "HH:mm".
     */
    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_TICK) {
                // Each tick first re-anchors the stamp margins and then rewrites the clock text. A
                // null timeFormat falls back to "HH:mm", the same default onCreate uses.
                updateWatermarkPosition()
                val time = if (mWatermarkSettingBean.timeFormat != null) mWatermarkSettingBean.timeFormat?.dateTemplate.toString() else "HH:mm";
                timeText?.text = PermissionIntentFactory.formatDate(time)
            }
        }
    }
    /**
     * The TimerTask runs on the Timer's own thread, so it only sends an empty message. This
     * handler is bound to the main looper, so the TextView is changed on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private val timeHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages arrive only after startTimeTicker, which onCreate calls only when the
            // pattern contains "ss". A null timeFormat yields "HH:mm" there, so timeFormat is set
            // whenever this code runs.
            timeText?.text = mWatermarkSettingBean.timeFormat?.dateTemplate?.let {
                updateWatermarkPosition()
                PermissionIntentFactory.formatDate(it)
            }
        }
    }
    override fun initListeners() {
        binding.ivBackEditPhoto.setOnClickListener(this)
        binding.llPhotoEditWatermark.setOnClickListener(this)
        binding.tvSaveEditPhoto.setOnClickListener(this)
    }

    override fun initViews() {
        // The path comes from the "selectPhotoPath" extra and is later passed unchanged to
        // EditThemeActivity.
        mPhotoPath =  intent?.extras?.getString("selectPhotoPath", "").toString()
        binding.pvSelectPhoto.setZoomable(false)
    }

    override fun getLocationTextView(): TextView? {
        // For a manual location no view is handed to the base class, so nothing written through
        // this hook can replace the place text that updateWatermark set from the stored location.
        return if(mWatermarkSettingBean.locationBean?.manual == true){
            null
        }else{
            placeText
        }
    }

    override fun getMapView(): MapView? {
        return mapView
    }

    override fun onMarkerLatLngChanged(latLng: LatLng) {
        // Weather is looked up for the given point. On success the result is moved to the UI
        // thread in a WeatherUiTask together with this activity.
        WeatherFetcher.fetch(latLng, object : WeatherFetcher.WeatherCallback {
            override fun onSuccess(data: OpenWeatherDataBean) {
                AdError2.runOnUiThread(WeatherUiTask(8,data, this@PhotoEditActivity))
            }
            // Failures are ignored, so the weather and temperature views keep whatever text they
            // already had.
            override fun onError() { /* do nothing */ }
        })
    }

    /**
     * onCreate reads this before setContentView, and the same binding root is then set as the
     * content view.
     */
    val binding: ActivityPhotoEditBinding by
        ActivityViewBindingDelegate(ActivityPhotoEditBinding::class.java)

    /**
     * A snapshot of the stamp settings taken at the start of onCreate. Every method below reads
     * it, and being lateinit it must not be read before onCreate runs.
     */
    lateinit var mWatermarkSettingBean: WatermarkSettingBean
    /**
     * The inflated stamp layout. It stays null when watermarkType is null, and the save click then
     * goes straight to saveImage's direct branch.
     */
    @JvmField var watermarkView: View? = null
    var timeText: TextView? = null
    var dateText: TextView? = null
    var temperatureText: TextView? = null
    var weekText: TextView? = null
    var weatherText: TextView? = null
    @JvmField var placeText: TextView? = null
    private var mapContainer: RelativeLayout? = null
    @JvmField var mapView: MapView? = null
    var hashtagText: TextView? = null
    private var watermarkLayout: ConstraintLayout? = null
    @JvmField var mapImage: ImageView? = null
    @JvmField var stampLayout: ConstraintLayout? = null
    /**
     * Bound only for WATER_MARK_WORK, so for the other types the time switch in updateWatermark
     * changes only timeText.
     */
    private var timeContainer: RelativeLayout? = null
    lateinit var mPhotoPath : String
    /**
     * The bitmap that saveImage's direct branch writes to disk; onDestroy recycles it.
     */
    @JvmField var savedBitmap: Bitmap? = null
    /**
     * Limits the stamp_drag analytics event to the first drag in each activity instance.
     */
    private var watermarkDragged = false

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back_edit_photo -> {
                finish()
            }
            // stamp theme
            R.id.llPhotoEditWatermark -> {
                // ClickThrottle blocks rapid repeat taps; a click is recorded only after the check
                // passes.
                if (!ClickThrottle.canClick()) return
                ClickThrottle.recordClick()
                // Opens EditThemeActivity with both entry flags and the current photo path,
                // launched through ActivityLauncher behind an interstitial.
                val intent = Intent(this, EditThemeActivity::class.java)
                intent.putExtra("myPhotoEntrance", true)
                intent.putExtra("fromEditPhoto", true)
                intent.putExtra("selectPhotoPath", mPhotoPath)
                ActivityLauncher.showInterstitialAndStart(this, "", intent)
                Analytics.logEvent("selected_picture_page_click", "stamp_click")
            }
            // save
            R.id.tv_save_edit_photo -> {
                if (!ClickThrottle.canClick()) return
                ClickThrottle.recordClick()
                // Without a stamp or without location permission the image is saved at once.
                // Otherwise a visible map may first need a snapshot.
                if (watermarkView == null || !LocationPermissionChecker.hasPermission(this)) {
                    saveImage()
                } else {
                    if (mapView?.visibility == View.VISIBLE) {
                        // A snapshot is requested only when the map is shown and
                        // MainActivity.isMapLoaded is true, and MapSnapshotCallback gets this
                        // activity for the rest of the save. In every other case saveImage runs at
                        // once.
                        if (MainActivity.isMapLoaded) {
                            googleMap?.snapshot(MapSnapshotCallback(this))
                        } else {
                            saveImage()
                        }
                    } else {
                        saveImage()
                    }
                }
                Analytics.logEvent("selected_picture_page_click", "save")
                // The stamp type name goes into the event in lower case, for example
                // WATER_MARK_WORK becomes "water_mark_work".
                Analytics.logEvent("stamp_theme_usage", "select_picture," + mWatermarkSettingBean.watermarkType?.name?.lowercase())
            }



        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Stamp setup runs before super.onCreate and setContentView. getMapView and
        // getLocationTextView read the fields filled here, so moving this block later would leave
        // them null for any base-class code that calls those hooks during its own onCreate. Old
        // stamp views are cleared first.
        binding.rlWatermark.removeAllViews()
        mWatermarkSettingBean = AppUtils.getStampBean()
        if(mWatermarkSettingBean.watermarkType != null){
            // Every branch binds the same field slots to its own layout's view ids and sets text
            // sizes in sp. The branches differ only in layout, ids and sizes.
            when (mWatermarkSettingBean.watermarkType) {
                WaterMarkType.WATER_MARK_DEFAULT -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_default,null)
                    timeText = watermarkView?.findViewById(R.id.tv_mask_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_default_root)
                    dateText = watermarkView?.findViewById(R.id.tv_mask_date)
                    weekText = watermarkView?.findViewById(R.id.tv_mask_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_location_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_location_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_location_place)
                    mapView = watermarkView?.findViewById(R.id.map_google)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_default_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo)
                    watermarkLayout =
                        watermarkView?.findViewById(R.id.cl_water_mark_default)
                    mapImage = watermarkView?.findViewById(R.id.iv_map_google)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 12f
                    weatherText?.textSize = 11f
                    temperatureText?.textSize = 11f
                    timeText?.textSize = 11f
                    dateText?.textSize = 11f
                    weekText?.textSize = 11f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_WORK -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_work,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_work_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_work_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_work_date)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_work_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_work_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_work_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_work_place)
                    mapView = watermarkView?.findViewById(R.id.mv_map_view_work)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_work_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo)
                    watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_work)
                    mapImage = watermarkView?.findViewById(R.id.iv_map_google_work)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    timeContainer =
                        watermarkView?.findViewById(R.id.rl_watermark_work_time)
                    placeText?.textSize = 12f
                    weatherText?.textSize = 10f
                    temperatureText?.textSize = 10f
                    timeText?.textSize = 20f
                    dateText?.textSize = 14f
                    weekText?.textSize = 14f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_ENGINEERING -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_engineering,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_engineering_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_water_mark_engineering_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_engineering_date)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_engineering_place)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_engineering_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_engineering_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_engineering_temperature)
                    mapView = watermarkView?.findViewById(R.id.mv_engineering)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_engineering_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_engineering)
                    watermarkLayout =
                        watermarkView?.findViewById(R.id.cl_water_mark_engineering)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_engineering)
                    // For this type stampLayout and watermarkLayout point at the same container,
                    // so the background alpha set below lands on that container.
                    stampLayout = watermarkView?.findViewById(R.id.cl_water_mark_engineering)
                    placeText?.textSize = 12f
                    weatherText?.textSize = 12f
                    temperatureText?.textSize = 12f
                    timeText?.textSize = 20f
                    dateText?.textSize = 20f
                    weekText?.textSize = 12f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_CHRISTMAS -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_christmas,null)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_christmas_date)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_christmas_root)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_christmas_time)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_christmas_place)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_christmas_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_christmas_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_christmas_temperature)
                    mapView = watermarkView?.findViewById(R.id.mv_watermark_christmas)
                    mapContainer =
                        watermarkView?.findViewById(R.id.rl_watermark_christmas_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_christmas)
                    watermarkLayout =
                        watermarkView?.findViewById(R.id.cl_watermark_christmas)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_christmas)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 11f
                    weatherText?.textSize = 12f
                    temperatureText?.textSize = 12f
                    timeText?.textSize = 12f
                    dateText?.textSize = 20f
                    weekText?.textSize = 12f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_BIRTHDAY -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_birthday,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_birthday_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_birthday_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_birthday_date)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_birthday_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_birthday_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_birthday_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_birthday_place)
                    mapView = watermarkView?.findViewById(R.id.mv_watermark_birthday)
                    mapContainer =
                        watermarkView?.findViewById(R.id.rl_watermark_birthday_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_birthday)
                    watermarkLayout =
                        watermarkView?.findViewById(R.id.cl_watermark_birthday)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_birthday)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 11f
                    weatherText?.textSize = 10f
                    temperatureText?.textSize = 10f
                    timeText?.textSize = 18f
                    dateText?.textSize = 20f
                    weekText?.textSize = 18f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_SPORT -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_sport,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_sport_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_sport_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_sport_date)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_sport_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_sport_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_sport_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_sport_place)
                    mapView = watermarkView?.findViewById(R.id.mv_watermark_sport)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_sport_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_sport)
                    watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_sport)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_sport)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 15f
                    weatherText?.textSize = 10f
                    temperatureText?.textSize = 10f
                    timeText?.textSize = 12f
                    dateText?.textSize = 20f
                    weekText?.textSize = 12f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_FOODS -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_foods,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_foods_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_foods_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_foods_date)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_foods_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_foods_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_foods_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_foods_place)
                    mapView = watermarkView?.findViewById(R.id.mv_watermark_foods)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_foods_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_foods)
                    watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_foods)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_foods)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 15f
                    weatherText?.textSize = 12f
                    temperatureText?.textSize = 12f
                    timeText?.textSize = 28f
                    dateText?.textSize = 12f
                    weekText?.textSize = 12f
                    hashtagText?.textSize = 10f
                }
                WaterMarkType.WATER_MARK_EMOTION -> {
                    watermarkView = LayoutInflater.from(this).inflate(R.layout.layout_watermark_good_time,null)
                    timeText = watermarkView?.findViewById(R.id.tv_watermark_good_time_time)
                    watermarkView?.findViewById<ConstraintLayout>(R.id.cl_watermark_emotion_root)
                    dateText = watermarkView?.findViewById(R.id.tv_watermark_good_time_date)
                    weekText = watermarkView?.findViewById(R.id.tv_watermark_good_time_week)
                    weatherText = watermarkView?.findViewById(R.id.tv_watermark_good_time_weather)
                    temperatureText = watermarkView?.findViewById(R.id.tv_watermark_good_time_temperature)
                    placeText = watermarkView?.findViewById(R.id.tv_watermark_good_time_place)
                    mapView = watermarkView?.findViewById(R.id.mv_watermark_good_time)
                    mapContainer = watermarkView?.findViewById(R.id.rl_watermark_emotion_map)
                    hashtagText = watermarkView?.findViewById(R.id.tv_mask_logo_good_time)
                    watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_emotion)
                    mapImage = watermarkView?.findViewById(R.id.riv_watermark_good_time)
                    stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                    placeText?.textSize = 13f
                    weatherText?.textSize = 10f
                    temperatureText?.textSize = 10f
                    timeText?.textSize = 26f
                    dateText?.textSize = 26f
                    weekText?.textSize = 14f
                    hashtagText?.textSize = 10f
                }
            }
            // This reads the stamp settings again instead of using the snapshot; the view is
            // attached to rlWatermark only when that read also has a type.
            if (AppUtils.getStampBean().watermarkType != null) {
                binding.rlWatermark.addView(watermarkView)
            }

            // A white font on the engineering stamp sets no colors and leaves the layout's own
            // colors. Otherwise every text takes fontColor, except that the work stamp keeps the
            // time color from its layout.
            if ((mWatermarkSettingBean.fontColor == Color.WHITE)
                && mWatermarkSettingBean.watermarkType == WaterMarkType.WATER_MARK_ENGINEERING) {
            } else {
                if (mWatermarkSettingBean.watermarkType != WaterMarkType.WATER_MARK_WORK) {
                    timeText?.setTextColor(mWatermarkSettingBean.fontColor)
                }
                dateText?.setTextColor(mWatermarkSettingBean.fontColor)
                weekText?.setTextColor(mWatermarkSettingBean.fontColor)
                weatherText?.setTextColor(mWatermarkSettingBean.fontColor)
                temperatureText?.setTextColor(mWatermarkSettingBean.fontColor)
                placeText?.setTextColor(mWatermarkSettingBean.fontColor)
                hashtagText?.setTextColor(mWatermarkSettingBean.fontColor)
            }
            refreshWatermarkLayout()

            // stampTransparency becomes view alpha, from 0 for invisible to 1 for opaque, on every
            // text, the map image and the map view.
            placeText?.alpha = mWatermarkSettingBean.stampTransparency
            weatherText?.alpha = mWatermarkSettingBean.stampTransparency
            temperatureText?.alpha = mWatermarkSettingBean.stampTransparency
            timeText?.alpha = mWatermarkSettingBean.stampTransparency
            dateText?.alpha = mWatermarkSettingBean.stampTransparency
            weekText?.alpha = mWatermarkSettingBean.stampTransparency
            hashtagText?.alpha = mWatermarkSettingBean.stampTransparency
            mapImage?.alpha = mWatermarkSettingBean.stampTransparency
            mapView?.alpha = mWatermarkSettingBean.stampTransparency
            // The background drawable takes an integer alpha from 0 to 255, so the fraction is
            // scaled; for example 0.5 gives 127.5, which truncates to 127.
            stampLayout?.background?.alpha = (mWatermarkSettingBean.backgroundTransparency * 255).toInt()
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The map arrives later in onMapReady. With no stamp, mapView is null and no map is
        // requested.
        mapView?.getMapAsync(this)
        setupStatusBar(R.color.black,false)
        showNativeAd(binding.adsEditPhoto.tvTitleAd,
            binding.adsEditPhoto.tvDescribeAd,
            binding.adsEditPhoto.ivImageAd,
            binding.adsEditPhoto.btnAd,
            binding.adsEditPhoto.unifiedNativeAdViewAd, null)
        AdManager.instance.loadAdForActivity(this, binding.rlPhotoEditAds, "Adaptive_PHOTO_EDIT", PhotoEditBannerListener(this))
        // Fills the stamp texts and visibilities once. Afterwards the clock receiver or timer and
        // the weather callback refresh parts of it.
        updateWatermark()
        EventBus.getDefault().register(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // The time pattern picks the clock source. For example "HH:mm:ss" contains "ss" and starts
        // the one-second timer, while "HH:mm" or a null format registers the once-a-minute
        // receiver instead.
        val time = if (mWatermarkSettingBean.timeFormat != null) mWatermarkSettingBean.timeFormat!!.dateTemplate.toString() else "HH:mm";
        if (time.contains("ss")) {
            startTimeTicker()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 the receiver is registered as not exported; ACTION_TIME_TICK is a
                // system broadcast, so it is still delivered.
                registerReceiver(timeTickReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                registerReceiver(timeTickReceiver, intentFilter)
            }
        }
        ActivityLauncher.pendingRequest = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The saved bitmap is recycled and the reference dropped along with the activity.
        savedBitmap?.recycle()
        savedBitmap = null
        // This repeats onCreate's seconds test on the same snapshot, so exactly the clock source
        // that was started is stopped. Unregistering a receiver that was never registered would
        // throw.
        val time = if (mWatermarkSettingBean.timeFormat != null) mWatermarkSettingBean.timeFormat!!.dateTemplate.toString() else "HH:mm";
        if (!time.contains("ss")) {
            unregisterReceiver(timeTickReceiver)
        } else {
            timer.cancel()
        }
        // Releases the banner that onCreate loaded into rlPhotoEditAds.
        AdManager.instance.releaseAd(binding.rlPhotoEditAds)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // A manual location stops the map from following the device and centers it on the stored
        // coordinates at zoom level 16. Both coordinates must be non-null, or the !! throws.
        if (mWatermarkSettingBean.locationBean != null) {
            val locationBean: LocationBean? = mWatermarkSettingBean.locationBean
            if (locationBean != null) {
                if (locationBean.manual) {
                    followLocation = false
                    val latLng = LatLng(
                        mWatermarkSettingBean.locationBean?.locationLatitude!!,
                        mWatermarkSettingBean.locationBean?.locationLongitude!!
                    )
                    this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                }
            }
        }
        // Styles other than these three leave the map type as it was.
        when (mWatermarkSettingBean.mapStyle) {
            MapStyle.TYPICAL -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            MapStyle.SATELLITE -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            MapStyle.TERRAIN -> this.googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AdManager.instance.pauseAd(binding.rlPhotoEditAds)
    }

    override fun onResume() {
        super.onResume()
        AdManager.instance.resumeAd(binding.rlPhotoEditAds)
    }


    private fun updateWatermark() {
        hashtagText?.text = mWatermarkSettingBean.hashtag
        // The date pattern must format to text with a space in it. The part before the first space
        // goes to dateText and the rest to weekText, which is why the default is "yyyy-MM-dd
        // EEEE".
        val date = if (mWatermarkSettingBean.dateFormat != null) mWatermarkSettingBean.dateFormat?.dateTemplate.toString() else "yyyy-MM-dd EEEE";
        val time = if (mWatermarkSettingBean.timeFormat != null) mWatermarkSettingBean.timeFormat?.dateTemplate.toString() else "HH:mm";
        val formattedDate = PermissionIntentFactory.formatDate(date)
        // For example, text of the form "<date> <weekday>" puts "<date>" in dateText and
        // "<weekday>" in weekText.
        dateText?.text = formattedDate.substring(0, formattedDate.indexOf(" "))
        weekText?.text = formattedDate.substring(formattedDate.indexOf(" ") + 1)
        timeText?.text = PermissionIntentFactory.formatDate(time)
        if (mWatermarkSettingBean.locationBean != null) {
            val locationPlace = mWatermarkSettingBean.locationBean?.locationPlace
            // An empty place, or one equal to the localized "unknown" string, is replaced by the
            // formatted coordinates, so the stamp shows coordinates instead of an empty or unknown
            // label.
            if (locationPlace.isNullOrEmpty() || locationPlace == getString(R.string.unknown)) {
                val coordinates = formatCoordinates(
                    mWatermarkSettingBean.locationBean?.locationLatitude!!,
                    mWatermarkSettingBean.locationBean?.locationLongitude!!
                )
                placeText?.text = coordinates
            } else {
                placeText?.text = locationPlace
            }
            // Weather is fetched for the stored coordinates each time the stamp is filled, even
            // when the place was set by name.
            onMarkerLatLngChanged(
                LatLng(
                    mWatermarkSettingBean.locationBean?.locationLatitude!!,
                    mWatermarkSettingBean.locationBean?.locationLongitude!!
                )
            )
        }
        // When the map is shown, the static mapImage is hidden. When the map is hidden, mapImage
        // keeps the visibility it already had.
        if (mWatermarkSettingBean.mapStyleShow) {
            mapContainer?.visibility = View.VISIBLE
            mapView?.visibility = View.VISIBLE
            mapImage?.visibility = View.GONE
        } else {
            mapContainer?.visibility = View.GONE
            mapView?.visibility = View.GONE
        }
        if (mWatermarkSettingBean.locationShow) {
            placeText?.visibility = View.VISIBLE
        } else placeText?.visibility = View.GONE
        if (mWatermarkSettingBean.temperatureShow) {
            temperatureText?.visibility = View.VISIBLE
        } else {
            temperatureText?.visibility = View.GONE
        }
        if (mWatermarkSettingBean.weatherShow) {
            weatherText?.visibility = View.VISIBLE
        } else {
            weatherText?.visibility = View.GONE
        }
        if (mWatermarkSettingBean.timeShow) {
            timeText?.visibility = View.VISIBLE
            timeContainer?.visibility = View.VISIBLE
        } else {
            timeText?.visibility = View.GONE
            timeContainer?.visibility = View.GONE
        }
        if (mWatermarkSettingBean.dateShow) {
            dateText?.visibility = View.VISIBLE
            weekText?.visibility = View.VISIBLE
        } else {
            dateText?.visibility = View.GONE
            weekText?.visibility = View.GONE
        }
        // The hashtag shows only when its switch is on and its text is not empty.
        if (mWatermarkSettingBean.hashtagShow && mWatermarkSettingBean.hashtag.isNotEmpty()) {
            hashtagText?.visibility = View.VISIBLE
        } else {
            hashtagText?.visibility = View.GONE
        }
        // ActionRunnable2 runs with this activity and code 25 after the photo view's pending
        // layout work on the UI thread.
        binding.pvSelectPhoto.post(ActionRunnable2(this, 25))
    }

    /**
     * Saves the edited photo. With a stamp present the work is deferred; otherwise savedBitmap is
     * written to the photo directory, the gallery is told, and an interstitial leads on to the
     * preview.
     */
    fun saveImage() {
        // A shared holder for the saved path. The delayed task or the preview callback reads its
        // value after it is filled.
        val path = BitmapHolder<String>()
        val stamp = watermarkView
        if (stamp != null) {
            // With a stamp, saving is deferred by 500 ms on the stamp view's queue to
            // DelayedSaveTask, which receives the same holder.
            stamp.postDelayed(DelayedSaveTask(2, this, path), 500)
        } else {
            path.value = BitmapNamer.saveToDir(savedBitmap, StoragePaths.getPhotoDir()).toString()
            // The suffix starts at the last dot, so "photo.jpg" gives ".jpg"; it is passed with
            // the path to notifyPhotoGallery.
            val suffix = path.value.substring(path.value.lastIndexOf("."))
            notifyPhotoGallery(this, path.value, suffix)
            ToastUtils.show(getString(R.string.save_successfully))
            val photoList = java.util.ArrayList<String>()
            // The interstitial is shown first; PreviewAfterAdCallbackAlt then gets an empty photo
            // list, the path holder and this activity.
            InterstitialAdManager.getInstance().showInterstitial(this, "Inter_PictureSave",
                PreviewAfterAdCallbackAlt(photoList, path, this))
        }
    }


    /**
     * Turns the stamp's current laid-out position into margins anchored to the chosen corner, so a
     * dragged stamp stays where it was dropped after the next layout. Called on every clock update
     * and every move event.
     */
    fun updateWatermarkPosition() {
        val params =
            binding.rlWatermark.layoutParams as RelativeLayout.LayoutParams
        // 重置params
        when (mWatermarkSettingBean.stampPosition) {
            StampPosition.LEFT_TOP -> {
                params.leftMargin = binding.rlWatermark.left
                params.topMargin = binding.rlWatermark.top
            }
            StampPosition.RIGHT_TOP -> {
                // The right margin is the photo view's width minus the stamp's right edge. For
                // example, a width of 1080 and a right edge of 1000 give a right margin of 80.
                params.rightMargin = binding.pvSelectPhoto.width - binding.rlWatermark.right
                params.topMargin = binding.rlWatermark.top
            }
            // MIDDLE is pinned the same way as LEFT_TOP, from the current left and top.
            StampPosition.MIDDLE -> {
                params.leftMargin = binding.rlWatermark.left
                params.topMargin = binding.rlWatermark.top
            }
            StampPosition.LEFT_BOTTOM -> {
                params.leftMargin = binding.rlWatermark.left
                // The bottom margin is the gap between the photo view's bottom and the stamp's
                // bottom. For example, 1800 and 1650 give a bottom margin of 150.
                params.bottomMargin = (binding.pvSelectPhoto.bottom - binding.rlWatermark.bottom)
            }
            StampPosition.RIGHT_BOTTOM -> {
                params.rightMargin = binding.pvSelectPhoto.width - binding.rlWatermark.right
                params.bottomMargin = (binding.pvSelectPhoto.bottom - binding.rlWatermark.bottom)
            }
            else -> {}
        }
        // Setting layoutParams again requests a new layout with the recomputed margins.
        binding.rlWatermark.layoutParams = params
    }

    fun refreshWatermarkLayout() {
        // Posting defers ActionRunnable with code 7 until the UI thread's queue reaches it. With
        // no stamp, watermarkLayout is null and nothing is posted.
        watermarkLayout?.post(ActionRunnable(this,7))
    }

    @Subscribe
    fun onWatermarkMove(event: EventWatermarkMove) {
        if (!watermarkDragged) {
            Analytics.logEvent("gps_camera_page_click", "stamp_drag")
            watermarkDragged = true
        }
        updateWatermarkPosition()
    }

    @Subscribe
    fun onWatermarkClick(event: EventWatermarkClick) {
    }

    // 启动定时器
    private fun startTimeTicker() {
        // The first run starts at once with a delay of 0, then repeats every 1000 ms. Each run
        // only posts a message to timeHandler.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timeHandler.sendEmptyMessage(0)
            }
        }, 0, 1000)
    }


}
