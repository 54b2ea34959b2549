/*
 * Builds a watermark stamp for a camera screen and keeps it current. On creation it reads the
 * saved stamp settings and inflates the layout for the chosen watermark type into the subclass's
 * stamp container. It fills in the date, time, place and weather text, positions the container in
 * a ConstraintLayout and starts a map inside the stamp. The time is then refreshed either by a
 * minute time-tick broadcast or by a one-second timer task, and onDestroy must stop whichever of
 * the two onCreate started. EventBus touch events pause the minute refresh and turn drags into
 * margin updates, while the map view receives the fragment's lifecycle calls.
 */
package com.quarolia.map.gpscamera.pro.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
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
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.CameraApplication
import com.quarolia.map.gpscamera.pro.ClockTickTask
import com.quarolia.map.gpscamera.pro.LastLocationProvider
import com.quarolia.map.gpscamera.pro.MapCameraCallback
import com.quarolia.map.gpscamera.pro.MiscHelpers
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.WeatherFetcher
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.model.MapStyle
import com.quarolia.map.gpscamera.pro.model.StampPosition
import com.quarolia.map.gpscamera.pro.model.WaterMarkType
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkMove
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkTouchDown
import com.quarolia.map.gpscamera.pro.model.event.EventWatermarkTouchUp
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import java.util.Timer

/**
 * Subclasses supply the layout pieces through the abstract getters. The base class owns the
 * watermark views and acts as the map-ready callback for whatever getMapView returns.
 */
abstract class BaseFragment: Fragment(), OnMapReadyCallback {

    companion object {
        /**
         * Used as the timer's initial delay, so the first update for a format with seconds runs
         * without waiting.
         */
        const val zero = 0
    }

    /**
     * Set only in onMapReady, so it stays null until the map is available.
     */
    var map: GoogleMap? = null
    /**
     * Assigned in onMapReady, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentIconLittle: BitmapDescriptor
    /**
     * Makes the drag analytics event fire only for the first move event in this fragment instance.
     */
    var stampDragged = false

    /*watermark view*/
    @JvmField
    var watermarkView: View? = null
    /**
     * applyWatermark rebinds these text and layout fields to views inside the newly inflated
     * layout. An id missing from a layout leaves its field null, and every use of these fields in
     * this class goes through a safe call.
     */
    var timeText: TextView? = null
    var dateText: TextView? = null
    @JvmField
    var temperatureText: TextView? = null
    var weekText: TextView? = null
    @JvmField
    var weatherText: TextView? = null
    @JvmField
    var placeText: TextView? = null
    @JvmField
    var mapView: MapView? = null
    @JvmField
    var mapContainer: RelativeLayout? = null
    var logoText: TextView? = null
    var watermarkLayout: ConstraintLayout? = null
    @JvmField
    var stampLayout: ConstraintLayout? = null
    @JvmField
    var mapImage: ImageView? = null
    /**
     * Only the work branch of applyWatermark assigns this, so the other types leave whatever it
     * held before.
     */
    var timeContainer: RelativeLayout? = null

    /**
     * Replaced with the result of AppUtils.getStampBean in applyWatermark and again in onCreate;
     * the other methods only read it.
     */
    @JvmField
    var watermarkSetting = WatermarkSettingBean()

    /**
     * One timer per fragment. Once it is cancelled in onDestroy, a java.util.Timer cannot accept
     * new tasks.
     */
    val timer = Timer()

    /**
     * Cleared between touch-down and touch-up, so minute ticks leave the time text alone while the
     * stamp is held.
     */
    var timeUpdateEnabled = true
    /**
     * Message codes checked by handler; a message matching neither code gets only the base
     * handling.
     */
    val updateTimeMessage = 0x1001
    val hideMessage = 0x1002
    val updateInterval: Long = 2000

