/*
 * Lets the user edit the stamp drawn over a photo: it loads a settings bean, inflates one of eight
 * themed stamp layouts into a preview, and changes date and time formats, temperature unit,
 * hashtag, map style, font color, location mode, stamp position, transparencies and shown items.
 * Edits update both the preview views and mWatermarkSettingBean, and a JSON snapshot taken in
 * initData lets onBackPressed tell whether anything changed. setupWatermarkView must bind the
 * lateinit preview views before anything touches them, and every theme switch goes through
 * rebuildWatermark. Either a one-second timer or the minute time-tick broadcast keeps the
 * previewed time current, and onDestroy stops whichever was started.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.makeramen.roundedimageview.RoundedImageView
import com.quarolia.map.gpscamera.pro.ActivityStack
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.CameraPermissionDialog
import com.quarolia.map.gpscamera.pro.DispatchRunnable
import com.quarolia.map.gpscamera.pro.JsonUtils
import com.quarolia.map.gpscamera.pro.MapStyleDialog
import com.quarolia.map.gpscamera.pro.NumberFormatter
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory
import com.quarolia.map.gpscamera.pro.PermissionRequest
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.ResetCallback
import com.quarolia.map.gpscamera.pro.ResetDialog
import com.quarolia.map.gpscamera.pro.SaveDialog
import com.quarolia.map.gpscamera.pro.SaveDialogCallback
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.StampPositionPopup
import com.quarolia.map.gpscamera.pro.TaskRunnable2
import com.quarolia.map.gpscamera.pro.TemperaturePopup
import com.quarolia.map.gpscamera.pro.ThemeSelectListener
import com.quarolia.map.gpscamera.pro.TimeTickTask
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.WeatherFetcher
import com.quarolia.map.gpscamera.pro.WeatherUiTask
import com.quarolia.map.gpscamera.pro.DelayedTask
import com.quarolia.map.gpscamera.pro.FontColorPopup
import com.quarolia.map.gpscamera.pro.HashtagPopup
import com.quarolia.map.gpscamera.pro.DateSelectDialog
import com.quarolia.map.gpscamera.pro.PermissionCallback
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityEditThemeBinding
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.model.EditThemeRecycleBean
import com.quarolia.map.gpscamera.pro.model.LocationBean
import com.quarolia.map.gpscamera.pro.model.MapStyle
import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean
import com.quarolia.map.gpscamera.pro.model.SelectDateBean
import com.quarolia.map.gpscamera.pro.model.StampPosition
import com.quarolia.map.gpscamera.pro.model.WaterMarkType
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean
import com.quarolia.map.gpscamera.pro.view.adapter.EditThemeAdapter
import io.paperdb.Paper
import java.io.Serializable
import java.util.Timer

/**
 * The activity is the listener for every click, checkbox, seek bar and popup callback. Each
 * handler tells its source apart by view id or by the value the popup passes back, then changes
 * the preview, the bean, or both.
 */
