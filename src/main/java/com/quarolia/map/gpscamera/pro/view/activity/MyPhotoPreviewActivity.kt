/*
 * Shows a full-screen pager of photo and .mp4 files, lets the user play videos, and offers rename,
 * delete, print, share, info and album actions on the page being shown. onResume rescans every
 * folder beside StoragePaths.getPhotoDir() and refills photoPaths, which is the same list that
 * PreviewPageAdapter pages over, so any change to it must be followed by notifyDataSetChanged.
 * Page selection updates currentIndex, the name label and the counter, then releases every player
 * and starts playback when the new page is an .mp4. While a video plays, a main-thread Handler
 * re-posts itself every 300 ms to copy the player position onto a 0–100 seek bar. RenameDialog and
 * DeleteDialog report back through onRename and onDelete, which change both the file on disk and
 * the entry at currentIndex.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.print.PrintHelper
import androidx.viewpager.widget.ViewPager
import com.quarolia.map.gpscamera.pro.ActivityStack
import com.quarolia.map.gpscamera.pro.BannerListener
import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.AdManager
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.CameraApplication
import com.quarolia.map.gpscamera.pro.ClickThrottle
import com.quarolia.map.gpscamera.pro.DelayedTask
import com.quarolia.map.gpscamera.pro.DeleteDialog
import com.quarolia.map.gpscamera.pro.ExoPlayerManager
import com.quarolia.map.gpscamera.pro.FileInfoDialog
import com.quarolia.map.gpscamera.pro.FileModifiedComparator
import com.quarolia.map.gpscamera.pro.FileSizeComparator
import com.quarolia.map.gpscamera.pro.HideKeyboardTask
import com.quarolia.map.gpscamera.pro.ImageFileFilter
import com.quarolia.map.gpscamera.pro.BannerAd
import com.quarolia.map.gpscamera.pro.PhotoPageItem
import com.quarolia.map.gpscamera.pro.PlayerCore
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.RenameDialog
import com.quarolia.map.gpscamera.pro.StoragePaths
import com.quarolia.map.gpscamera.pro.ToastUtils
import com.quarolia.map.gpscamera.pro.VideoCacheManager
import com.quarolia.map.gpscamera.pro.VideoSampleCallback
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityMyPhotoPreviewBinding
import com.quarolia.map.gpscamera.pro.PermissionIntentFactory.Companion.formatDuration
import com.quarolia.map.gpscamera.pro.sharePdf
import com.quarolia.map.gpscamera.pro.view.adapter.PreviewPageAdapter
import java.io.File
import java.util.Timer

/**
 * Acts as its own click, page-change, dialog and image-tap listener, so every callback reads and
 * writes the same currentIndex and photoPaths.
 */