    /**
     * The subclass supplies the layout parts. getStampContainer hosts the inflated watermark and
     * must carry ConstraintLayout.LayoutParams. getParentLayout is the anchor for positioning and
     * drag margins, and getMapView is the map whose lifecycle this class forwards.
     */
    abstract fun getLayoutResId(): Int
    abstract fun getMapView(): MapView?
    abstract fun getStampContainer(): RelativeLayout
    abstract fun getHideableView(): TextView
    abstract fun getParentLayout(): ConstraintLayout
    abstract fun getPhotoGrid(): TakePhotoGridView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Bound to the main looper, so it runs view updates on the UI thread whichever thread sends
     * the message. updateTimeMessage re-formats the time with the current template, and
     * hideMessage removes the subclass's hideable view from the layout.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == updateTimeMessage) {
                timeText?.text = watermarkSetting.timeFormat?.dateTemplate?.let { PermissionIntentFactory.formatDate(it) }
            } else if(msg.what==hideMessage){
                getHideableView().visibility = View.GONE
            }
        }
    }

    /**
     * ACTION_TIME_TICK arrives once a minute. When there is no time format it falls back to HH:mm,
     * the same default onCreate uses.
     */
    val timeTickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_TIME_TICK == intent.action) {
                if (timeUpdateEnabled) {
                    val format: String
                    if (watermarkSetting.timeFormat == null) {
                        format = "HH:mm"
                    } else {
                        format = watermarkSetting.timeFormat?.dateTemplate.toString();
                    }
                    timeText?.text = PermissionIntentFactory.formatDate(format)
                }
            }
        }
    }

    /**
     * Clears the stamp container first so only the new watermark remains, then reloads the
     * settings and rebinds every view field for the saved type. Text sizes are set in code for
     * each type and are in sp, the unit setTextSize(float) uses. A type that matches no branch
     * leaves the fields pointing at the previous call's views.
     */
    fun applyWatermark() {
        getStampContainer().removeAllViews()
        watermarkSetting = AppUtils.getStampBean()
        when(watermarkSetting.watermarkType) {
            WaterMarkType.WATER_MARK_DEFAULT -> {
                // Inflated without a parent; it is attached to the container only after the when,
                // and only if the type is non-null.
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_default, null)
                timeText = watermarkView?.findViewById(R.id.tv_mask_time)
                dateText = watermarkView?.findViewById(R.id.tv_mask_date)
                weekText = watermarkView?.findViewById(R.id.tv_mask_week)
                weatherText = watermarkView?.findViewById(R.id.tv_location_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_location_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_location_place)
                mapView = watermarkView?.findViewById(R.id.map_google)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_water_mark_default)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_default_map)
                mapImage=watermarkView?.findViewById(R.id.iv_map_google)
                placeText?.textSize = 12f
                weatherText?.textSize = 11f
                temperatureText?.textSize = 11f
                timeText?.textSize = 11f
                dateText?.textSize = 11f
                weekText?.textSize = 11f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_WORK -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_work, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_work_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_work_date)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_work_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_work_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_work_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_work_place)
                mapView = watermarkView?.findViewById(R.id.mv_map_view_work)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_work)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_work_map)
                mapImage=watermarkView?.findViewById(R.id.iv_map_google_work)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                timeContainer = watermarkView?.findViewById(R.id.rl_watermark_work_time)
                placeText?.textSize = 12f
                weatherText?.textSize = 10f
                temperatureText?.textSize = 10f
                timeText?.textSize = 20f
                dateText?.textSize = 14f
                weekText?.textSize = 14f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_ENGINEERING -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_engineering, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_engineering_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_engineering_date)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_engineering_place)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_engineering_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_engineering_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_engineering_temperature)
                mapView = watermarkView?.findViewById(R.id.mv_engineering)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_engineering)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_water_mark_engineering)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_engineering_map)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_engineering)
                // In this layout the stamp background is the same root view as watermarkLayout, so
                // the background alpha below applies to that root.
                stampLayout = watermarkView?.findViewById(R.id.cl_water_mark_engineering)
                placeText?.textSize = 12f
                weatherText?.textSize = 12f
                temperatureText?.textSize = 12f
                timeText?.textSize = 20f
                dateText?.textSize = 20f
                weekText?.textSize = 12f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_CHRISTMAS -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_christmas, null)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_christmas_date)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_christmas_time)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_christmas_place)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_christmas_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_christmas_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_christmas_temperature)
                mapView = watermarkView?.findViewById(R.id.mv_watermark_christmas)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_christmas_map)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_christmas)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_christmas)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_christmas)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                placeText?.textSize = 11f
                weatherText?.textSize = 12f
                temperatureText?.textSize = 12f
                timeText?.textSize = 12f
                dateText?.textSize = 20f
                weekText?.textSize = 12f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_BIRTHDAY -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_birthday, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_birthday_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_birthday_date)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_birthday_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_birthday_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_birthday_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_birthday_place)
                mapView = watermarkView?.findViewById(R.id.mv_watermark_birthday)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_birthday)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_birthday)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_birthday_map)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_birthday)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                placeText?.textSize = 11f
                weatherText?.textSize = 10f
                temperatureText?.textSize = 10f
                timeText?.textSize = 18f
                dateText?.textSize = 20f
                weekText?.textSize = 18f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_SPORT -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_sport, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_sport_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_sport_date)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_sport_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_sport_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_sport_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_sport_place)
                mapView = watermarkView?.findViewById(R.id.mv_watermark_sport)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_sport)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_sport_map)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_sport)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_sport)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                placeText?.textSize = 15f
                weatherText?.textSize = 10f
                temperatureText?.textSize = 10f
                timeText?.textSize = 12f
                dateText?.textSize = 20f
                weekText?.textSize = 12f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_FOODS -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_foods, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_foods_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_foods_date)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_foods_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_foods_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_foods_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_foods_place)
                mapView = watermarkView?.findViewById(R.id.mv_watermark_foods)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_foods)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_foods)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_sport_map)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_foods)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                placeText?.textSize = 15f
                weatherText?.textSize = 12f
                temperatureText?.textSize = 12f
                timeText?.textSize = 28f
                dateText?.textSize = 12f
                weekText?.textSize = 12f
                logoText?.textSize = 10f
            }

            WaterMarkType.WATER_MARK_EMOTION -> {
                watermarkView = LayoutInflater.from(context).inflate(R.layout.layout_watermark_good_time, null)
                timeText = watermarkView?.findViewById(R.id.tv_watermark_good_time_time)
                dateText = watermarkView?.findViewById(R.id.tv_watermark_good_time_date)
                weekText = watermarkView?.findViewById(R.id.tv_watermark_good_time_week)
                weatherText = watermarkView?.findViewById(R.id.tv_watermark_good_time_weather)
                temperatureText = watermarkView?.findViewById(R.id.tv_watermark_good_time_temperature)
                placeText = watermarkView?.findViewById(R.id.tv_watermark_good_time_place)
                mapView = watermarkView?.findViewById(R.id.mv_watermark_good_time)
                logoText = watermarkView?.findViewById(R.id.tv_mask_logo_good_time)
                watermarkLayout = watermarkView?.findViewById(R.id.cl_watermark_emotion)
                mapContainer=watermarkView?.findViewById(R.id.rl_watermark_emotion_map)
                mapImage=watermarkView?.findViewById(R.id.riv_watermark_good_time)
                stampLayout = watermarkView?.findViewById(R.id.cl_watermark_stamp)
                placeText?.textSize = 13f
                weatherText?.textSize = 10f
                temperatureText?.textSize = 10f
                timeText?.textSize = 26f
                dateText?.textSize = 26f
                weekText?.textSize = 14f
                logoText?.textSize = 10f

            }
            else ->{}
        }
        // A null type adds nothing, which leaves the container empty after removeAllViews.
        watermarkSetting.watermarkType?.let {
            getStampContainer().addView(watermarkView)
        }
        // Colours are applied unless the type is engineering and fontColor equals -0x1. In that
        // one case the layout keeps its own text colours.
        if (watermarkSetting.fontColor != -0x1 || watermarkSetting.watermarkType!= WaterMarkType.WATER_MARK_ENGINEERING) {
            // The time text in the work layout never takes fontColor.
            if(watermarkSetting.watermarkType!= WaterMarkType.WATER_MARK_WORK){
                timeText?.setTextColor(watermarkSetting.fontColor)
            }
            dateText?.setTextColor(watermarkSetting.fontColor)
            weekText?.setTextColor(watermarkSetting.fontColor)
            weatherText?.setTextColor(watermarkSetting.fontColor)
            temperatureText?.setTextColor(watermarkSetting.fontColor)
            placeText?.setTextColor(watermarkSetting.fontColor)
            logoText?.setTextColor(watermarkSetting.fontColor)
        }
        // One transparency value drives every text and the map, so the stamp fades as a whole.
        placeText?.alpha=watermarkSetting.stampTransparency
        weatherText?.alpha=watermarkSetting.stampTransparency
        temperatureText?.alpha=watermarkSetting.stampTransparency
        timeText?.alpha=watermarkSetting.stampTransparency
        dateText?.alpha=watermarkSetting.stampTransparency
        weekText?.alpha=watermarkSetting.stampTransparency
        logoText?.alpha=watermarkSetting.stampTransparency
        mapView?.alpha=watermarkSetting.stampTransparency
        mapImage?.alpha=watermarkSetting.stampTransparency
        // The map image stays hidden here, and onCreate hides it again after reloading the
        // settings.
        mapImage?.visibility=View.INVISIBLE

        var background=stampLayout?.background
        if(background!=null){
            // Drawable alpha runs from 0 to 255. For example, a backgroundTransparency of 0.5
            // gives 127.5, which toInt truncates to 127. Only the background changes, not the
            // child views.
            background.alpha = (watermarkSetting.backgroundTransparency*255).toInt()
        }
        // Posting defers the runnable to the main queue, so it runs after the view just added has
        // been attached.
        watermarkLayout?.post(ActionRunnable(this,9))
    }

    /**
     * Runs before the fragment has its own view. It therefore uses the watermark views inflated by
     * applyWatermark and the subclass views from the getters, which must already be available at
     * this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWatermark()
        // Reads the settings again after applyWatermark has already loaded them.
        watermarkSetting = AppUtils.getStampBean()
        mapImage?.visibility=View.INVISIBLE
        logoText?.text = watermarkSetting.hashtag
        // An empty hashtag hides the logo text, and the hashtagShow check further down decides its
        // final visibility.
        if (watermarkSetting.hashtag.isNullOrEmpty()) {
            logoText?.visibility = View.GONE
        }
        val dateFormat = if (watermarkSetting.dateFormat == null) {
            "yyyy-MM-dd EEEE"
        } else {
            watermarkSetting.dateFormat?.dateTemplate.toString();
        }
        val timeFormat = if (watermarkSetting.timeFormat == null) {
            "HH:mm"
        } else {
            watermarkSetting.timeFormat?.dateTemplate.toString();
        }
        val dateStr=PermissionIntentFactory.formatDate(dateFormat)

        // The formatted date holds the date and the weekday, split at a space
        dateText?.text = dateStr.substring(0, dateStr.indexOf(" ", 6))
        // Searching from index 6 skips the year and month. With the default pattern the date is
        // ten characters long and a space follows it at index 10, so dateText gets the date and
        // weekText the weekday after it. The pattern must produce a space at or after index 6 for
        // this split to work.
        weekText?.text = dateStr.substring(dateStr.indexOf(" ", 6) + 1)
        timeText?.text = PermissionIntentFactory.formatDate(timeFormat)

        if (watermarkSetting.locationBean != null) {
            // A missing place name, or the localized unknown string, falls back to formatted
            // coordinates. Because of the !! calls, latitude and longitude must be non-null
            // whenever locationBean is set.
            if (watermarkSetting.locationBean?.locationPlace.isNullOrEmpty() || watermarkSetting.locationBean?.locationPlace == getString(R.string.unknown)) {
                val coordinates = formatCoordinates(watermarkSetting.locationBean?.locationLatitude!!, watermarkSetting.locationBean?.locationLongitude!!)
                placeText?.text = coordinates
            } else {
                placeText?.text = watermarkSetting.locationBean?.locationPlace
            }
            // Weather is fetched only for a saved location, and the result is handed to a
            // MapCameraCallback built for this fragment.
            WeatherFetcher.fetch(LatLng(watermarkSetting.locationBean?.locationLatitude!!, watermarkSetting.locationBean?.locationLongitude!!), MapCameraCallback(this))
        } else {
            // Without a saved location only coordinates are shown, and the place text stays as
            // inflated if the provider has no last location.
            LastLocationProvider.getInstance(context).lastLocation?.let {
                val coordinates = formatCoordinates(it.latitude, it.longitude)
                placeText?.text = coordinates
            }
        }
        // Each show flag sets both states explicitly, so a view that an earlier pass left GONE
        // becomes visible again.
        if (!watermarkSetting.mapStyleShow) {
            mapContainer?.visibility=View.GONE
            mapView?.visibility = View.GONE
        }else{
            mapContainer?.visibility=View.VISIBLE
            mapView?.visibility = View.VISIBLE
        }

        if (!watermarkSetting.locationShow) {
            placeText?.visibility = View.GONE
        }else{
            placeText?.visibility = View.VISIBLE
        }
        if (!watermarkSetting.temperatureShow) {
            temperatureText?.visibility = View.GONE
        }else{
            temperatureText?.visibility = View.VISIBLE
        }
        if (!watermarkSetting.weatherShow) {
            weatherText?.visibility = View.GONE
        }else{
            weatherText?.visibility = View.VISIBLE
        }
        // Hiding the time also hides its container, which only the work layout binds.
        if (!watermarkSetting.timeShow) {
            timeText?.visibility = View.GONE
            timeContainer?.visibility=View.GONE
        }else{
            timeText?.visibility = View.VISIBLE
            timeContainer?.visibility=View.VISIBLE
        }
        if (!watermarkSetting.dateShow) {
            dateText?.visibility = View.GONE
            weekText?.visibility = View.GONE
        }else{
            dateText?.visibility = View.VISIBLE
            weekText?.visibility = View.VISIBLE
        }

        // A null or empty hashtag hides the text even if it is switched on.
        if (watermarkSetting.hashtagShow && !watermarkSetting.hashtag.isNullOrEmpty()) {
            logoText?.visibility = View.VISIBLE
        } else {
            logoText?.visibility = View.GONE
        }

        // Formats with seconds are refreshed by a timer, others by the minute tick broadcast
        val timeTickFilter = IntentFilter()
        timeTickFilter.addAction(Intent.ACTION_TIME_TICK)
        val timeFormatStr = watermarkSetting.timeFormat?.dateTemplate
        // A template containing ss, as in HH:mm:ss, selects the one-second timer. A null template
        // counts as minutes only.
        val needSecond = if (timeFormatStr == null) false else timeFormatStr.contains("ss")
        if (needSecond) {
            // The task starts at once and repeats every 1000 ms on the timer's own thread.
            timer.schedule(ClockTickTask(this), zero.toLong(), 1000)
        } else {
            // From Android O the receiver is registered as not exported through ContextCompat;
            // older versions use the plain registerReceiver call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.let {
                    ContextCompat.registerReceiver(it, timeTickReceiver, timeTickFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                }
            } else {
                context?.registerReceiver(timeTickReceiver, timeTickFilter)
            }
        }


        // The cast requires the stamp container to sit directly in a ConstraintLayout. Each corner
        // sets one vertical and one horizontal constraint and clears the opposite ones with NO_ID,
        // so switching from top to bottom anchoring does not leave both edges set.
        var layoutParams = getStampContainer().layoutParams as ConstraintLayout.LayoutParams
        when (watermarkSetting.stampPosition) {
            StampPosition.LEFT_TOP -> {
                layoutParams.topToTop =getParentLayout().id
                layoutParams.bottomToBottom =View.NO_ID
                layoutParams.startToStart = PARENT_ID
                layoutParams.endToEnd = View.NO_ID
                layoutParams.topMargin = ScreenUtils.dpToPx(4f)
                layoutParams.leftMargin = ScreenUtils.dpToPx(4f)
            }

            StampPosition.RIGHT_TOP -> {
                layoutParams.topToTop =getParentLayout().id
                layoutParams.bottomToBottom =View.NO_ID
                layoutParams.startToStart = View.NO_ID
                layoutParams.endToEnd = PARENT_ID
                layoutParams.topMargin = ScreenUtils.dpToPx(4f)
                layoutParams.rightMargin = ScreenUtils.dpToPx(4f)
            }

            StampPosition.LEFT_BOTTOM -> {
                layoutParams.bottomToBottom =getParentLayout().id
                layoutParams.topToTop =View.NO_ID
                layoutParams.startToStart = PARENT_ID
                layoutParams.endToEnd = View.NO_ID
                layoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                layoutParams.leftMargin = ScreenUtils.dpToPx(4f)
            }

            StampPosition.RIGHT_BOTTOM -> {
                // This case anchors the bottom to R.id.rl_camera rather than to the parent layout.
                layoutParams.bottomToBottom = R.id.rl_camera
                layoutParams.topToTop = View.NO_ID
                layoutParams.startToStart = View.NO_ID
                layoutParams.endToEnd = PARENT_ID
                layoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                layoutParams.rightMargin = ScreenUtils.dpToPx(4f)
            }

            // Constraining both sides of each axis centres the stamp, and the existing margins are
            // left unchanged.
            StampPosition.MIDDLE -> {
                layoutParams.topToTop =getParentLayout().id
                layoutParams.bottomToBottom = R.id.rl_camera
                layoutParams.startToStart = R.id.rl_camera
                layoutParams.endToEnd = R.id.rl_camera
            }

            else -> {}
        }
        // Reassigning the params makes the container request a new layout with the changed
        // constraints.
        getStampContainer().layoutParams = layoutParams

        // MapView needs its own onCreate before use. getMapAsync then calls onMapReady on the main
        // thread once the map is available.
        getMapView()?.onCreate(savedInstanceState)

        getMapView()?.getMapAsync(this)

    }


    /**
     * The condition is the inverse of the seconds check in onCreate: a null, empty or seconds-free
     * template means the receiver was registered, and any other template means the timer was
     * started. Both checks must change together. Unregistering a receiver that was never
     * registered throws IllegalArgumentException, and a timer that is never cancelled keeps
     * running.
     */
    override fun onDestroy() {
        super.onDestroy()
        getMapView()?.onDestroy()
        if (watermarkSetting.timeFormat == null || watermarkSetting.timeFormat?.dateTemplate.isNullOrEmpty() || !watermarkSetting.timeFormat?.dateTemplate!!.contains("ss")) {
            context?.unregisterReceiver(timeTickReceiver)
        } else {
            timer.cancel()
        }
    }

    /**
     * Pauses minute updates until the matching touch-up event.
     */
    @EventSubscribe
    fun onWatermarkTouchDown(event: EventWatermarkTouchDown) {
        timeUpdateEnabled = false
    }

    /**
     * Each move turns the container's current position into margins, so the stamp stays where it
     * was dragged on the next layout pass.
     */
    @EventSubscribe
    fun onWatermarkMove(event: EventWatermarkMove) {
        if (!stampDragged) {
            Analytics.logEvent("gps_camera_page_click", "stamp_drag")
            stampDragged = true
        }
        var layoutParams = getStampContainer().layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = getStampContainer().left
        if (layoutParams.topToTop !=View.NO_ID) {
            layoutParams.topMargin = getStampContainer().top - getParentLayout().top
        } else {
            layoutParams.topMargin = getStampContainer().top
        }
        // The right and bottom margins are distances to the parent's edges. For example, a parent
        // right of 1080 and a container right of 1000 give a rightMargin of 80. The top margin is
        // measured from the parent's top only when the stamp is anchored to a top.
        layoutParams.rightMargin = getParentLayout().right - getStampContainer().right
        layoutParams.bottomMargin = getParentLayout().bottom - getStampContainer().bottom
        getStampContainer().layoutParams = layoutParams
        // The left and top margins are also written to CameraApplication's static marginLeft and
        // marginTop.
        CameraApplication.marginLeft = layoutParams.leftMargin
        CameraApplication.marginTop = layoutParams.topMargin
    }


    /**
     * Minute ticks skipped during the drag are made up here by formatting the time at once.
     * Formats with seconds are left to the timer.
     */
    @EventSubscribe
    fun onWatermarkTouchUp(event: EventWatermarkTouchUp) {
        timeUpdateEnabled = true
        if(watermarkSetting.timeFormat==null){
            timeText?.text = PermissionIntentFactory.formatDate("HH:mm")
        }else{
            val template = watermarkSetting.timeFormat?.dateTemplate
            // A template that contains ss, or a null template, leaves the text as it is.
            val withoutSeconds = template != null && !template.contains("ss")
            if (withoutSeconds) {
                val format = if (watermarkSetting.timeFormat == null) {
                    "HH:mm"
                } else {
                    watermarkSetting.timeFormat?.dateTemplate.toString()
                }
                timeText?.text = PermissionIntentFactory.formatDate(format)
            }
        }

    }


    /**
     * Stores the map, then centres it at zoom 12 with a small centred marker. The centre is either
     * the device's last fused location or, for a manual location bean, the saved coordinates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        currentIconLittle = BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location_little)
        // Anything other than manual == true uses the device location, and that includes a null
        // bean.
        if (watermarkSetting.locationBean == null || watermarkSetting.locationBean?.manual != true) {
            var fusedLocationProviderClient: FusedLocationProviderClient?
            fusedLocationProviderClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }
            // The last location arrives asynchronously and may be null. In that case the map keeps
            // its default camera and gets no marker.
            fusedLocationProviderClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            googleMap?.uiSettings?.isZoomControlsEnabled = false
                            googleMap?.uiSettings?.isAllGesturesEnabled = false
                            googleMap?.uiSettings?.isScrollGesturesEnabled = false
                            // An anchor of 0.5, 0.5 puts the centre of the icon on the point.
                            googleMap?.addMarker(MarkerOptions().position(latLng).icon(currentIconLittle).anchor(0.5f, 0.5f))
                            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
                        }
                    }
        } else {
            // The !! calls require a manual bean to carry both coordinates.
            val latLng = LatLng(watermarkSetting.locationBean?.locationLatitude!!, watermarkSetting.locationBean?.locationLongitude!!)
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
            map?.addMarker(MarkerOptions().position(latLng).icon(currentIconLittle).anchor(0.5f, 0.5f))
        }

        // Styles other than the three listed keep the map's current type.
        when (watermarkSetting.mapStyle) {
            MapStyle.TYPICAL -> map?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            MapStyle.SATELLITE -> map?.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
            MapStyle.TERRAIN -> map?.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            else -> {}
        }
        // Applied on every path, so scroll gestures are off even when no location arrives.
        googleMap.uiSettings.isScrollGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Any exception from registering the loaded callback is caught and ignored.
        try {
            map?.setOnMapLoadedCallback(MiscHelpers());
        } catch (e: Exception) {
        }
    }

    /**
     * Forwarded because a MapView hosted in a fragment needs the host's lifecycle calls.
     */
    override fun onPause() {
        super.onPause()
        getMapView()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        getMapView()?.onResume()
    }

    /**
     * Final, so a subclass cannot override it and start always reaches the map.
     */
    final override fun onStart() {
        super.onStart()
        getMapView()?.onStart()
    }

    /**
     * Final for the same reason, so stop always reaches the map.
     */
    final override fun onStop() {
        super.onStop()
        getMapView()?.onStop()
    }

}
