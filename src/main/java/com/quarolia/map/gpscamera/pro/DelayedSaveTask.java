package com.quarolia.map.gpscamera.pro;

import android.location.Address;

import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;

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
            default:
                return;
        }
    }
}