class EditThemeActivity : BaseActivity(), View.OnClickListener,
    TemperaturePopup.TemperatureListener,
    HashtagPopup.HashtagListener,
    CompoundButton.OnCheckedChangeListener, FontColorPopup.FontColorListener,
    SeekBar.OnSeekBarChangeListener, DateSelectDialog.DateSelectListener,
    MapStyleDialog.OnMapStyleListener, StampPositionPopup.StampPositionListener {

    /**
     * The binding's root is what onCreate installs with setContentView, so the settings rows and
     * rlWatermark are reached through this property.
     */
    val binding: ActivityEditThemeBinding by ActivityViewBindingDelegate(ActivityEditThemeBinding::class.java)
    /**
     * True only when the fromEditPhoto extra was set. saveWatermarkSettings uses it to choose
     * between PhotoEditActivity and CameraNewActivity, and the theme-list click uses it to label
     * its analytics event.
     */
    var fromEditPhoto: Boolean = false
    /**
     * Popups and dialogs are created lazily on first use in onClick and then reused. onClick
     * reseeds them from mWatermarkSettingBean before each opening, so they show the current
     * choice.
     */
    var temperaturePopup: TemperaturePopup? = null
    var hashtagPopup: HashtagPopup? = null
    var mapStylePopup: MapStyleDialog? = null
    var fontColorPopup: FontColorPopup? = null
    /**
     * Starts at 0.0. onTemperatureUnitChanged converts from this value; 300.0 gives roughly 26.85
     * °C before NumberFormatter formats it.
     */
    var temperatureKelvin = 0.0
    /**
     * Root of the inflated theme layout. It is replaced on every setupWatermarkView call and
     * inserted at index 0 of binding.rlWatermark.
     */
    lateinit var watermarkView: View
    /**
     * Read from the selectPhotoPath extra in initData and passed on to PhotoEditActivity when
     * saving from the photo editor.
     */
    lateinit var mPhotoPath: String
    var permissionDialog: CameraPermissionDialog? = null
    /**
     * Epoch milliseconds of the last successful weather response. The 0 start value means the
     * first fetchWeather call is never throttled.
     */
    var lastWeatherTime = 0L
    var baseDateText = ""
    var defaultText = ""
    var dateSelectDialog: DateSelectDialog? = null
    /**
     * These views live inside the current theme layout and are rebound by setupWatermarkView on
     * every rebuild. Reading one of them before the first setupWatermarkView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvMaskDate: TextView
    lateinit var tvMaskWeek: TextView
    lateinit var tvMaskTime: TextView
    lateinit var tvLocationPlace: TextView
    lateinit var tvCaptured: TextView
    lateinit var tvWeather: TextView
    lateinit var tvTemperature: TextView
    lateinit var mStampBackground: ConstraintLayout
    /**
     * Nullable because only the Christmas branch and the Work branch of setupWatermarkView assign
     * them. Other code reaches them with ?. so that the call is skipped when they are null.
     */
    var ivBackgroundChristmas: ImageView? = null
    var rlWorkTime: RelativeLayout? = null
    /**
     * The map preview image follows the stamp transparency. Its container rlMapView is what the
     * map checkbox shows and hides.
     */
    lateinit var ivGoogleMapView: ImageView
    lateinit var rlMapView: RelativeLayout

    // 已取消勾选的项数，最多允许取消两项
    var uncheckedCount = 0
    var stampPositionPopup: StampPositionPopup? = null
    /**
     * The working copy that every setter in this class mutates and that saveWatermarkSettings
     * persists. initData loads it from AppUtils.getStampBean.
     */
    lateinit var mWatermarkSettingBean: WatermarkSettingBean
    /**
     * A snapshot of the bean at load time, made by serializing it to JSON and parsing it back.
     * onBackPressed compares it with the working copy using != to decide whether to prompt.
     */
    lateinit var mSourceWatermarkBean: WatermarkSettingBean
    /**
     * initData replaces these defaults with the loaded bean's templates, which may be null.
     * saveWatermarkSettings logs a style-select event only when the saved template differs from
     * the one kept here.
     */
    var dateFormatPattern: String? = "yyyy-MM-dd EEEE"
    var timeFormatPattern: String? = "HH:mm"
    /**
     * Both dialogs are created on first use and reused. Their callbacks receive this activity.
     */
    var resetDialog: ResetDialog? = null
    var saveDialog: SaveDialog? = null
    /**
     * java.util.Timer starts its background thread on construction. initData schedules
     * TimeTickTask on it only when the time template shows seconds.
     */
    val timeTickTimer = Timer()
    var timeTickIntent: Intent? = null
    /**
     * Set once initData registers the time-tick receiver. initData starts exactly one of the
     * receiver and the timer, and onDestroy uses this flag to pick between unregisterReceiver and
     * timeTickTimer.cancel.
     */
    private var timeTickReceiverRegistered = false
    /**
     * Created on first need in updateLocation and then reused, so repeated requests replace each
     * other instead of adding listeners. onDestroy removes its updates.
     */
    private var networkListener: InitCurrentLocationListener? = null
    /**
     * The horizontal theme strip. refreshThemeList refills the adapter's data list in place.
     */
    var themeAdapter: EditThemeAdapter = EditThemeAdapter()
    /**
     * Parallel to watermarkTypes: index i pairs a preview image with its theme. Both arrays must
     * keep the same length and order, because refreshThemeList walks previewImageIds.indices and
     * reads watermarkTypes at the same index.
     */
    val previewImageIds = arrayOf(
        R.drawable.img_preview_default,
        R.drawable.img_preview_check_in,
        R.drawable.img_preview_birthday,
        R.drawable.img_preview_christmas,
        R.drawable.img_preview_delicious,
        R.drawable.img_preview_good_time,
        R.drawable.img_preview_engineering_records,
        R.drawable.img_preview_sports
    )
    val watermarkTypes = arrayOf(
        WaterMarkType.WATER_MARK_DEFAULT,
        WaterMarkType.WATER_MARK_WORK,
        WaterMarkType.WATER_MARK_BIRTHDAY,
        WaterMarkType.WATER_MARK_CHRISTMAS,
        WaterMarkType.WATER_MARK_FOODS,
        WaterMarkType.WATER_MARK_EMOTION,
        WaterMarkType.WATER_MARK_ENGINEERING,
        WaterMarkType.WATER_MARK_SPORT,
    )

    // 每分钟刷新水印时间
    val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The system sends ACTION_TIME_TICK once a minute, and the receiver is only registered
            // when the template has no seconds. A null timeFormat falls back to HH:mm. The stamp
            // and the settings row get the same formatted text.
            if (intent.action == Intent.ACTION_TIME_TICK) {
                val timeTemplate = if (mWatermarkSettingBean.timeFormat != null) {
                    mWatermarkSettingBean.timeFormat?.dateTemplate.toString()
                } else {
                    "HH:mm"
                }
                tvMaskTime.text = PermissionIntentFactory.formatDate(timeTemplate)
                binding.tvEditThemTime.text = PermissionIntentFactory.formatDate(timeTemplate)
            }
        }
    }
    /**
     * Bound to the main looper, so its view updates run on the UI thread whoever posts to it. The
     * message contents are ignored and the time is reformatted from the bean. If timeFormat or its
     * template is null, let yields null and both TextViews get null text.
     */
    val updateHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            tvMaskTime.text =
                mWatermarkSettingBean.timeFormat?.dateTemplate?.let { PermissionIntentFactory.formatDate(it) }
            binding.tvEditThemTime.text =
                mWatermarkSettingBean.timeFormat?.dateTemplate?.let { PermissionIntentFactory.formatDate(it) }
        }
    }

    // 十分钟内不重复请求天气
    fun fetchWeather(latLng: LatLng) {
        // lastWeatherTime is set only on success, so after an error the next call fetches again.
        // Inside the window, DelayedTask runs on the UI thread in place of a request.
        if (System.currentTimeMillis() - lastWeatherTime <= 600000L) {
            runOnUiThread(DelayedTask(this, 11))
            return
        }
        // The success path stamps the time first and then hands the bean to WeatherUiTask through
        // runOnUiThread, so the view work happens on the main thread.
        WeatherFetcher.fetch(latLng, object : WeatherFetcher.WeatherCallback {
            override fun onSuccess(bean: OpenWeatherDataBean) {
                lastWeatherTime = System.currentTimeMillis()
                runOnUiThread(WeatherUiTask(7, bean, this@EditThemeActivity))
            }

            // Errors are ignored. The preview keeps its previous weather text and lastWeatherTime
            // is unchanged.
            override fun onError() {}
        })
    }

    /**
     * Stores the unit in temperatureStyle, using 1 for Celsius and 0 for Fahrenheit. These are the
     * same codes the popup highlight in onClick and the analytics in saveWatermarkSettings read.
     * Both the stamp and the settings row are then rewritten from temperatureKelvin.
     */
    override fun onTemperatureUnitChanged(unit: TemperaturePopup.TemperatureUnit) {
        // While the settings row shows the no-network text there is no reading to convert. The
        // unit is then left unchanged both in the views and in the bean.
        if (binding.tvEditThemTemperature.text.toString() == getString(R.string.no_network)) return
        when (unit) {
            TemperaturePopup.TemperatureUnit.CELSIUS -> {
                // Celsius is Kelvin minus 273.15, and °C is appended after NumberFormatter shapes
                // the digits; 300 K shows as roughly 26.85 before formatting.
                tvTemperature.text =
                    NumberFormatter.format((temperatureKelvin - 273.15).toString()) + "°C"
                mWatermarkSettingBean.temperatureStyle = 1
                binding.tvEditThemTemperature.text =
                    NumberFormatter.format((temperatureKelvin - 273.15).toString()) + "°C"
            }

            // The Fahrenheit text comes whole from kelvinToFahrenheit. Unlike the Celsius branch,
            // no unit suffix is appended here.
            TemperaturePopup.TemperatureUnit.FAHRENHEIT -> {
                mWatermarkSettingBean.temperatureStyle = 0
                tvTemperature.text =
                    PermissionIntentFactory.kelvinToFahrenheit(temperatureKelvin)
                binding.tvEditThemTemperature.text =
                    PermissionIntentFactory.kelvinToFahrenheit(temperatureKelvin)
            }
        }
    }

    /**
     * One DateSelectDialog serves both date and time. Before showing, it is given the bean's
     * current dateFormat or timeFormat and the type, and its list is refreshed so the current
     * choice is marked. The title is set after show, and the listener is reassigned each time so
     * that onDateSelected receives the pick.
     */
    fun showDateSelectDialog(type: DateSelectDialog.DateType) {
        if (dateSelectDialog == null) {
            dateSelectDialog = DateSelectDialog(this)
        }
        if (type == DateSelectDialog.DateType.TYPE_DATE) {
            dateSelectDialog?.run {
                selectDateBean = mWatermarkSettingBean.dateFormat
                this.dateType = type
                show()
                mAdapter.notifyDataSetChanged()
            }
            dateSelectDialog?.binding?.tvTitle?.text = getString(R.string.date)
        } else {
            dateSelectDialog?.run {
                selectDateBean = mWatermarkSettingBean.timeFormat
                this.dateType = type
                show()
                mAdapter.notifyDataSetChanged()
            }
            dateSelectDialog?.binding?.tvTitle?.text = getString(R.string.time)
        }
        dateSelectDialog?.listener = this
        dateSelectDialog?.dialog?.show()
    }

    /**
     * Writes the chosen format into the bean, the settings row and the stamp. A null dateType
     * changes nothing.
     */
    override fun onDateSelected(selectDateBean: SelectDateBean, dateType: DateSelectDialog.DateType?) {
        when (dateType) {
            DateSelectDialog.DateType.TYPE_DATE -> {
                mWatermarkSettingBean.dateFormat = selectDateBean
                binding.tvEditThemDate.text = selectDateBean.date
                // The chosen text is split at its last space: the part before it goes to the date
                // view and the rest, still starting with that space, goes to the weekday view. For
                // a text "A B C" that gives "A B" and " C". The text must contain a space, because
                // lastIndexOf would otherwise return -1 and substring would throw.
                val datePart =
                    selectDateBean.date.substring(
                        0,
                        selectDateBean.date.lastIndexOf(" ")
                    )
                tvMaskDate.text = datePart
                val weekPart =
                    selectDateBean.date.substring(selectDateBean.date.lastIndexOf(" "))
                tvMaskWeek.text = weekPart
            }

            // Later minute ticks and timer updates format from the timeFormat stored here, so the
            // time keeps the new style.
            DateSelectDialog.DateType.TYPE_TIME -> {
                mWatermarkSettingBean.timeFormat = selectDateBean
                binding.tvEditThemTime.text = selectDateBean.date
                tvMaskTime.text = selectDateBean.date
            }

            else -> {}
        }
    }

    /**
     * An empty tag hides the stamp's hashtag view and shows the none label in settings; a
     * non-empty tag shows both. Either way the tag, even an empty one, is written to the stamp
     * text and the bean.
     */
    override fun updateHashtag(tag: String) {
        if (tag.isEmpty()) {
            binding.tvEditThemHashtag.text = getString(R.string.none)
            tvCaptured.visibility = View.GONE
        } else {
            binding.tvEditThemHashtag.text = tag
            tvCaptured.visibility = View.VISIBLE
        }
        tvCaptured.text = tag
        mWatermarkSettingBean.hashtag = tag
    }

    /**
     * Style codes 1, 2 and 3 map to TYPICAL, SATELLITE and TERRAIN. Any other value leaves the
     * bean, the label and the preview image as they were.
     */
    override fun onStyleSelected(style: Int) {
        when (style) {
            1 -> {
                mWatermarkSettingBean.mapStyle = MapStyle.TYPICAL
                binding.tvEditThemMap.text = getString(R.string.typical)
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_typical)
            }

            2 -> {
                mWatermarkSettingBean.mapStyle = MapStyle.SATELLITE
                binding.tvEditThemMap.text = getString(R.string.satellite)
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_satellite)
            }

            3 -> {
                mWatermarkSettingBean.mapStyle = MapStyle.TERRAIN
                binding.tvEditThemMap.text = getString(R.string.terrain)
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_terrain)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        val extras = intent.extras
        // Absent extras or an absent key both give false.
        fromEditPhoto = extras?.run { getBoolean("fromEditPhoto") } ?: false
        Analytics.logEvent("stamp_theme_edit_page_display")
    }

    /**
     * A new row needs both a registration here and a branch in onClick, onCheckedChanged or the
     * seek bar callbacks, which all dispatch by view id.
     */
    override fun initListeners() {
        binding.llTemperatureSetting.setOnClickListener(this)
        binding.llHashtag.setOnClickListener(this)
        binding.llMapStyle.setOnClickListener(this)
        binding.llFontColor.setOnClickListener(this)
        binding.llSelectTheme.setOnClickListener(this)
        binding.llEditThemeEditLocationPart1.setOnClickListener(this)
        binding.llEditThemeEditLocationPart2.setOnClickListener(this)
        binding.llDateSelect.setOnClickListener(this)
        binding.llTimeSelected.setOnClickListener(this)
        binding.tvSaveEditTheme.setOnClickListener(this)
        binding.ivBackEditTheme.setOnClickListener(this)
        binding.cbEditThemeDate.setOnCheckedChangeListener(this)
        binding.cbEditThemeTime.setOnCheckedChangeListener(this)
        binding.cbEditThemeWeather.setOnCheckedChangeListener(this)
        binding.cbEditThemeTemperature.setOnCheckedChangeListener(this)
        binding.cbEditThemeMap.setOnCheckedChangeListener(this)
        binding.cbEditThemeLocation.setOnCheckedChangeListener(this)
        binding.cbEditThemeHashtag.setOnCheckedChangeListener(this)
        binding.seekbarBackgroundTransparency.setOnSeekBarChangeListener(this)
        binding.seekbarStampTransparency.setOnSeekBarChangeListener(this)
        binding.ivEditThemeReset.setOnClickListener(this)
        binding.llEditThemeAll.setOnClickListener(this)
        binding.llStampPosition.setOnClickListener(this)
    }

    /**
     * The order matters. The bean is loaded and snapshotted first. setupWatermarkView binds the
     * lateinit views before refreshStampVisibility and applyFontColor touch them. The adapter is
     * attached before refreshThemeList fills it, and the click listener is installed after that
     * first fill.
     */
    override fun initData() {
        mPhotoPath = intent?.extras?.getString("selectPhotoPath", "").toString()
        mWatermarkSettingBean = AppUtils.getStampBean()
        mSourceWatermarkBean =
            JsonUtils.parseObject(WatermarkSettingBean::class.java, JsonUtils.toJson(mWatermarkSettingBean))

        dateFormatPattern = mWatermarkSettingBean.dateFormat?.dateTemplate
        timeFormatPattern = mWatermarkSettingBean.timeFormat?.dateTemplate
        setupWatermarkView()
        refreshStampVisibility()
        applyFontColor(mWatermarkSettingBean.fontColor)

        // The map image is forced visible and takes its picture from the saved style. A null style
        // keeps the image the layout declares. Its container may still be hidden by
        // refreshStampVisibility.
        ivGoogleMapView.visibility = View.VISIBLE
        when (mWatermarkSettingBean.mapStyle) {
            MapStyle.TYPICAL -> {
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_typical)
            }

            MapStyle.SATELLITE -> {
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_satellite)
            }

            MapStyle.TERRAIN -> {
                ivGoogleMapView.setImageResource(R.drawable.img_map_style_terrain)
            }

            else -> {}
        }
        val timeTickFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        // A template containing ss shows seconds, so TimeTickTask runs immediately and then every
        // 1000 ms. Without seconds the once-a-minute system tick is enough. For example, HH:mm:ss
        // takes the timer path and HH:mm the broadcast path. A null timeFormat counts as no
        // seconds.
        if (mWatermarkSettingBean.timeFormat?.dateTemplate?.contains("ss") ?: false) {
            timeTickTimer.schedule(TimeTickTask(this), 0, 1000)
        } else {
            // From Android O on, the receiver is registered with the not-exported flag; older
            // releases use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                timeTickIntent =
                    registerReceiver(timeTickReceiver, timeTickFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                timeTickIntent = registerReceiver(timeTickReceiver, timeTickFilter)
            }
            timeTickReceiverRegistered = true
        }
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        binding.rvEditThemeThemes.layoutManager = layoutManager
        binding.rvEditThemeThemes.adapter = themeAdapter
        refreshThemeList()
        themeAdapter.setOnItemClickListener(ThemeSelectListener(this))
    }

    /**
     * Inflates the layout for the current watermarkType and rebinds the shared preview fields to
     * that layout's own ids, so the rest of the class works through one set of names. Each branch
     * also gives the theme's background image square corners and gives its content block
     * theme-specific margins or width. Afterwards the view is attached, filled with text and
     * transparency by refreshStampViews, and given its location by updateLocation.
     */
    fun setupWatermarkView() {
        when (mWatermarkSettingBean.watermarkType) {
            WaterMarkType.WATER_MARK_DEFAULT -> {
                // 默认水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_default_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_mask_time)
                        tvMaskDate = findViewById(R.id.tv_mask_date)
                        tvMaskWeek = findViewById(R.id.tv_mask_week)
                        tvLocationPlace = findViewById(R.id.tv_location_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo)
                        tvWeather = findViewById(R.id.tv_location_weather)
                        tvTemperature = findViewById(R.id.tv_location_temperature)
                        ivGoogleMapView = findViewById(R.id.iv_map_google)
                        rlMapView = findViewById(R.id.rl_watermark_default_map)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)
                        findViewById<RoundedImageView>(R.id.iv_background_watermark_default).apply {
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_default)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_water_mark_default).apply {
                            // The cast requires the content block's parent to be a
                            // ConstraintLayout. The margins are given in dp and converted through
                            // ScreenUtils.dpToPx.
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = ScreenUtils.dpToPx(21F)
                                marginEnd = ScreenUtils.dpToPx(21F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_WORK -> {
                // Work水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_work_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_watermark_work_time)
                        tvMaskDate = findViewById(R.id.tv_watermark_work_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_work_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_work_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo)
                        ivGoogleMapView = findViewById(R.id.iv_map_google_work)
                        rlMapView = findViewById(R.id.rl_watermark_work_map)
                        tvWeather = findViewById(R.id.tv_watermark_work_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_work_temperature)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)
                        // Only the Work layout has this separate time container. The time checkbox
                        // toggles it together with tvMaskTime.
                        rlWorkTime = findViewById(R.id.rl_watermark_work_time)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_work).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_work)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_work).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                marginStart = ScreenUtils.dpToPx(39F)
                                marginEnd = ScreenUtils.dpToPx(39F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_ENGINEERING -> {
                // 工程水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_engineering_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_watermark_engineering_time)
                        tvMaskDate = findViewById(R.id.tv_watermark_engineering_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_engineering_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_engineering_place)
                        rlMapView = findViewById(R.id.rl_watermark_engineering_map)
                        tvCaptured = findViewById(R.id.tv_mask_logo_engineering)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_engineering)
                        tvWeather = findViewById(R.id.tv_watermark_engineering_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_engineering_temperature)
                        mStampBackground = findViewById(R.id.cl_water_mark_engineering)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_engineering).apply { //背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_engineering)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_water_mark_engineering).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                // The engineering content gets an explicit width of screen width
                                // minus 88 dp. If dpToPx(88F) were 264 on a 1080-pixel-wide
                                // screen, the width would be 816 pixels.
                                width = ScreenUtils.screenWidth() - ScreenUtils.dpToPx(88F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_CHRISTMAS -> {
                // 圣诞水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_christmas_theme, null).apply {
                        tvMaskDate = findViewById(R.id.tv_watermark_christmas_date)
                        tvMaskTime = findViewById(R.id.tv_watermark_christmas_time)
                        tvMaskWeek = findViewById(R.id.tv_watermark_christmas_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_christmas_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo_christmas)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_christmas)
                        tvWeather = findViewById(R.id.tv_watermark_christmas_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_christmas_temperature)
                        rlMapView = findViewById(R.id.rl_watermark_christmas_map)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)
                        // Only the Christmas layout has this extra background image. The
                        // background transparency bar fades it along with mStampBackground.
                        ivBackgroundChristmas = findViewById(R.id.iv_background_christmas)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_christmas).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_christmas)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_christmas).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                                marginEnd = ScreenUtils.dpToPx(41F)
                                marginStart = ScreenUtils.dpToPx(41F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_BIRTHDAY -> {
                // 生日水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_birthday_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_watermark_birthday_time)
                        tvMaskDate = findViewById(R.id.tv_watermark_birthday_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_birthday_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_birthday_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo_birthday)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_birthday)
                        tvWeather = findViewById(R.id.tv_watermark_birthday_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_birthday_temperature)
                        rlMapView = findViewById(R.id.rl_watermark_birthday_map)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_birthday).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_birthday)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_birthday).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = ScreenUtils.dpToPx(31F)
                                marginEnd = ScreenUtils.dpToPx(31F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_SPORT -> {
                // 运动水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_sport_theme, null).apply {
                        tvMaskDate = findViewById(R.id.tv_watermark_sport_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_sport_week)
                        tvMaskTime = findViewById(R.id.tv_watermark_sport_time)
                        tvLocationPlace = findViewById(R.id.tv_watermark_sport_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo_sport)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_sport)
                        tvWeather = findViewById(R.id.tv_watermark_sport_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_sport_temperature)
                        rlMapView = findViewById(R.id.rl_watermark_sport_map)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_sport).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_sport)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_sport).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = ScreenUtils.dpToPx(33F)
                                marginEnd = ScreenUtils.dpToPx(33F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_FOODS -> {
                // 美食水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_foods_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_watermark_foods_time)
                        tvMaskDate = findViewById(R.id.tv_watermark_foods_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_foods_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_foods_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo_foods)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_foods)
                        tvWeather = findViewById(R.id.tv_watermark_foods_weather)
                        rlMapView = findViewById(R.id.rl_watermark_foods_map)
                        tvTemperature = findViewById(R.id.tv_watermark_foods_temperature)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_foods).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_foods)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_foods).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = ScreenUtils.dpToPx(22F)
                                marginEnd = ScreenUtils.dpToPx(22F)
                            }
                        }
                    }
            }

            WaterMarkType.WATER_MARK_EMOTION -> {
                // 好心情水印
                watermarkView =
                    LayoutInflater.from(this).inflate(R.layout.layout_watermark_good_time_theme, null).apply {
                        tvMaskTime = findViewById(R.id.tv_watermark_good_time_time)
                        tvMaskDate = findViewById(R.id.tv_watermark_good_time_date)
                        tvMaskWeek = findViewById(R.id.tv_watermark_good_time_week)
                        tvLocationPlace = findViewById(R.id.tv_watermark_good_time_place)
                        tvCaptured = findViewById(R.id.tv_mask_logo_good_time)
                        ivGoogleMapView = findViewById(R.id.riv_watermark_good_time)
                        tvWeather = findViewById(R.id.tv_watermark_good_time_weather)
                        tvTemperature = findViewById(R.id.tv_watermark_good_time_temperature)
                        rlMapView = findViewById(R.id.rl_watermark_emotion_map)
                        mStampBackground = findViewById(R.id.cl_watermark_stamp)

                        findViewById<RoundedImageView>(R.id.iv_background_watermark_emotion).apply { // 背景
                            cornerRadius = 0f
                            setImageResource(R.drawable.img_bg_watermark_emotion)
                        }
                        findViewById<ConstraintLayout>(R.id.cl_watermark_emotion).apply { // 内容
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = ScreenUtils.dpToPx(36F)
                                marginEnd = ScreenUtils.dpToPx(36F)
                            }
                        }
                    }
            }

            else -> {}
        }
        // Index 0 places the stamp beneath any other children of rlWatermark. The view was
        // inflated without a parent, so addView supplies default parameters, which are then
        // overridden to full width and content height.
        binding.rlWatermark.addView(watermarkView, 0)
        watermarkView.layoutParams = watermarkView.layoutParams.apply {
            height = RelativeLayout.LayoutParams.WRAP_CONTENT
            width = RelativeLayout.LayoutParams.MATCH_PARENT
        }
        // Text, transparency and location are filled only after the new views are bound and
        // attached.
        refreshStampViews()
        updateLocation()
    }

    /**
     * Rebuilds every theme entry from the two parallel arrays and marks the entry whose type
     * matches the bean. For the Christmas theme, index 3 is marked and the strip scrolls there. If
     * no type matches, for example when the type is null, nothing is marked and the scroll goes to
     * position 0.
     */
    fun refreshThemeList() {
        // The adapter's own list is cleared and refilled in place, and notifyDataSetChanged then
        // redraws it.
        val data = themeAdapter.data
        data.clear()
        var newSelectIndex = 0
        for (i in previewImageIds.indices) {
            val bean = EditThemeRecycleBean()
            bean.sourceId = previewImageIds[i]
            bean.waterMarkType = watermarkTypes[i]
            if (mWatermarkSettingBean.watermarkType == watermarkTypes[i]) {
                newSelectIndex = i
                bean.selected = true
            }
            data.add(bean)
        }
        binding.rvEditThemeThemes.smoothScrollToPosition(newSelectIndex)
        themeAdapter.notifyDataSetChanged()
    }

    /**
     * The preview is recolored first and the color stored afterwards. applyFontColor reads only
     * the theme type from the bean, so the color is stored even when the preview ignores it.
     */
    override fun onFontColorSelected(color: Int) {
        applyFontColor(color)
        mWatermarkSettingBean.fontColor = color
    }

    /**
     * Resets uncheckedCount and recounts it from the bean's seven show flags, showing or hiding
     * the matching preview views. Only the shown items set their checkbox here. The method then
     * fills the map label and the location row. Manual mode shows the saved place. Automatic mode
     * shows it only while location permission is held; without permission, updateLocation shows
     * the no-permission text.
     */
    fun refreshStampVisibility() {
        uncheckedCount = 0

        if (mWatermarkSettingBean.dateShow) {
            binding.cbEditThemeDate.isChecked = true
            tvMaskDate.visibility = View.VISIBLE
            tvMaskWeek.visibility = View.VISIBLE
        } else {
            tvMaskDate.visibility = View.GONE
            tvMaskWeek.visibility = View.GONE
            ++uncheckedCount
        }

        if (mWatermarkSettingBean.timeShow) {
            binding.cbEditThemeTime.isChecked = true
            tvMaskTime.visibility = View.VISIBLE
            rlWorkTime?.visibility = View.VISIBLE
        } else {
            tvMaskTime.visibility = View.GONE
            ++uncheckedCount
            rlWorkTime?.visibility = View.GONE
        }

        if (mWatermarkSettingBean.weatherShow) {
            binding.cbEditThemeWeather.isChecked = true
            tvWeather.visibility = View.VISIBLE
        } else {
            tvWeather.visibility = View.GONE
            ++uncheckedCount
        }

        if (mWatermarkSettingBean.temperatureShow) {
            binding.cbEditThemeTemperature.isChecked = true
            tvTemperature.visibility = View.VISIBLE
        } else {
            tvTemperature.visibility = View.GONE
            ++uncheckedCount
        }

        if (mWatermarkSettingBean.mapStyleShow) {
            binding.cbEditThemeMap.isChecked = true
            rlMapView.visibility = View.VISIBLE
        } else {
            rlMapView.visibility = View.GONE
            ++uncheckedCount
        }

        if (mWatermarkSettingBean.locationShow) {
            binding.cbEditThemeLocation.isChecked = true
            tvLocationPlace.visibility = View.VISIBLE
        } else {
            tvLocationPlace.visibility = View.GONE
            ++uncheckedCount
        }

        if (mWatermarkSettingBean.hashtagShow) {
            binding.cbEditThemeHashtag.isChecked = true
            // A shown hashtag still stays hidden while the tag is empty.
            if (mWatermarkSettingBean.hashtag.isNotEmpty()) {
                tvCaptured.visibility = View.VISIBLE
            } else {
                tvCaptured.visibility = View.GONE
            }
        } else {
            tvCaptured.visibility = View.GONE
            ++uncheckedCount
        }

        // A null map style is labelled typical.
        if (mWatermarkSettingBean.mapStyle == null) {
            binding.tvEditThemMap.text = getString(R.string.typical)
        }

        // Manual mode shows the saved place name, or formatted coordinates when the name equals
        // the unknown string. The !! calls require the coordinates in that case.
        if (mWatermarkSettingBean.locationBean != null && mWatermarkSettingBean.locationBean?.manual == true) {
            binding.tvEditThemeLocation.text = getString(R.string.manual)

            if (mWatermarkSettingBean.locationBean?.locationPlace == getString(R.string.unknown)) {
                binding.tvEditThemePlace.text =
                    formatCoordinates(mWatermarkSettingBean.locationBean?.locationLatitude!!,
                        mWatermarkSettingBean.locationBean?.locationLongitude!!
                    )
            } else {
                binding.tvEditThemePlace.text = mWatermarkSettingBean.locationBean?.locationPlace
            }
            binding.ivEditThemeLocationLocation.setImageResource(R.drawable.icon_edit_theme_manual)
        } else {
            binding.tvEditThemeLocation.text = getString(R.string.automatic)

            val hasLocationPermission = PermissionRequest.hasPermissions(
                this, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
            )

            if (hasLocationPermission) {
                if (mWatermarkSettingBean.locationBean?.locationPlace == getString(R.string.unknown)) {
                    binding.tvEditThemePlace.text =
                        formatCoordinates(mWatermarkSettingBean.locationBean?.locationLatitude!!,
                            mWatermarkSettingBean.locationBean?.locationLongitude!!
                        )
                } else {
                    binding.tvEditThemePlace.text = mWatermarkSettingBean.locationBean?.locationPlace
                }
            }
        }
    }

    /**
     * Sends the manual flag, which is null when there is no locationBean, and the map style last
     * used in the location screen, which defaults to TYPICAL. The screen is started with request
     * code 4102, which onActivityResult handles when the result code is 8198.
     */
    fun openLocationActivity() {
        val intent = Intent(this, LocationInThemeActivity::class.java)
        intent.putExtra(
            "automaticOrManual",
            mWatermarkSettingBean.locationBean?.manual as Serializable?
        )
        intent.putExtra(
            "mapStyleInLocation",
            mWatermarkSettingBean.mapStyleInLocationActivity ?: MapStyle.TYPICAL
        )
        startActivityForResult(intent, 4102)
    }

    /**
     * Every checkbox follows one pattern. Checking shows its preview views and decrements
     * uncheckedCount, never below 0. Unchecking is refused once two items are already hidden. For
     * example, with date and time hidden the count is 2, so unchecking weather re-checks the box,
     * shows the cannot-deselect toast and returns before the bean flag is written. With a count of
     * 1 the uncheck goes through and the count becomes 2. The show flag is stored only after a
     * permitted change.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (button?.id) {
            R.id.cb_edit_theme_date -> {
                if (isChecked) {
                    tvMaskDate.visibility = View.VISIBLE
                    tvMaskWeek.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "date")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeDate.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        tvMaskDate.visibility = View.GONE
                        tvMaskWeek.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "date")
                }

                mWatermarkSettingBean.dateShow = isChecked
            }

            R.id.cb_edit_theme_time -> {
                if (isChecked) {
                    // The Work theme's time container follows the time checkbox. The ?. skips it
                    // when rlWorkTime is null.
                    rlWorkTime?.visibility = View.VISIBLE
                    tvMaskTime.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "time")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeTime.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        rlWorkTime?.visibility = View.GONE
                        tvMaskTime.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "time")
                }

                mWatermarkSettingBean.timeShow = isChecked
            }

            R.id.cb_edit_theme_weather -> {
                if (isChecked) {
                    tvWeather.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "weather")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeWeather.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        tvWeather.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "weather")
                }

                mWatermarkSettingBean.weatherShow = isChecked
            }

            R.id.cb_edit_theme_temperature -> {
                if (isChecked) {
                    tvTemperature.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "temperature")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeTemperature.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        tvTemperature.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "temperature")
                }

                mWatermarkSettingBean.temperatureShow = isChecked
            }

            R.id.cb_edit_theme_map -> {
                if (isChecked) {
                    rlMapView.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "map")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeMap.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        rlMapView.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "map")
                }

                mWatermarkSettingBean.mapStyleShow = isChecked
            }

            R.id.cb_edit_theme_location -> {
                if (isChecked) {
                    tvLocationPlace.visibility = View.VISIBLE
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "location")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeLocation.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        tvLocationPlace.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "location")
                }

                mWatermarkSettingBean.locationShow = isChecked
            }

            R.id.cb_edit_theme_hashtag -> {
                if (isChecked) {
                    // Checking the hashtag shows the stamp view only for a non-empty tag, as
                    // refreshStampVisibility does.
                    if (mWatermarkSettingBean.hashtag.isNotEmpty()) {
                        tvCaptured.visibility = View.VISIBLE
                    }
                    if (uncheckedCount > 0) {
                        --uncheckedCount
                    }
                    Analytics.logEvent("check", "hashtag")
                } else {
                    if (uncheckedCount > 1) {
                        binding.cbEditThemeHashtag.isChecked = true
                        ToastUtils.show(getString(R.string.cannot_deselect))
                        return
                    } else {
                        tvCaptured.visibility = View.GONE
                        ++uncheckedCount
                    }
                    Analytics.logEvent("uncheck", "hashtag")
                }

                mWatermarkSettingBean.hashtagShow = isChecked
            }
        }
    }

    /**
     * Routes each clickable row by id. A popup is created on first click, seeded from the bean,
     * given this activity as listener and then shown; its results come back through the listener
     * overrides above.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_date_select -> {
                showDateSelectDialog(DateSelectDialog.DateType.TYPE_DATE)
                Analytics.logEvent("click", "date")
            }

            R.id.ll_time_selected -> {
                showDateSelectDialog(DateSelectDialog.DateType.TYPE_TIME)
                Analytics.logEvent("click", "time")
            }

            R.id.ll_temperature_setting -> {
                if (temperaturePopup == null) {
                    temperaturePopup = TemperaturePopup(this)
                }
                temperaturePopup?.run {
                    this.listener = this@EditThemeActivity
                    // Style 0 (Fahrenheit) highlights the Fahrenheit button and style 1 (Celsius)
                    // the Celsius button. Any other value leaves the backgrounds from the previous
                    // opening.
                    when (mWatermarkSettingBean.temperatureStyle) {
                        0 -> {
                            this.binding.tvTemperatureUnitCelsius.setBackgroundResource(R.drawable.shape_bg_gray_3dp)
                            this.binding.tvTemperatureUnitFahrenheit.setBackgroundResource(R.drawable.ripple_orange)
                        }

                        1 -> {
                            this.binding.tvTemperatureUnitCelsius.setBackgroundResource(R.drawable.ripple_orange)
                            this.binding.tvTemperatureUnitFahrenheit.setBackgroundResource(R.drawable.shape_bg_gray_3dp)
                        }
                    }
                }
                temperaturePopup?.show()
                Analytics.logEvent("click", "temperature")
            }

            R.id.ll_hashtag -> {
                if (hashtagPopup == null) {
                    hashtagPopup = HashtagPopup(this)
                }
                // An empty tag shows the none hint and hides the clear button; otherwise the field
                // is pre-filled with the tag. The cursor goes to the end of the tag, which is
                // position 0 when the tag is empty.
                hashtagPopup?.run {
                    val hashtag = mWatermarkSettingBean.hashtag
                    if (hashtag.isEmpty()) {
                        this.binding.etInputHashtag.hint = context.getString(R.string.none)
                        this.binding.ivClearHashtagInput.visibility = View.INVISIBLE
                    } else {
                        this.binding.etInputHashtag.setText(hashtag)
                    }
                    this.binding.etInputHashtag.setSelection(hashtag.length)
                }
                hashtagPopup?.listener = this
                hashtagPopup?.show()
                Analytics.logEvent("click", "hashtag")
            }

            R.id.ll_map_style -> {
                if (mapStylePopup == null) {
                    mapStylePopup = MapStyleDialog(this)
                }

                // With no saved style, the dialog keeps whatever selection it had before.
                mWatermarkSettingBean.mapStyle?.let {
                    mapStylePopup?.setMapStyle(it)
                }
                mapStylePopup?.mListener = this
                mapStylePopup?.show()

                Analytics.logEvent("click", "map")
            }

            R.id.ll_font_color -> {
                if (fontColorPopup == null) {
                    fontColorPopup = FontColorPopup(this)
                }
                // The popup starts from the current font color, both as its selection and as the
                // comparison swatch.
                fontColorPopup?.run {
                    this.selectedColor = mWatermarkSettingBean.fontColor
                    this.binding.cvSourceColor.setCircleColor(mWatermarkSettingBean.fontColor)
                }
                fontColorPopup?.listener = this
                fontColorPopup?.show()

                Analytics.logEvent("click", "font_color")
            }

            // This part of the location row opens the location screen without any permission step.
            R.id.ll_edit_theme_edit_location_part1 -> {
                openLocationActivity()
            }

            R.id.ll_edit_theme_edit_location_part2 -> {
                // Permission is requested only in automatic mode, meaning there is no locationBean
                // or manual is false. In manual mode a tap here does nothing. A grant opens the
                // location screen, a permanent denial shows the location-permission dialog, and
                // any other denial does nothing.
                if (mWatermarkSettingBean.locationBean == null || mWatermarkSettingBean.locationBean?.manual == false) {
                    PermissionRequest(this).apply {
                        addPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        setCallback(object : PermissionCallback {
                            override fun onPermissionsDenied(list: ArrayList<String>?, permanent: Boolean) {
                                if (permanent) {
                                    if (permissionDialog == null) {
                                        permissionDialog = CameraPermissionDialog(
                                            this@EditThemeActivity, this@EditThemeActivity, null
                                        )
                                    }
                                    permissionDialog?.showPermission(CameraPermissionDialog.NativeAdListener.PERMISSION_LOCATION)
                                    permissionDialog?.show()
                                }
                            }

                            override fun onPermissionsGranted(list: ArrayList<String>?, allGranted: Boolean) {
                                openLocationActivity()
                            }
                        })
                    }
                }
            }

            R.id.ll_select_theme -> {}

            R.id.tv_save_edit_theme -> {
                saveWatermarkSettings()
            }

            R.id.iv_back_edit_theme -> {
                // The back arrow goes through onBackPressed, so unsaved edits still prompt.
                onBackPressed()
            }

            // The whole bean goes to WatermarkStampActivity as a Serializable. The chosen theme
            // comes back in onActivityResult under request 4101 with result 8197.
            R.id.llEditThemeAll -> {
                val intent = Intent(this@EditThemeActivity, WatermarkStampActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("watermarkBean", mWatermarkSettingBean)
                intent.putExtras(bundle)
                startActivityForResult(intent, 4101)

                // The display event is labelled with the screen this editor was opened from.
                if (fromEditPhoto) {
                    Analytics.logEvent("stamp_theme_page_display", "select_picture_page")
                } else {
                    Analytics.logEvent("stamp_theme_page_display", "gps_camera_page")
                }
                Analytics.logEvent("click", "theme_all")
            }

            // The dialog texts are set on every opening. A new ResetCallback holding this activity
            // is attached after show.
            R.id.ivEditThemeReset -> {
                Analytics.logEvent("reset_stamp_edits_dialog_display")
                if (resetDialog == null) {
                    resetDialog = ResetDialog(this)
                }
                resetDialog?.run {
                    this.binding.tvContent.text = getString(R.string.reset_confirm)
                    this.binding.tvClearAll.text = getString(R.string.reset)
                    this.binding.tvClearHistoryCancel.text = getString(R.string.cancel)
                }
                resetDialog?.show()
                resetDialog?.listener = ResetCallback(this)
            }

            R.id.llStampPosition -> {
                Analytics.logEvent("click", "stamp_position")
                if (stampPositionPopup == null) {
                    stampPositionPopup = StampPositionPopup(this, this)
                }
                // setChecked takes five flags in the order LEFT_TOP, RIGHT_TOP, MIDDLE,
                // LEFT_BOTTOM, RIGHT_BOTTOM, and each branch sets only the current position to
                // true. An unmatched position leaves the previous marks.
                stampPositionPopup?.apply {
                    when (mWatermarkSettingBean.stampPosition) {
                        StampPosition.LEFT_TOP -> {
                            setChecked(true, false, false, false, false)
                        }

                        StampPosition.RIGHT_TOP -> {
                            setChecked(false, true, false, false, false)
                        }

                        StampPosition.MIDDLE -> {
                            setChecked(false, false, true, false, false)
                        }

                        StampPosition.LEFT_BOTTOM -> {
                            setChecked(false, false, false, true, false)
                        }

                        StampPosition.RIGHT_BOTTOM -> {
                            setChecked(false, false, false, false, true)
                        }

                        else -> {}
                    }
                }
                // This opens the popup's inner dialog, whereas the other popups are shown through
                // their own show method.
                stampPositionPopup?.dialog?.show()
            }
        }
    }

    /**
     * Handles three returns: the theme list (4101 with 8197), the location screen (4102 with 8198)
     * and the permission settings screen. Any other pair of codes is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing watermarkType extra sets the type to null. The list is refreshed before the
        // stamp is rebuilt for the new type.
        if (requestCode == 4101 && resultCode == 8197) {
            val themeSource: Serializable? = data?.extras?.getSerializable("watermarkType")
            if (themeSource != null) {
                mWatermarkSettingBean.watermarkType = themeSource as WaterMarkType
            } else {
                mWatermarkSettingBean.watermarkType = null
            }
            refreshThemeList()
            rebuildWatermark()
        }
        if (requestCode == 4102 && resultCode == 8198) {
            // The returned location bean replaces the bean's locationBean. Its manual flag picks
            // the label and icon. An unknown place name is replaced by formatted coordinates in
            // both the settings row and the stamp, and these !! calls require the coordinates in
            // that case.
            val locationSource: Serializable? = data?.extras?.getSerializable("editThemeLocation")
            if (locationSource != null) {
                val locationBean = data?.extras?.getSerializable("editThemeLocation") as LocationBean?
                mWatermarkSettingBean.locationBean = locationBean
                if (locationBean?.manual == true) {
                    binding.tvEditThemeLocation.text = getString(R.string.manual)
                    binding.ivEditThemeLocationLocation.setImageResource(R.drawable.icon_edit_theme_manual)
                } else {
                    binding.tvEditThemeLocation.text = getString(R.string.automatic)
                    binding.ivEditThemeLocationLocation.setImageResource(R.drawable.icon_edit_theme_location)
                }
                if (locationBean?.locationPlace == getString(R.string.unknown)) {
                    binding.tvEditThemePlace.text =
                        formatCoordinates(locationBean!!.locationLatitude!!, locationBean.locationLongitude!!)
                    tvLocationPlace.text =
                        formatCoordinates(locationBean.locationLatitude!!, locationBean.locationLongitude!!)
                } else {
                    binding.tvEditThemePlace.text = locationBean?.locationPlace
                    tvLocationPlace.text = locationBean?.locationPlace
                }
                val mapStyleSource: Serializable? =
                    data?.extras?.getSerializable("mapStyleInLocation")
                // takeIf is called on the activity here, so it yields the activity only when the
                // map style extra exists, and run then reads and casts that extra. With no extra,
                // mapStyleBean is null and the style is left alone.
                val mapStyleBean =
                    takeIf { mapStyleSource != null }?.run {
                        data?.extras
                            ?.getSerializable("mapStyleInLocation") as MapStyle
                    }
                mapStyleBean?.run {
                    // The returned style becomes both the location-screen style and the stamp's
                    // map style, and the settings label follows it. The preview image is not
                    // changed here.
                    mWatermarkSettingBean.mapStyleInLocationActivity = mapStyleBean
                    mWatermarkSettingBean.mapStyle = mapStyleBean
                    when (mapStyleBean) {
                        MapStyle.TYPICAL -> {
                            binding.tvEditThemMap.text = getString(R.string.typical)
                        }

                        MapStyle.SATELLITE -> {
                            binding.tvEditThemMap.text = getString(R.string.satellite)
                        }

                        MapStyle.TERRAIN -> {
                            binding.tvEditThemMap.text = getString(R.string.terrain)
                        }

                        else -> {}
                    }
                }
                // Weather is requested for the new coordinates, subject to fetchWeather's
                // throttle. The !! calls require both coordinates.
                fetchWeather(
                    LatLng(locationBean?.locationLatitude!!, locationBean.locationLongitude!!)
                )
            }
        }
        // On return from the settings screen opened by CameraPermissionDialog, the event is logged
        // and the location reloaded if location permission is now held. Otherwise nothing changes.
        if (requestCode == CameraPermissionDialog.REQUEST_CODE_SETTINGS) {
            if (PermissionRequest.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
                if (requestCode == CameraPermissionDialog.REQUEST_CODE_SETTINGS) {
                    Analytics.logEvent("location_permission_dialog_click", "go_to_settings_done")
                    updateLocation()
                }
            }
        }
    }

    /**
     * Leaving with unsaved edits opens SaveDialog instead of closing, and a new SaveDialogCallback
     * holding this activity is attached after show. Without edits, the normal back behaviour runs.
     * Whether the beans differ depends on WatermarkSettingBean's equals.
     */
    override fun onBackPressed() {
        if (mSourceWatermarkBean != mWatermarkSettingBean) {
            Analytics.logEvent("save_stamp_edits_dialog_display")
            if (saveDialog == null) {
                saveDialog = SaveDialog(this)
            }
            saveDialog?.show()
            saveDialog?.callback = SaveDialogCallback(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * All children are removed first because setupWatermarkView adds a new layout at index 0 on
     * every call. The visibility and color passes then reapply the bean to the newly bound views.
     */
    fun rebuildWatermark() {
        binding.rlWatermark.removeAllViews()
        setupWatermarkView()
        refreshStampVisibility()
        applyFontColor(mWatermarkSettingBean.fontColor)
    }

    /**
     * White is not applied on the engineering theme; in that one case nothing is recolored, not
     * even the font color swatch. On the Work theme the time view keeps its own color. For
     * example, red on the engineering theme recolors all seven texts, and white on Work recolors
     * six of them, leaving out the time.
     */
    fun applyFontColor(color: Int) {
        if (color != Color.WHITE || mWatermarkSettingBean.watermarkType != WaterMarkType.WATER_MARK_ENGINEERING) {
            tvMaskDate.setTextColor(color)
            tvMaskWeek.setTextColor(color)
            if (mWatermarkSettingBean.watermarkType != WaterMarkType.WATER_MARK_WORK) {
                tvMaskTime.setTextColor(color)
            }
            tvLocationPlace.setTextColor(color)
            tvCaptured.setTextColor(color)
            tvWeather.setTextColor(color)
            tvTemperature.setTextColor(color)
            binding.frvFontColor.setInnerColor(color)
        }
    }

    /**
     * Fills the newly bound stamp from the bean: position icon, formatted date and time, hashtag,
     * map label, and both transparencies, which are also pushed to the seek bars.
     */
    fun refreshStampViews() {
        updateStampPositionIcon(mWatermarkSettingBean.stampPosition)
        // Missing formats fall back to yyyy-MM-dd EEEE and HH:mm.
        val dateTemplate = if (mWatermarkSettingBean.dateFormat != null) {
            mWatermarkSettingBean.dateFormat?.dateTemplate.toString()
        } else {
            "yyyy-MM-dd EEEE"
        }
        val timeTemplate = if (mWatermarkSettingBean.timeFormat != null) {
            mWatermarkSettingBean.timeFormat?.dateTemplate.toString()
        } else {
            "HH:mm"
        }
        val formattedDate = PermissionIntentFactory.formatDate(dateTemplate)

        // The formatted date is split at its last space, and the +1 drops that space from the
        // weekday. With the default template, the text before the space goes to the date view and
        // the weekday name after it goes to the weekday view. The date template must produce a
        // space.
        tvMaskDate.text = formattedDate.substring(
            0,
            formattedDate.lastIndexOf(" ")
        )
        tvMaskWeek.text = formattedDate.substring(
            formattedDate.lastIndexOf(" ") + 1
        )
        tvMaskTime.text = PermissionIntentFactory.formatDate(timeTemplate)

        binding.tvEditThemTime.text = PermissionIntentFactory.formatDate(timeTemplate)
        binding.tvEditThemDate.text = formattedDate

        tvCaptured.text = mWatermarkSettingBean.hashtag
        binding.tvEditThemHashtag.text = mWatermarkSettingBean.hashtag
        // Only the empty case is handled here. Visibility for a non-empty tag is left to
        // refreshStampVisibility and the checkbox.
        if (mWatermarkSettingBean.hashtag.isNullOrEmpty()) {
            binding.tvEditThemHashtag.text = getString(R.string.none)
            tvCaptured.visibility = View.GONE
        }
        when (mWatermarkSettingBean.mapStyle) {
            MapStyle.TYPICAL -> {
                binding.tvEditThemMap.text = getString(R.string.typical)
            }

            MapStyle.SATELLITE -> {
                binding.tvEditThemMap.text = getString(R.string.satellite)
            }

            MapStyle.TERRAIN -> {
                binding.tvEditThemMap.text = getString(R.string.terrain)
            }

            else -> {}
        }
        // Transparencies are stored as floats from 0 to 1 and shown as progress from 0 to 100, so
        // 0.5 becomes 50. Setting progress fires onProgressChanged when the value changes, which
        // writes the same values back to the views and the bean.
        binding.seekbarStampTransparency.progress =
            (mWatermarkSettingBean.stampTransparency * 100).toInt()
        binding.seekbarBackgroundTransparency.progress =
            (mWatermarkSettingBean.backgroundTransparency * 100).toInt()
        tvLocationPlace.alpha = mWatermarkSettingBean.stampTransparency
        tvWeather.alpha = mWatermarkSettingBean.stampTransparency
        tvTemperature.alpha = mWatermarkSettingBean.stampTransparency
        tvMaskTime.alpha = mWatermarkSettingBean.stampTransparency
        tvMaskDate.alpha = mWatermarkSettingBean.stampTransparency
        tvMaskWeek.alpha = mWatermarkSettingBean.stampTransparency
        tvCaptured.alpha = mWatermarkSettingBean.stampTransparency
        ivGoogleMapView.alpha = mWatermarkSettingBean.stampTransparency
        // Drawable alpha runs from 0 to 255, so 0.5 gives 127 after truncation. The ?. skips a
        // container that has no background.
        mStampBackground.background
            ?.alpha = (mWatermarkSettingBean.backgroundTransparency * 255).toInt()
    }

    /**
     * Permission is checked through PermissionRequest.hasPermissions, which lint cannot see.
     */
    @SuppressLint("MissingPermission")
    fun updateLocation() {
        // Automatic mode, meaning no bean or manual false, reads the device location. Manual mode
        // shows the saved place and starts TaskRunnable2 on a new thread with the saved
        // coordinates.
        val source = mWatermarkSettingBean.locationBean
        val isManual = source?.manual ?: false
        if (!isManual) {
            val hasLocationPermission = PermissionRequest.hasPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // Without permission, the stamp and settings rows show the no-permission text and
            // icon, and no location is requested.
            if (hasLocationPermission) {
                val locationManager =
                    getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                when {
                    // With GPS off, the method only shows a toast; neither the fused client nor
                    // the network provider is tried.
                    !isGpsEnabled -> {
                        ToastUtils.show(getString(R.string.no_gps))
                    }

                    else -> {
                        // lastLocation delivers a cached fix that may be null. A null fix falls
                        // back to network-provider updates every 1000 ms or 10 m, handled by
                        // InitCurrentLocationListener; a real fix goes to applyLocation.
                        LocationServices.getFusedLocationProviderClient(this).apply {
                            this.lastLocation.addOnSuccessListener { location: Location? ->
                                when (location) {
                                    null -> {
                                        // Permission is checked again directly before
                                        // requestLocationUpdates, and below Android M no runtime
                                        // check is made. The network provider must also be
                                        // enabled; otherwise nothing is requested.
                                        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                                        ) {
                                            locationManager.requestLocationUpdates(
                                                LocationManager.NETWORK_PROVIDER,
                                                1000,
                                                10f,
                                                networkListener ?: InitCurrentLocationListener(this@EditThemeActivity).also { networkListener = it }
                                            )
                                        }
                                    }

                                    else -> {
                                        applyLocation(this@EditThemeActivity, location)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                tvLocationPlace.text = getString(R.string.no_location_permission)
                binding.tvEditThemePlace.text = getString(R.string.no_location_permission)
                binding.ivEditThemeLocationLocation.setImageResource(R.drawable.icon_edit_theme_no_permission)
            }
        } else {
            val locationBean = mWatermarkSettingBean.locationBean

            // An unknown place name is shown as formatted coordinates, and the !! calls require
            // the coordinates in that case.
            if (locationBean?.locationPlace == getString(R.string.unknown)) {
                tvLocationPlace.text =
                    formatCoordinates(locationBean?.locationLatitude!!, locationBean.locationLongitude!!)
                binding.tvEditThemePlace.text =
                    formatCoordinates(locationBean.locationLatitude!!, locationBean.locationLongitude!!)
            } else {
                tvLocationPlace.text = locationBean?.locationPlace
                binding.tvEditThemePlace.text = locationBean?.locationPlace
            }

            if (binding.tvEditThemePlace.text.toString() == getString(R.string.unknown)) {
                binding.tvEditThemePlace.text =
                    formatCoordinates(locationBean?.locationLatitude!!, locationBean.locationLongitude!!)
            }
            // The saved coordinates must be non-null here, because the !! calls throw otherwise.
            val coord = LatLng(source?.locationLatitude!!, source.locationLongitude!!)
            Thread(TaskRunnable2(8, this, coord)).start()
        }
    }

    companion object {
        /**
         * Copies the coordinates into the existing locationBean; if there is none, they are not
         * stored. The follow-up work then runs on a new thread with both the Location and its
         * LatLng.
         */
        fun applyLocation(activity: EditThemeActivity, location: Location) {
            val coord = LatLng(location.latitude, location.longitude)
            activity.mWatermarkSettingBean.locationBean?.locationLatitude = location.latitude
            activity.mWatermarkSettingBean.locationBean?.locationLongitude = location.longitude
            Thread(DispatchRunnable(activity, location, 19, coord)).start()
        }
    }

    /**
     * Maps each of the five positions to its page icon. Any other value keeps the current image.
     */
    fun updateStampPositionIcon(position: StampPosition) {
        when (position) {
            StampPosition.LEFT_TOP -> {
                binding.ivStampPosition.setImageResource(R.drawable.img_stamp_page_left_top)
            }

            StampPosition.RIGHT_TOP -> {
                binding.ivStampPosition.setImageResource(R.drawable.img_stamp_page_right_top)
            }

            StampPosition.MIDDLE -> {
                binding.ivStampPosition.setImageResource(R.drawable.img_stamp_page_middle)
            }

            StampPosition.LEFT_BOTTOM -> {
                binding.ivStampPosition.setImageResource(R.drawable.img_stamp_page_left_bottom)
            }

            StampPosition.RIGHT_BOTTOM -> {
                binding.ivStampPosition.setImageResource(R.drawable.img_stamp_page_right_bottom)
            }

            else -> {}
        }
    }

    /**
     * The position is stored and the settings icon updated. The stamp preview itself is not moved
     * here.
     */
    override fun onStampPositionSelected(stampPosition: StampPosition) {
        mWatermarkSettingBean.stampPosition = stampPosition
        updateStampPositionIcon(stampPosition)
    }

    /**
     * Writes the bean under the Paper key stampBean before anything else. It then calls
     * ActivityStack.closeActivitiesOf for the target screen and starts a new instance of it, logs
     * which settings were chosen or changed, and finishes.
     */
    fun saveWatermarkSettings() {
        Paper.book().write("stampBean", mWatermarkSettingBean)

        if (fromEditPhoto) {
            ActivityStack.closeActivitiesOf(PhotoEditActivity::class.java)
            val intent = Intent(this@EditThemeActivity, PhotoEditActivity::class.java)
            intent.putExtra("selectPhotoPath", mPhotoPath)
            startActivity(intent)
        } else {
            ActivityStack.closeActivitiesOf(CameraNewActivity::class.java)
            launchActivity(CameraNewActivity::class.java)
        }

        mWatermarkSettingBean.dateFormat?.let {
            val selectDateFormat = it.dateTemplate
            // Style events fire only when the saved template differs from the one loaded in
            // initData. For example, loading HH:mm and saving HH:mm:ss logs time_style_select with
            // HH:mm:ss.
            if (it.dateTemplate != null && it.dateTemplate != dateFormatPattern) {
                Analytics.logEvent("date_style_select", selectDateFormat)
            }
        }
        mWatermarkSettingBean.timeFormat?.let {
            val selectTimeFormat = it.dateTemplate
            if (it.dateTemplate != null && it.dateTemplate != timeFormatPattern) {
                Analytics.logEvent("time_style_select", selectTimeFormat)
            }
        }
        // The unit codes match onTemperatureUnitChanged: 0 logs F, 1 logs C, and any other value
        // logs nothing.
        when (mWatermarkSettingBean.temperatureStyle) {
            0 -> Analytics.logEvent("temperature_unit_select", "F")
            1 -> Analytics.logEvent("temperature_unit_select", "C")
        }
        when (mWatermarkSettingBean.mapStyle) {
            MapStyle.TYPICAL -> {
                Analytics.logEvent("map_style_select", "typical")
            }

            MapStyle.SATELLITE -> {
                Analytics.logEvent("map_style_select", "satellite")
            }

            MapStyle.TERRAIN -> {
                Analytics.logEvent("map_style_select", "terrain")
            }

            else -> {}
        }
        // A missing locationBean is logged as automatic, the same as manual false.
        mWatermarkSettingBean.locationBean?.let {
            if (it.manual) {
                Analytics.logEvent("location_style_select", "manual")
            } else {
                Analytics.logEvent("location_style_select", "automatic")
            }
        } ?: Analytics.logEvent("location_style_select", "automatic")
        // The hashtag is reported as empty, as equal to the built-in default literal, or as
        // anything else.
        if (mWatermarkSettingBean.hashtag.isEmpty()) {
            Analytics.logEvent("hashtag_modify", "empty")
        } else if (mWatermarkSettingBean.hashtag == "#Captured by TimeSnap"){
            Analytics.logEvent("hashtag_modify", "default")
        } else {
            Analytics.logEvent("hashtag_modify", "others")
        }
        // finish runs after the target screen has been started, so this editor leaves the back
        // stack.
        finish()
    }

    /**
     * Stops what initData and updateLocation started: network location updates if a listener was
     * created, and either the time-tick receiver or the per-second timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        networkListener?.let { (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        if (timeTickReceiverRegistered) {
            unregisterReceiver(timeTickReceiver)
        } else {
            timeTickTimer.cancel()
        }
    }

    /**
     * Logs once when a drag starts on either transparency bar, so a drag counts as one event
     * rather than one per progress step.
     */
    override fun onStartTrackingTouch(bar: SeekBar?) {
        when (bar?.id) {
            R.id.seekbar_stamp_transparency -> {
                Analytics.logEvent("click", "stamp_transparency")
            }

            R.id.seekbar_background_transparency -> {
                Analytics.logEvent("click", "background_transparency")
            }
        }
    }

    /**
     * Progress from 0 to 100 maps to alpha from 0 to 1; 40 gives 0.4 for every stamp text and for
     * the map image. The bean and the preview change on every step, including programmatic ones
     * from refreshStampViews.
     */
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (bar?.id) {
            R.id.seekbar_stamp_transparency -> {
                val alpha = progress / 100f
                tvLocationPlace.alpha = alpha
                tvWeather.alpha = alpha
                tvTemperature.alpha = alpha
                tvMaskTime.alpha = alpha
                tvMaskDate.alpha = alpha
                tvMaskWeek.alpha = alpha
                tvCaptured.alpha = alpha
                ivGoogleMapView.alpha = alpha
                mWatermarkSettingBean.stampTransparency = alpha
            }

            R.id.seekbar_background_transparency -> {
                // The background bar also fades the Christmas-only image when it is bound. It sets
                // the container drawable's alpha on the 0 to 255 scale, so 40 gives 0.4 and then
                // 102.
                ivBackgroundChristmas?.alpha = progress / 100f
                val backgroundAlpha = progress / 100f
                mWatermarkSettingBean.backgroundTransparency = backgroundAlpha
                mStampBackground.background
                    .alpha = (backgroundAlpha * 255).toInt()
            }
        }
    }

    /**
     * Nothing to do when a drag ends, because onProgressChanged already applied the values.
     */
    override fun onStopTrackingTouch(bar: SeekBar?) {}
}
