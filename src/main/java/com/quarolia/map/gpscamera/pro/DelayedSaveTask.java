/*
 * Runs one of three main-thread jobs, picked by kind, on the two objects handed to the
 * constructor. Kind 2 stamps the edited photo, saves it, and then leads through an interstitial to
 * the preview. Kind 3 writes the geocoded place onto every stamp card. Kind 5 loads a saved photo
 * into the camera screen's album thumbnail. Any other kind does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;

import com.quarolia.map.gpscamera.pro.databinding.ActivityPhotoEditBinding;
import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding;
import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;
import com.quarolia.map.gpscamera.pro.view.activity.PreviewAfterAdCallbackAlt;
import com.bumptech.glide.Glide;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Work posted to the main thread, chosen by kind.
 */
public final class DelayedSaveTask implements Runnable {
    public final int kind;
    /**
     * The meaning depends on kind: the PhotoEditActivity for 2, the List<Address> for 3, the saved
     * file path for 5.
     */
    public final Object first;
    /**
     * The BitmapHolder<String> that receives the saved path for 2, the WatermarkStampActivity for
     * 3, the CameraPhotoFragment for 5.
     */
    public final Object second;

    public DelayedSaveTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // Photo editor: the stamp (rlWatermark) drawn onto a copy of the photo where it sits
                // over it, saved into Projects/MyPhoto/<date>; gallery, toast, then the
                // "Inter_PictureSave" interstitial and the preview.
                PhotoEditActivity activity = (PhotoEditActivity) first;
                BitmapHolder<String> path = (BitmapHolder<String>) second;
                Bitmap photo = activity.savedBitmap;
                // Without a bitmap nothing is saved and no toast, ad or preview follows.
                if (photo == null) {
                    return;
                }
                ActivityPhotoEditBinding binding = activity.getBinding();
                // A mutable ARGB_8888 copy is needed because a Canvas draws only into a mutable
                // bitmap, and savedBitmap itself is left unstamped.
                Bitmap stamped = photo.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(stamped);
                // The bitmap sits centred in pvSelectPhoto (ActionRunnable2 case 25 bounds the stamp the same way).
                canvas.translate(binding.rlWatermark.getLeft() - binding.pvSelectPhoto.getLeft() - (binding.pvSelectPhoto.getWidth() - photo.getWidth()) / 2f,
                        binding.rlWatermark.getTop() - binding.pvSelectPhoto.getTop() - (binding.pvSelectPhoto.getHeight() - photo.getHeight()) / 2f);
                // The canvas was shifted so the stamp lands where it sits on screen. For example,
                // a 1000 px bitmap in a 1200 px pvSelectPhoto at left 0 has a 100 px margin, so a
                // stamp at left 300 draws at x 200 of the bitmap.
                binding.rlWatermark.draw(canvas);
                // The path is stored in the shared holder so that PreviewAfterAdCallbackAlt can
                // open this file after the ad.
                path.value = BitmapNamer.saveToDir(stamped, StoragePaths.getPhotoDir());
                // The extension is passed with its dot, so "x/2024.jpg" gives ".jpg".
                FileUtilsKt.notifyPhotoGallery(activity, path.value, path.value.substring(path.value.lastIndexOf(".")));
                ToastUtils.show(activity.getString(R.string.save_successfully));
                InterstitialAdManager.getInstance().showInterstitial(activity, "Inter_PictureSave",
                        new PreviewAfterAdCallbackAlt(new ArrayList<String>(), path, activity));
                return;
            }
            case 3: {
                // Stamp gallery: the geocoded address goes on all eight theme cards.
                List<Address> addresses = (List<Address>) first;
                WatermarkStampActivity activity = (WatermarkStampActivity) second;
                // With a null or empty geocoder result the cards keep their current text.
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
                // Only the first line of the first address is used.
                String place = addresses.get(0).getAddressLine(0);
                ActivityWatermarkStampBinding binding = activity.getBinding();
                binding.watermarkDefault.tvLocationPlace.setText(place);
                binding.watermarkWork.tvWatermarkWorkPlace.setText(place);
                binding.watermarkEngineering.tvWatermarkEngineeringPlace.setText(place);
                binding.watermarkChristmas.tvWatermarkChristmasPlace.setText(place);
                binding.watermarkBirthday.tvWatermarkBirthdayPlace.setText(place);
                binding.watermarkSport.tvWatermarkSportPlace.setText(place);
                binding.watermarkFoods.tvWatermarkFoodsPlace.setText(place);
                binding.watermarkEmotion.tvWatermarkGoodTimePlace.setText(place);
                return;
            }
            case 5: {
                // Camera photo page: the saved photo becomes the album thumbnail.
                CameraNewActivity activity = (CameraNewActivity) ((CameraPhotoFragment) second).getActivity();
                if (activity == null) {
                    return;
                }
                Glide.with(activity).load((String) first).into(activity.binding.rivAlbumThumb);
                return;
            }
            default:
                return;
        }
    }
}