class MyPhotoPreviewActivity : BaseActivity(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener,
    RenameDialog.RenameCallback,
    DeleteDialog.DeleteCallback,
    PreviewPageAdapter.OnImageClickListener {

    /**
     * Lateinit and created in initData, so onResume, onPause and the pager callbacks depend on
     * initData having run before them.
     */
    private lateinit var pageAdapter: PreviewPageAdapter
    /**
     * Each dialog is built on first use and then reused, so text set on one opening can remain for
     * the next.
     */
    private var renameDialog: RenameDialog? = null
    private var fileInfoDialog: FileInfoDialog? = null
    private var deleteDialog: DeleteDialog? = null

    /**
     * Read from intent extras in initData; the pair fromEditPhoto && !fromPhotoEditAndMyPhoto
     * decides whether leaving unwinds the stack to AlbumActivity or only sets a result.
     */
    private var fromMyPhotoEntrance: Boolean = false
    private var fromMyPhoto: Boolean = false
    private var fromEditPhoto: Boolean = false
    private var fromPhotoEditAndMyPhoto: Boolean = false

    // 视频进度更新
    private var isSeeking = false
    /**
     * Toggled by the play button and set back to false in onPrepared and on restart, so the next
     * tap after a fresh start pauses.
     */
    private var isVideoPaused = false
    /**
     * Duration in milliseconds, set in onPrepared and used as the divisor in updateVideoProgress;
     * it keeps the last video's value until another video is prepared.
     */
    private var videoDuration: Long? = 0L

    /**
     * Each handled message refreshes the progress and posts the next one 300 ms later, so the loop
     * runs until removeMessages(MSG_PROGRESS) is called.
     */
    private val MSG_PROGRESS = 0x1001
    private val progressHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            updateVideoProgress()
            sendEmptyMessageDelayed(MSG_PROGRESS, 300)
        }
    }

    /**
     * Filter mode taken from the "photoOrVideo" extra: 0 keeps non-.mp4 files, 1 keeps only .mp4
     * files, and any other value keeps everything.
     */
    private var photoOrVideo = 0
    /**
     * Makes sure the "slide" analytics event is logged at most once per activity instance.
     */
    private var hasSlid = false

    /**
     * Absolute file paths in scan order; the adapter pages over this same list object.
     */
    private val photoPaths = ArrayList<String>()
    private val binding by ActivityViewBindingDelegate(ActivityMyPhotoPreviewBinding::class.java)
    /**
     * Index of the page being shown; all toolbar actions and dialog callbacks act on photoPaths at
     * this index.
     */
    private var currentIndex = 0

    override fun initListeners() {

        binding.ivMyPhoto.setOnClickListener(this)

        binding.ivPhotoInfo.setOnClickListener(this)
        binding.ivPhotoDelete.setOnClickListener(this)
        binding.llPrintPreview.setOnClickListener(this)
        binding.llSharePreview.setOnClickListener(this)
        binding.tvNameMyPhoto.setOnClickListener(this)
        binding.ivBackPreview.setOnClickListener(this)
        binding.ivMyPhoto.setOnClickListener(this)
        binding.ivPreviewVideoPlay.setOnClickListener(this)
    }


    /**
     * Reads the entry flags and the starting index, sets up the adapter and pager, and wires the
     * seek bar; the list is still empty here and is filled later by onResume.
     */
    override fun initData() {
        photoPaths.clear()

        fromMyPhotoEntrance = intent?.extras?.getBoolean("myPhotoEntrance") ?: false
        fromMyPhoto = intent?.extras?.getBoolean("fromMyPhoto") ?: false
        fromEditPhoto = intent?.extras?.getBoolean("fromEditPhoto") ?: false
        fromPhotoEditAndMyPhoto = intent?.extras?.getBoolean("fromPhotoEditAndMyPhoto") ?: false


        currentIndex = intent?.extras?.getInt("index") ?: 0
        // Only negative values are clamped here; the upper bound is clamped in onResume once the
        // real list size is known.
        if (currentIndex < 0) {
            currentIndex = 0
        }

        if (fromMyPhotoEntrance) {
            binding.ivMyPhoto.visibility = View.VISIBLE
        } else {
            binding.ivMyPhoto.visibility = View.INVISIBLE
            binding.tvPreviewPage.visibility = View.VISIBLE
        }

        // The adapter receives the live photoPaths list, not a copy, which is why later
        // clear/addAll calls show up after notifyDataSetChanged.
        pageAdapter = PreviewPageAdapter(this, photoPaths).apply {
            imageClickListener = this@MyPhotoPreviewActivity
        }
        binding.vpPhotoPreview.adapter = pageAdapter
        binding.vpPhotoPreview.addOnPageChangeListener(this)
        // With a limit of 1 the neighbouring pages stay built, so getPlayer may return players for
        // indexes other than the current one.
        binding.vpPhotoPreview.offscreenPageLimit = 1
        binding.vpPhotoPreview.currentItem = currentIndex
        // post() queues the task on the pager's message queue, so it runs after the current setup
        // has finished.
        binding.vpPhotoPreview.post(DelayedTask(this, 12))


        // seek progress to seek
        binding.sbVideoTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            // While isSeeking is true, updateVideoProgress stops moving the thumb so it does not
            // fight the user's drag.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            // Treats the bar as a percentage of the duration; for example, a 90000 ms video
            // released at 40 seeks to 36000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val player = pageAdapter.getPlayer(currentIndex)
                // state 6: playback completed
                if (player != null && player.currentState != PhotoPageItem.CURRENT_STATE_AUTO_COMPLETE) {
                    val total = pageAdapter.getPlayer(currentIndex)?.duration
                    val progress = binding.sbVideoTime.progress
                    val seekTime = total!! * progress / 100
                    pageAdapter.getPlayer(currentIndex)?.gsyVideoManager?.seekTo(seekTime)
                }
                isSeeking = false
            }
        })

    }

    /**
     * Shows the controls, gives the page's player its path, sets the player and cache classes on
     * PlayerCore before starting, then registers callbacks that drive the progress loop and the
     * play/pause icon.
     */
    private fun playVideo(position: Int) {
        binding.llPreviewVideoControl.visibility = View.VISIBLE
        val holder = pageAdapter.getPlayer(position)
        holder?.setSource(photoPaths[position], false, null, "")
        PlayerCore.playManagerClass = ExoPlayerManager::class.java
        PlayerCore.cacheManagerClass = VideoCacheManager::class.java
        holder?.startPlayback()
        holder?.setVideoAllCallBack(object : VideoSampleCallback() {
            // Once the video is prepared, playback resumes from the seek bar position if it is
            // non-zero; this is how a drag made after completion takes effect.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                isVideoPaused = false
                videoDuration = holder.currentPlayer?.duration
                videoDuration?.let { total ->
                    val progress = binding.sbVideoTime.progress
                    if (progress != 0) {
                        // Same percentage conversion as the seek bar: a 60000 ms video with the
                        // bar at 25 seeks to 15000 ms, and a result of 0 does not seek.
                        val seekTime = total * progress / 100
                        holder.currentPlayer?.let {
                            try {
                                if (it.gsyVideoManager != null && seekTime > 0) {
                                    it.gsyVideoManager.seekTo(seekTime)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        binding.sbVideoTime.progress = 0
                    }
                    // The duration is divided by 1000 because formatDuration receives whole
                    // seconds, so 125400 ms is passed as 125.
                    binding.tvVideoTotalTime.text = formatDuration(total / 1000)
                    // Starts the 300 ms polling loop, which runs until a pause, completion or
                    // pauseAllVideos removes the messages.
                    progressHandler.sendEmptyMessage(MSG_PROGRESS)
                    binding.ivPreviewVideoPlay.setImageResource(R.drawable.ic_preview_pause)
                }
            }

            // Once the end is reached, the loop stops and the bar and clock reset to zero, and the
            // video is marked paused, so the play button takes the restart branch in onClick.
            override fun onAutoComplete(vararg objects: Any?) {
                super.onAutoComplete(*objects)
                updateVideoProgress()
                isVideoPaused = true
                progressHandler.removeMessages(MSG_PROGRESS)
                binding.ivPreviewVideoPlay.setImageResource(R.drawable.ic_preview_play)
                holder.setShowPauseCover(true)
                binding.sbVideoTime.progress = 0
                binding.tvVideoCurrentTime.text = "00:00"
            }
        })
    }


    /**
     * Converts the current player position into a 0–100 bar value; for example, 45000 ms of 90000
     * ms gives 50. Nothing is updated when the position is 0 or missing, or while the user is
     * dragging.
     */
    private fun updateVideoProgress() {
        val holder = pageAdapter.getPlayer(currentIndex)
        val playerPosition: Long? = holder?.currentPlayer?.currentPositionWhenPlaying
        if (playerPosition != null && playerPosition > 0 && videoDuration != null && !isSeeking) {
            val progress = (playerPosition * 100.0 / videoDuration!!).toInt()
            binding.sbVideoTime.progress = progress
            // The position is shown in whole seconds, so 61900 ms is formatted from 61.
            val formatPlayerPosition = formatDuration(playerPosition / 1000)
            binding.tvVideoCurrentTime.text = formatPlayerPosition
        }

    }

    /**
     * Resets and releases the player on every page the adapter reports, not just the current one,
     * then stops the progress loop and hides the video controls.
     */
    private fun pauseAllVideos() {
        for (i in 0 until pageAdapter.count) {
            pageAdapter.getPlayer(i)?.apply {
                this.setStateAndUi(PhotoPageItem.CURRENT_STATE_NORMAL)
                this.release()
            }
        }
        progressHandler.removeMessages(MSG_PROGRESS)
        binding.llPreviewVideoControl.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun updatePageIndicator() {
        if (photoPaths.isEmpty()) {
            return
        }

        if (photoPaths[currentIndex].contains(File.separator)) {
            // For "/sdcard/GPS/IMG_1.jpg" this shows "IMG_1.jpg"; a path with no separator leaves
            // the previous name in place. The underline marks the name as tappable for renaming.
            val name = photoPaths[currentIndex].substring(photoPaths[currentIndex].lastIndexOf(File.separator) + 1)
            binding.tvNameMyPhoto.text = name
            binding.tvNameMyPhoto.paint.apply {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
        }

        binding.tvPreviewPage.text = "${(currentIndex + 1)}/${photoPaths.size}"
    }

    /**
     * When the preview was opened from photo editing alone, the stack is unwound to AlbumActivity;
     * otherwise result code 8193 is returned to the caller.
     */
    override fun onBackPressed() {
        if (fromEditPhoto && !fromPhotoEditAndMyPhoto) {
            ActivityStack.getInstance().finishActivitiesUntil(AlbumActivity::class.java)
        } else {
            setResult(8193)
        }

        CameraApplication.isInPreview = true
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // The flag is set before any button is handled, so every tap in this screen, including
        // back, marks the app as being in preview.
        CameraApplication.isInPreview = true
        when (v?.id) {
            // A completed video is restarted through startPlayback. Otherwise each tap flips
            // isVideoPaused, and the new state decides whether to pause and stop polling or resume
            // and restart polling.
            R.id.ivPreviewVideoPlay -> {
                val vhCurrent = pageAdapter.getPlayer(currentIndex)
                if (vhCurrent != null && vhCurrent.currentState == PhotoPageItem.CURRENT_STATE_AUTO_COMPLETE) {
                    isVideoPaused = false
                    vhCurrent.startPlayback()
                    binding.ivPreviewVideoPlay.setImageResource(R.drawable.ic_preview_pause)
                } else {
                    isVideoPaused = !isVideoPaused

                    if (isVideoPaused) {
                        Analytics.logEvent("single_photo_page_click", "video_pause")
                        pageAdapter.getPlayer(currentIndex)?.onVideoPause()
                        binding.ivPreviewVideoPlay.setImageResource(R.drawable.ic_preview_play)
                        progressHandler.removeMessages(MSG_PROGRESS)
                    } else {
                        pageAdapter.getPlayer(currentIndex)?.gsyVideoManager?.start()
                        binding.ivPreviewVideoPlay.setImageResource(R.drawable.ic_preview_pause)
                        progressHandler.sendEmptyMessage(MSG_PROGRESS)
                        Analytics.logEvent("single_photo_page_click", "video_ continue")
                    }
                }
            }

            R.id.iv_my_photo -> {
                // canClick/recordClick limit how often repeated taps can open the album screen.
                if (!ClickThrottle.canClick()) return
                ClickThrottle.recordClick()
                val intent = Intent(this@MyPhotoPreviewActivity, MyPhotoActivity::class.java)
                intent.putExtra("goToMyPhotoFromSinglePreview", true)
                intent.putExtra("fromMyPhoto", fromMyPhoto)
                // The source extra tells MyPhotoActivity whether the preview came from the picture
                // selection flow or the camera flow.
                if (fromEditPhoto) {
                    intent.putExtra("fromMyPhotoSource", "SelectPicture")
                } else {
                    intent.putExtra("fromMyPhotoSource", "GPSCamera")
                }
                startActivity(intent)
                Analytics.logEvent("single_photo_page_click", "album")
            }

            // The dialog is filled from the label text, not from the path. "IMG_1.jpg" puts
            // "IMG_1" in the edit box with the cursor at its end and ".jpg" as the fixed suffix; a
            // name with no dot leaves whatever the box held before.
            R.id.tv_name_my_photo -> {
                if (renameDialog == null) {
                    renameDialog = RenameDialog(this@MyPhotoPreviewActivity)
                }
                renameDialog?.apply {
                    val oldName = this@MyPhotoPreviewActivity.binding.tvNameMyPhoto.text.toString()
                    sourceName = oldName //源文件名
                    if (oldName.contains(".")) {
                        val realName = oldName.substring(0, oldName.lastIndexOf("."))
                        /*-----编辑框显示-----*/
                        binding.etInputNewName.setText(realName)

                        binding.tvFileEnd.text = oldName.substring(oldName.lastIndexOf("."))
                        /*-----编辑框光标定位到文件名末尾-----*/
                        binding.etInputNewName.setSelection(realName.length)
                    }
                    binding.etInputNewName.requestFocus()
                    // The keyboard task is scheduled on a separate Timer thread 500 ms after focus
                    // is requested.
                    Timer().schedule(HideKeyboardTask(), 500L)
                }
                renameDialog?.setCallback(this@MyPhotoPreviewActivity)
                renameDialog?.show()
                Analytics.logEvent("single_photo_page_click", "rename")
            }

            // Decodes the whole file into a bitmap and prints it scaled to fit the page; for .mp4
            // pages onPageScrolled disables this button.
            R.id.ll_print_preview -> {
                val path = photoPaths[currentIndex]
                val printHelper = PrintHelper(this@MyPhotoPreviewActivity)
                printHelper.scaleMode = PrintHelper.SCALE_MODE_FIT
                printHelper.printBitmap("photoPrint", BitmapFactory.decodeFile(path))
                Analytics.logEvent("single_photo_page_click", "print")
            }

            // Throttled the same way as the album button before the current path is handed to
            // sharePdf.
            R.id.ll_share_preview -> {
                if (!ClickThrottle.canClick()) return
                ClickThrottle.recordClick()
                sharePdf(this@MyPhotoPreviewActivity, photoPaths[currentIndex])
                Analytics.logEvent("single_photo_page_click", "share")
            }

            // Does the same as onBackPressed, but finishes directly instead of going through the
            // system back handling.
            R.id.iv_back_preview -> {
                if (fromEditPhoto && !fromPhotoEditAndMyPhoto) {
                    ActivityStack.getInstance().finishActivitiesUntil(AlbumActivity::class.java)
                } else {
                    setResult(8193)
                }
                finish()
            }

            // The info dialog shows only the full path of the current file.
            R.id.iv_photo_info -> {
                if (fileInfoDialog == null) {
                    fileInfoDialog = FileInfoDialog(this@MyPhotoPreviewActivity)
                }
                /*-----显示文件路径-----*/
                fileInfoDialog?.binding?.tvFileInfoContent?.text = photoPaths[currentIndex]
                fileInfoDialog?.show()
                Analytics.logEvent("single_photo_page_click", "detail")
            }

            // The dialog opens only when there is something to delete; the actual deletion happens
            // in onDelete after the user confirms.
            R.id.iv_photo_delete -> {
                if (photoPaths.isNotEmpty()) {
                    if (deleteDialog == null) {
                        deleteDialog = DeleteDialog(this@MyPhotoPreviewActivity)
                    }
                    /*-----删除的文本设置-----*/
                    deleteDialog?.binding?.tvDeletePhotoContent?.text = getString(R.string.the_photo)
                    /*-----删除的回调-----*/
                    deleteDialog?.setCallback(this@MyPhotoPreviewActivity)
                    deleteDialog?.show()
                    Analytics.logEvent("single_photo_page_click", "delete")
                }
            }
        }
    }

    /**
     * A native ad fills the ad area first; once the adaptive banner loads it hides the native ad
     * and shows the banner. A failed banner leaves the native ad in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar(R.color.black, false)

        showNativeAd(
            binding.adsPreview.tvTitleAd,
            binding.adsPreview.tvDescribeAd,
            binding.adsPreview.ivImageAd,
            binding.adsPreview.btnAd,
            binding.adsPreview.unifiedNativeAdViewAd,
            null
        )

        AdManager.instance.loadAdForActivity(this, binding.rlBannerAdsMyPhotoPreview, "Adaptive_SelectPicture", object : BannerListener {
            override fun onAdLoaded(ad: BannerAd?) {
                binding.adsPreview.unifiedNativeAdViewAd.visibility = View.GONE
                binding.rlBannerAdsMyPhotoPreview.visibility = View.VISIBLE
            }

            override fun onAdFailed(error: AdError2) {
            }

            override fun onAdOpened() {
            }

        })

    }

    /**
     * Deletes the current file and its list entry, refreshes the pager, and finishes with result
     * 8193 when nothing is left. Otherwise the index is clamped: deleting the last of 5 files at
     * index 4 moves to index 3.
     */
    override fun onDelete() {
        Analytics.logEvent("single_photo_page_click", "delete_done")
        deleteDialog?.dismissDialog()
        File(photoPaths[currentIndex]).delete()
        photoPaths.removeAt(currentIndex)
        pageAdapter.notifyDataSetChanged()
        // 删除后关闭Activity
        if (photoPaths.isEmpty()) {
            setResult(8193)
            finish()
            return
        }


        if (currentIndex > photoPaths.size - 1) {
            currentIndex = photoPaths.size - 1

        }
        updatePageIndicator()
    }

    /**
     * The banner is released here, matching the pause and resume calls in onPause and onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdManager.instance.releaseAd(binding.rlBannerAdsMyPhotoPreview)
    }

    /**
     * Each tap toggles the chrome, using the top bar's visibility as the current state. A null
     * view, which the adapter passes, also toggles the video controls; a real view leaves them as
     * they are.
     */
    override fun onImageClick(v: View?) {
        if (v == null) {
            if (binding.llPreviewTopFunction.visibility == View.VISIBLE) {
                binding.llPreviewTopFunction.visibility = View.INVISIBLE
                binding.groupBottomFunction.visibility = View.INVISIBLE
                binding.llPreviewVideoControl.visibility = View.INVISIBLE
                binding.tvPreviewPage.visibility = View.INVISIBLE
            } else {
                binding.llPreviewTopFunction.visibility = View.VISIBLE
                binding.groupBottomFunction.visibility = View.VISIBLE
                binding.llPreviewVideoControl.visibility = View.VISIBLE
                binding.tvPreviewPage.visibility = View.VISIBLE
            }
        } else {
            if (binding.llPreviewTopFunction.visibility == View.VISIBLE) {
                binding.llPreviewTopFunction.visibility = View.INVISIBLE
                binding.groupBottomFunction.visibility = View.INVISIBLE
                binding.tvPreviewPage.visibility = View.INVISIBLE
            } else {
                binding.llPreviewTopFunction.visibility = View.VISIBLE
                binding.groupBottomFunction.visibility = View.VISIBLE
                binding.tvPreviewPage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Looks at currentIndex, not the scrolled position, and greys out the print action (30% alpha,
     * dimmer text) while that entry is an .mp4.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (photoPaths[currentIndex].endsWith(".mp4")) {
            binding.llPrintPreview.isEnabled = false
            binding.ivPreviewPrint.alpha = 0.3f
            binding.tvPreviewPrint.setTextColor(resources.getColor(R.color.white_trans_30))

        } else {
            binding.llPrintPreview.isEnabled = true
            binding.ivPreviewPrint.alpha = 1f
            binding.tvPreviewPrint.setTextColor(resources.getColor(R.color.white_trans_60))
        }

    }

    /**
     * Updates the index and labels, logs the first slide only, then stops every player before a
     * new one may start, so at most the selected .mp4 plays.
     */
    override fun onPageSelected(position: Int) {
        currentIndex = position
        updatePageIndicator()
        if (!hasSlid) {
            hasSlid = true
            Analytics.logEvent("single_photo_page_click", "slide")
        }
        pauseAllVideos()

        // Videos are recognised only by the lowercase ".mp4" suffix, the same test used by the
        // scan filter and the print toggle.
        if (photoPaths[position].endsWith(".mp4")) {
            playVideo(position)
        }
        // The bottom bar is shown again on every page change, even if a tap had hidden it.
        binding.groupBottomFunction.visibility = View.VISIBLE

    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Releasing all players on pause means playback does not continue in the background and the
     * controls are hidden on return.
     */
    override fun onPause() {
        super.onPause()
        AdManager.instance.pauseAd(binding.rlBannerAdsMyPhotoPreview)
        pauseAllVideos()
    }

    /**
     * Rebuilds photoPaths from disk on every resume, so renames or deletions made in other screens
     * show up here.
     */
    override fun onResume() {
        super.onResume()

        photoOrVideo = intent.getIntExtra("photoOrVideo", 0)
        val photoList = mutableListOf<File>()
        // Scans every entry in the parent of the photo directory, sorted by
        // FileModifiedComparator; entries that cannot be listed, such as plain files, give no
        // images.
        val folders = (File(StoragePaths.getPhotoDir())).parentFile.listFiles()?.toList()?.sortedWith(FileModifiedComparator()) ?: emptyList<File>()
        for (file in folders) {
            // Inside each folder, files passing ImageFileFilter are ordered by FileSizeComparator,
            // then filtered by photoOrVideo; with mode 0, "a.jpg" is kept and "b.mp4" is dropped.
            val imageList = file.listFiles(ImageFileFilter())?.sortedWith(FileSizeComparator()) ?: emptyList<File>()
            val list = mutableListOf<File>()
            for (imageFile in imageList) {
                val include = when (photoOrVideo) {
                    0 -> !imageFile.name.endsWith(".mp4")
                    1 -> imageFile.name.endsWith(".mp4")
                    else -> true
                }

                if (include) {
                    list.add(imageFile)
                }
            }
            photoList.addAll(list)
        }

        // The list is replaced in place rather than reassigned, because the adapter holds this
        // same object.
        photoPaths.clear()
        photoPaths.addAll(photoList.map { it.absolutePath })

        // With no matching files, this notifies the adapter and resumes the banner ad, then
        // returns.
        if (photoPaths.isEmpty()) {
            pageAdapter.notifyDataSetChanged()
            AdManager.instance.resumeAd(binding.rlBannerAdsMyPhotoPreview)
            return
        }

        // If files disappeared while away, the index is clamped: with 3 files left and
        // currentIndex 5, it becomes 2.
        if (currentIndex > photoPaths.size - 1) {
            currentIndex = photoPaths.size - 1
        }

        pageAdapter.notifyDataSetChanged()
        // The pager is moved back to the clamped index after the refresh, and the labels are then
        // redrawn from the new list.
        binding.vpPhotoPreview.currentItem = currentIndex

        updatePageIndicator()

        AdManager.instance.resumeAd(binding.rlBannerAdsMyPhotoPreview)
    }

    /**
     * An empty name is rejected with a toast and the dialog stays open. The new path is made by
     * replacing the label text inside the old path; for example, "/d/IMG_1.jpg" with label
     * "IMG_1.jpg" and newName "trip.jpg" becomes "/d/trip.jpg".
     */
    override fun onRename(newName: String) {
        if (newName.isEmpty()) {
            ToastUtils.show(getString(R.string.empty_photo_name))
            return
        }
        Analytics.logEvent("single_photo_page_click", "rename_done")

        val oldPath: String = photoPaths[currentIndex]
        val newPath = oldPath.replace(binding.tvNameMyPhoto.text.toString().trim(), newName)
        /*-----检测文件是否存在-----*/
        for (i in 0..<photoPaths.size) {
            // A name already in the list stops the rename and keeps the dialog open; a file that
            // exists on disk but is not in the list is caught by the exists() check below.
            if (photoPaths.contains(newPath)) {
                ToastUtils.show(getString(R.string.file_exist1))
                return
            }
        }

        if (oldPath.isNotEmpty() && newPath.isNotEmpty()) {
            val oldFile = File(oldPath)
            val newFile = File(newPath)
            if (newFile.exists()) {
                ToastUtils.show(CameraApplication.appContext.getString(R.string.file_exist))
            } else {
                // Only a successful renameTo updates the label and the list entry. Scan broadcasts
                // are then sent for both the new and the old path, so the media index can add the
                // new file and drop the old one.
                if (oldFile.renameTo(newFile)) {
                    binding.tvNameMyPhoto.text = newName
                    photoPaths[currentIndex] = newPath
                    val intentScanNew = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intentScanNew.setData(Uri.fromFile(File(newPath)))
                    CameraApplication.appContext.sendBroadcast(intentScanNew)
                    val intentScanOld = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intentScanOld.data = Uri.fromFile(File(oldPath))
                    CameraApplication.appContext.sendBroadcast(intentScanOld)
                }
            }
        }

        // The dialog closes after the exists() toast and after a failed renameTo as well; only the
        // empty-name and duplicate-in-list checks keep it open.
        renameDialog?.dismissDialog()
    }
}
