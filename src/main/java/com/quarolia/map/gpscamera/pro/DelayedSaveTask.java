package com.quarolia.map.gpscamera.pro;

import android.location.Address;

import com.bumptech.glide.Glide;
import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

import java.util.List;

/**
 * Work posted to the main thread, chosen by kind.
 */
public final class DelayedSaveTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedSaveTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Stamp gallery: the geocoded address goes on all eight theme cards.
                List<Address> addresses = (List<Address>) first;
                WatermarkStampActivity activity = (WatermarkStampActivity) second;
                if (addresses == null || addresses.isEmpty()) {
                    return;
                }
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
