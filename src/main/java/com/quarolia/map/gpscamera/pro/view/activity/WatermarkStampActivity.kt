/*
 * Lets the user pick one of eight watermark themes, or none, for a WatermarkSettingBean taken from
 * the launching intent, and sends the choice onward. onCreate reads the routing extras. initViews
 * reads the bean and fills eight preview cards with a formatted date, time, hashtag and a place
 * text; the place text depends on location permission, a manual location and GPS state. onClick
 * writes the chosen type into that same bean, then opens the camera screen, opens the photo editor
 * or returns result code 8197, and finishes. Clicks and the companion location entry point read
 * the bean, so initViews must have run before either.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.location.LocationListenerCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.AddressCallback
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.ExitAction
import com.quarolia.map.gpscamera.pro.LastLocationCallback
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory
import com.quarolia.map.gpscamera.pro.PermissionRequest
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.SuccessListener
import com.quarolia.map.gpscamera.pro.TaskRunnable2
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.WeatherFetcher
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding
import com.quarolia.map.gpscamera.pro.model.WaterMarkType
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean
import io.paperdb.Paper

class WatermarkStampActivity : BaseActivity(), View.OnClickListener {

    /**
     * onCreate makes this binding's root the content view; every card and label below is reached
     * through its nested card bindings.
     */
    val binding by ActivityViewBindingDelegate(ActivityWatermarkStampBinding::class.java)

    private var selectedIndex = 0
    /**
     * Set only in initViews from the watermarkBean extra, and reading it earlier throws
     * UninitializedPropertyAccessException. onClick changes its watermarkType in place, and
     * AddressCallback receives this same object, so both see the change.
     */
    lateinit var watermarkSetting: WatermarkSettingBean
    /**
     * Set in onCreate from the fromCamera extra. onClick tests it before fromEditPhoto, so the
     * camera route wins when both are true, and either flag being true makes onClick write the
     * bean to Paper.
     */
    private var fromCamera = false
    /**
     * Checked only when fromCamera is false; when true, a click opens PhotoEditActivity with
     * photoPath.
     */
    private var fromEditPhoto = false
    /**
     * Assigned in onCreate and read only when a click takes the fromEditPhoto route.
     */
    private lateinit var photoPath: String
    @JvmField var networkListener: LocationListenerCompat? = null

    /**
     * Only delegates to the default behaviour and calls no setResult, so a caller waiting for a
     * result gets RESULT_CANCELED with no data.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * onClick dispatches on view ids such as R.id.watermark_default, so each view registered here
     * must carry one of those ids. A view with any other id matches no branch and reaches only the
     * persistence step.
     */
    override fun initListeners() {
        binding.watermarkDefault.clWatermarkDefaultRoot.setOnClickListener(this)
        binding.watermarkWork.clWatermarkWorkRoot.setOnClickListener(this)
        binding.watermarkEngineering.clWaterMarkEngineeringRoot.setOnClickListener(this)
        binding.watermarkChristmas.clWatermarkChristmasRoot.setOnClickListener(this)
        binding.watermarkBirthday.clWatermarkBirthdayRoot.setOnClickListener(this)
        binding.watermarkSport.clWatermarkSportRoot.setOnClickListener(this)
        binding.watermarkFoods.clWatermarkFoodsRoot.setOnClickListener(this)
        binding.watermarkEmotion.clWatermarkEmotionRoot.setOnClickListener(this)
        binding.ivNoWatermark.setOnClickListener(this)
        binding.ivBackWaterStamp.setOnClickListener(this)
    }

    /**
     * Before the bean is read, each card gets its background drawable and its inner layout is
     * resized. Each cast to ConstraintLayout.LayoutParams requires that inner layout's parent to
     * be a ConstraintLayout, or it throws ClassCastException.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun initViews() {
        binding.watermarkDefault.ivBackgroundWatermarkDefault.setImageResource(R.drawable.img_bg_watermark_default)
        // The cast is to a non-null type, so a missing or null watermarkBean extra throws here,
        // before any card text is filled.
        watermarkSetting =
            intent.getSerializableExtra("watermarkBean") as WatermarkSettingBean
        var layoutPami = binding.watermarkDefault.clWaterMarkDefault.layoutParams
        val paramsDefault = layoutPami as ConstraintLayout.LayoutParams
        paramsDefault.marginStart = ScreenUtils.dpToPx(21f)
        paramsDefault.marginEnd = ScreenUtils.dpToPx(21f)
        // Assigning layoutParams back, rather than only changing the object, makes the view
        // request a new layout so the new margins take effect.
        binding.watermarkDefault.clWaterMarkDefault.layoutParams = paramsDefault

        binding.watermarkWork.ivBackgroundWatermarkWork.setImageResource(R.drawable.img_bg_watermark_work)

        layoutPami = binding.watermarkWork.clWatermarkWork.layoutParams
        val paramsWork = layoutPami as ConstraintLayout.LayoutParams
        // Each card gets its own symmetric horizontal margin: 21 for default, 39 for work, 31 for
        // birthday, 33 for sport, 22 for foods and 36 for emotion, each passed to dpToPx.
        paramsWork.marginStart = ScreenUtils.dpToPx(39f)
        paramsWork.marginEnd = ScreenUtils.dpToPx(39f)
        binding.watermarkWork.clWatermarkWork.layoutParams = paramsWork

        binding.watermarkEngineering.ivBackgroundWatermarkEngineering.setImageResource(R.drawable.img_bg_watermark_engineering)
        // The engineering card gets only its background; its inner layout keeps the sizes from the
        // layout file.
        binding.watermarkChristmas.ivBackgroundWatermarkChristmas.setImageResource(R.drawable.img_bg_watermark_christmas)
        layoutPami = binding.watermarkChristmas.clWatermarkChristmas.layoutParams
        val paramsChristmas = layoutPami as ConstraintLayout.LayoutParams
        // Only the Christmas card gets a fixed width, dpToPx(246f), and its margins keep their
        // layout values.
        paramsChristmas.width = ScreenUtils.dpToPx(246f)
        binding.watermarkChristmas.clWatermarkChristmas.layoutParams = paramsChristmas

        binding.watermarkBirthday.ivBackgroundWatermarkBirthday.setImageResource(R.drawable.img_bg_watermark_birthday)
        layoutPami = binding.watermarkBirthday.clWatermarkBirthday.layoutParams
        val paramsBirthday = layoutPami as ConstraintLayout.LayoutParams
        paramsBirthday.marginStart = ScreenUtils.dpToPx(31f)
        paramsBirthday.marginEnd = ScreenUtils.dpToPx(31f)
        binding.watermarkBirthday.clWatermarkBirthday.layoutParams = paramsBirthday

        binding.watermarkSport.ivBackgroundWatermarkSport.setImageResource(R.drawable.img_bg_watermark_sport)
        layoutPami = binding.watermarkSport.clWatermarkSport.layoutParams
        val paramsSport = layoutPami as ConstraintLayout.LayoutParams
        paramsSport.marginStart = ScreenUtils.dpToPx(33f)
        paramsSport.marginEnd = ScreenUtils.dpToPx(33f)
        binding.watermarkSport.clWatermarkSport.layoutParams = paramsSport

        binding.watermarkFoods.ivBackgroundWatermarkFoods.setImageResource(R.drawable.img_bg_watermark_foods)
        layoutPami = binding.watermarkFoods.clWatermarkFoods.layoutParams
        val paramsFoods = layoutPami as ConstraintLayout.LayoutParams
        paramsFoods.marginStart = ScreenUtils.dpToPx(22f)
        paramsFoods.marginEnd = ScreenUtils.dpToPx(22f)
        binding.watermarkFoods.clWatermarkFoods.layoutParams = paramsFoods

        binding.watermarkEmotion.ivBackgroundWatermarkEmotion.setImageResource(R.drawable.img_bg_watermark_emotion)
        layoutPami = binding.watermarkEmotion.clWatermarkEmotion.layoutParams
        val paramsEmotion = layoutPami as ConstraintLayout.LayoutParams
        paramsEmotion.marginStart = ScreenUtils.dpToPx(36f)
        paramsEmotion.marginEnd = ScreenUtils.dpToPx(36f)
        binding.watermarkEmotion.clWatermarkEmotion.layoutParams = paramsEmotion

        // With no type set, every card loses its highlight and check icon.
        // When a type is already set, this method highlights nothing.
        if (watermarkSetting.watermarkType == null) {
            setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
        }
        val hashTag = watermarkSetting.hashtag
        // With no dateFormat in the bean, the template falls back to yyyy-MM-dd EEEE, the shape
        // the space-based split below expects.
        val resultDate = watermarkSetting.dateFormat?.dateTemplate ?: "yyyy-MM-dd EEEE"

        // Format ngày
        val mDate = PermissionIntentFactory.formatDate(resultDate)
        // The time text falls back to the HH:mm template and is shown whole on every card, unlike
        // the date text, which is split in two.
        val mTime = PermissionIntentFactory.formatDate(
            watermarkSetting.timeFormat?.dateTemplate ?: "HH:mm"
        )
        // Watermark Default
        binding.watermarkDefault.tvMaskDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        // The label above gets mDate up to the first space at index 6 or later, and this label
        // gets everything after that space. With the default template, the date fills indices 0 to
        // 9 and the space sits at index 10, so the first label gets ten characters and this one
        // the weekday name. If no space exists from index 6 on, indexOf returns -1 and
        // substring(0, -1) throws.
        binding.watermarkDefault.tvMaskWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkDefault.tvMaskTime.text = mTime
        // The bean's hashtag goes as-is into each card's logo label.
        binding.watermarkDefault.tvMaskLogo.text = hashTag
        // Watermark Work Day
        binding.watermarkWork.tvWatermarkWorkDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        // Every other card repeats the same two-way split of mDate, so a template change affects
        // all eight cards alike.
        binding.watermarkWork.tvWatermarkWorkWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkWork.tvWatermarkWorkTime.text = mTime
        binding.watermarkWork.tvMaskLogo.text = hashTag
        // Watermark Engineering Records
        binding.watermarkEngineering.tvWatermarkEngineeringDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkEngineering.tvWatermarkEngineeringWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkEngineering.tvWatermarkEngineeringTime.text = mTime
        binding.watermarkEngineering.tvMaskLogoEngineering.text = hashTag
        // Watermark Christmas Records
        binding.watermarkChristmas.tvWatermarkChristmasDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkChristmas.tvWatermarkChristmasWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkChristmas.tvWatermarkChristmasTime.text = mTime
        binding.watermarkChristmas.tvMaskLogoChristmas.text = hashTag
        // Watermark Birthday Records
        binding.watermarkBirthday.tvWatermarkBirthdayDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkBirthday.tvWatermarkBirthdayWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkBirthday.tvWatermarkBirthdayTime.text = mTime
        binding.watermarkBirthday.tvMaskLogoBirthday.text = hashTag
        // Watermark Sport Records
        binding.watermarkSport.tvWatermarkSportDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkSport.tvWatermarkSportWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkSport.tvWatermarkSportTime.text = mTime
        binding.watermarkSport.tvMaskLogoSport.text = hashTag
        // Watermark Foods Records
        binding.watermarkFoods.tvWatermarkFoodsDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkFoods.tvWatermarkFoodsWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkFoods.tvWatermarkFoodsTime.text = mTime
        binding.watermarkFoods.tvMaskLogoFoods.text = hashTag
        // Watermark Emotion Records
        binding.watermarkEmotion.tvWatermarkGoodTimeDate.text =
            mDate.substring(0, mDate.indexOf(" ", 6))
        binding.watermarkEmotion.tvWatermarkGoodTimeWeek.text =
            mDate.substring(mDate.indexOf(" ", 6) + 1)
        binding.watermarkEmotion.tvWatermarkGoodTimeTime.text = mTime
        binding.watermarkEmotion.tvMaskLogoGoodTime.text = hashTag
        // The place text is chosen in this order: without permission a fixed message is shown;
        // with a manual location in the bean its stored place is shown; otherwise the last known
        // device location is requested, but only while the GPS provider is on.
        if (PermissionRequest.hasPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            // A manual location bypasses the GPS check. Its stored place goes into all eight
            // cards, and the provider state is never read on this path.
            if (watermarkSetting.locationBean != null && watermarkSetting.locationBean?.manual == true) {
                binding.watermarkDefault.tvLocationPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkWork.tvWatermarkWorkPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkEngineering.tvWatermarkEngineeringPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkChristmas.tvWatermarkChristmasPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkBirthday.tvWatermarkBirthdayPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkSport.tvWatermarkSportPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkFoods.tvWatermarkFoodsPlace.text = watermarkSetting.locationBean?.locationPlace
                binding.watermarkEmotion.tvWatermarkGoodTimePlace.text = watermarkSetting.locationBean?.locationPlace
                // The !! operators throw if the manual location has a null latitude or longitude.
                // AddressCallback gets the same bean here as it does in onLocationReceived for
                // device locations.
                WeatherFetcher.fetch(LatLng(watermarkSetting.locationBean?.locationLatitude!!, watermarkSetting.locationBean?.locationLongitude!!), AddressCallback(this, watermarkSetting))
            } else {
                // Location
                val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                // check GPS
                if (!(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                    // With GPS off, only a toast is shown, the fused provider is not queried, and
                    // the place labels keep whatever text the layout gave them.
                    ToastUtils.show(getString(R.string.no_gps))
                } else {
                    // lastLocation returns a Task, and this listener runs only when the Task
                    // succeeds. A successful Task can still hold a null Location when the device
                    // has no cached fix.
                    LocationServices.getFusedLocationProviderClient(this).lastLocation
                        .addOnSuccessListener(SuccessListener(1, LastLocationCallback(this)))
                }
            }
        } else {
            // Without the permissions, every card shows the no_location_permission string, and
            // neither the weather fetch nor the location request runs.
            binding.watermarkDefault.tvLocationPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkWork.tvWatermarkWorkPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkEngineering.tvWatermarkEngineeringPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkChristmas.tvWatermarkChristmasPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkBirthday.tvWatermarkBirthdayPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkSport.tvWatermarkSportPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkFoods.tvWatermarkFoodsPlace.text =
                getString(R.string.no_location_permission)
            binding.watermarkEmotion.tvWatermarkGoodTimePlace.text =
                getString(R.string.no_location_permission)
        }

        // post queues ExitAction on the view's message queue, so it runs on the main thread after
        // initViews has returned, not during this call.
        binding.svWatermark.post(ExitAction(this, 4))
    }

    /**
     * Applies one visibility value per card, in the fixed order default, work, engineering,
     * Christmas, birthday, sport, foods, emotion. A card given View.VISIBLE gets the selected
     * background and a visible check icon. Any other value clears the background and goes to the
     * icon unchanged, so INVISIBLE hides the icon but keeps its space. For example, the work click
     * passes VISIBLE second and INVISIBLE everywhere else, so only the work card is marked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setWatermarkSelection(
        defaultIndex: Int,
        workIndex: Int,
        engineeringIndex: Int,
        christmasIndex: Int,
        birthdayIndex: Int,
        sportIndex: Int,
        foodsIndex: Int,
        emotionIndex: Int
    ) {
        if (defaultIndex == View.VISIBLE) {
            binding.rlWatermarkDefault.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            // A resource id of 0 removes the background entirely; it does not restore a default
            // drawable.
            binding.rlWatermarkDefault.setBackgroundResource(0)
        }
        // The parameter is assigned directly as a visibility, so callers must pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        binding.ivWatermarkDefault.visibility = defaultIndex

        if (workIndex == View.VISIBLE) {
            binding.rlWatermarkWork.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkWork.setBackgroundResource(0)
        }
        binding.ivWatermarkWork.visibility = workIndex

        if (engineeringIndex == View.VISIBLE) {
            binding.rlWatermarkEngineering.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkEngineering.setBackgroundResource(0)
        }
        binding.ivWatermarkEngineering.visibility = engineeringIndex

        if (christmasIndex == View.VISIBLE) {
            binding.rlWatermarkChristmas.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkChristmas.setBackgroundResource(0)
        }
        binding.ivWatermarkChristmas.visibility = christmasIndex

        if (birthdayIndex == View.VISIBLE) {
            binding.rlWatermarkBirthday.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkBirthday.setBackgroundResource(0)
        }
        binding.ivWatermarkBirthday.visibility = birthdayIndex

        if (sportIndex == View.VISIBLE) {
            binding.rlWatermarkSport.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkSport.setBackgroundResource(0)
        }
        binding.ivWatermarkSport.visibility = sportIndex

        if (foodsIndex == View.VISIBLE) {
            binding.rlWatermarkFoods.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkFoods.setBackgroundResource(0)
        }
        binding.ivWatermarkFoods.visibility = foodsIndex

        if (emotionIndex == View.VISIBLE) {
            binding.rlWatermarkEmotion.setBackgroundResource(R.drawable.shape_bg_selected_watermark)
        } else {
            binding.rlWatermarkEmotion.setBackgroundResource(0)
        }
        binding.ivWatermarkEmotion.visibility = emotionIndex
    }

    /**
     * bean refers to the same object as watermarkSetting, so setting its type here also changes
     * the field. Each theme branch follows one pattern: mark the card, set the type, route by
     * fromCamera and then fromEditPhoto, finish, and log an analytics label. finish only schedules
     * the close, so the code after it still runs, including the persistence step at the end.
     */
    override fun onClick(view: View?) {
        val bean = watermarkSetting
        when (view?.id) {
            R.id.watermark_default -> {
                setWatermarkSelection(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                // The type is set before routing, so on the camera and editor routes the bean
                // written to Paper at the end already holds it.
                bean.watermarkType = WaterMarkType.WATER_MARK_DEFAULT
                if (fromCamera) {
                    // No extra is attached on this route; the chosen type is recorded by the Paper
                    // write at the end of onClick.
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        // The editor gets the stored photo path under selectPhotoPath, the same
                        // key onCreate read it from.
                        val i = Intent(this, PhotoEditActivity::class.java)
                        i.putExtra("selectPhotoPath", photoPath)
                        startActivity(i)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        // On this route both flags are false, so the bean is not persisted. Only
                        // the type travels back, under watermarkType, with result code 8197.
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_DEFAULT)
                        intent.putExtras(bundle)
                        // setResult only records the result; the caller receives it after the
                        // finish call below.
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "default")
            }
            R.id.watermark_work -> {
                setWatermarkSelection(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_WORK
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_WORK)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                // Analytics labels do not always match type names: work logs check_in, engineering
                // logs engineering_records, sport logs sports, foods logs delicious and emotion
                // logs good_time.
                Analytics.logEvent("stamp_theme_page_click", "check_in")
            }
            R.id.watermark_engineering -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_ENGINEERING
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_ENGINEERING)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "engineering_records")
            }
            R.id.watermark_christmas -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_CHRISTMAS
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_CHRISTMAS)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "christmas")
            }
            R.id.watermark_birthday -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_BIRTHDAY
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_BIRTHDAY)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "birthday")
            }
            R.id.watermark_sport -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_SPORT
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_SPORT)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "sports")
            }
            R.id.watermark_foods -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_FOODS
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_FOODS)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "delicious")
            }
            R.id.watermark_emotion -> {
                setWatermarkSelection(View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE)
                bean.watermarkType = WaterMarkType.WATER_MARK_EMOTION
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val intentEditPhoto = Intent(this, PhotoEditActivity::class.java)
                        intentEditPhoto.putExtra("selectPhotoPath", photoPath)
                        startActivity(intentEditPhoto)
                    } else {
                        val intent = Intent()
                        val bundle = Bundle()
                        bundle.putSerializable("watermarkType", WaterMarkType.WATER_MARK_EMOTION)
                        intent.putExtras(bundle)
                        setResult(8197, intent)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "good_time")
            }
            R.id.iv_no_watermark -> {
                // This is the only branch that sets watermarkType to null. It calls no
                // setWatermarkSelection, so no card is re-marked before the screen closes.
                bean.watermarkType = null
                if (fromCamera) {
                    launchActivity(CameraNewActivity::class.java)
                } else {
                    if (fromEditPhoto) {
                        val i = Intent(this, PhotoEditActivity::class.java)
                        i.putExtra("selectPhotoPath", photoPath)
                        startActivity(i)
                    } else {
                        // Unlike the theme branches, this result carries no intent, so the caller
                        // gets code 8197 with null data, which stands for no watermark.
                        setResult(8197)
                    }
                }
                finish()
                Analytics.logEvent("stamp_theme_page_click", "cancel_theme")
            }
            R.id.iv_back_water_stamp -> {
                // Back only finishes and sets no result. The persistence step below still runs
                // when a routing flag is true, writing the bean back unchanged.
                finish()
            }
        }
        // Runs after every branch, including back and unmatched ids. The bean is stored under
        // stampBean for the camera and editor routes; the plain result route hands back its type
        // through the returned extra instead.
        if (fromCamera || fromEditPhoto) {
            Paper.book().write("stampBean", bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Acts only if networkListener was assigned. removeUpdates stops that listener's location
        // callbacks after the activity is destroyed.
        networkListener?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // getBoolean with a false default, plus == true on the nullable chain, gives false when
        // the intent, its extras or the key is missing.
        fromCamera = intent?.extras?.getBoolean("fromCamera", false) == true
        fromEditPhoto = intent?.extras?.getBoolean("fromEditPhoto", false) == true
        // If extras is null the chain yields null, and Kotlin's toString on null returns the text
        // null, so photoPath is always set but can hold that text. A bundle without the key gives
        // the empty default.
        photoPath = intent?.extras?.getString("selectPhotoPath", "").toString()
    }

    /**
     * Holds no state; its only function takes the activity as a parameter, so a caller needs just
     * an activity reference.
     */
    companion object {

        /**
         * This is a static entry point for location listeners, which hold only the activity
         * reference. It reads watermarkSetting, so initViews must already have run. The
         * weather fetch and the TaskRunnable2 work start independently, and the TaskRunnable2 work
         * runs on a new thread rather than the caller's.
         */
        fun onLocationReceived(activity: WatermarkStampActivity, location: Location) {
            // Matches the manual-location branch of initViews, but takes the coordinates from the
            // delivered Location, which the non-null parameter type guarantees is present.
            WeatherFetcher.fetch(LatLng(location.latitude, location.longitude), AddressCallback(activity, activity.watermarkSetting))
            // The thread is started and no reference to it is kept, so nothing here waits for it
            // or stops it.
            Thread(TaskRunnable2(9, activity, location)).start()
        }
    }
}
