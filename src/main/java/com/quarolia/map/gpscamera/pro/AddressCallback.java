/*
 * Fills the stamp gallery's weather fields from an OpenWeather response. The Kelvin temperature is
 * converted once, in the unit chosen in the watermark settings, and the same text goes to every
 * card. The weather line is the main text of the first weather entry. Two parallel arrays pair
 * each card's weather view and temperature view by index, so one loop fills them both.
 */
package com.quarolia.map.gpscamera.pro;

import android.widget.TextView;

import com.quarolia.map.gpscamera.pro.databinding.ActivityWatermarkStampBinding;
import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.WatermarkStampActivity;

/**
 * Weather for the stamp gallery: puts the weather text and the temperature, in the unit the
 * settings choose (temperatureStyle 0 Fahrenheit, 1 Celsius), on all eight theme cards.
 */
public final class AddressCallback implements WeatherFetcher.WeatherCallback {
    private final WatermarkStampActivity activity;
    private final WatermarkSettingBean watermarkSetting;

    public AddressCallback(WatermarkStampActivity activity, WatermarkSettingBean watermarkSetting) {
        this.activity = activity;
        this.watermarkSetting = watermarkSetting;
    }

    @Override
    public void onSuccess(OpenWeatherDataBean data) {
        // The fetch answers on OkHttp's thread; the cards are changed on the main thread.
        activity.runOnUiThread(() -> {
            // The binding is read inside the posted block, so the views come from the activity as
            // it is when the block runs.
            ActivityWatermarkStampBinding binding = activity.getBinding();
            // Both arrays must list the eight cards in the same order, because one index drives
            // both.
            TextView[] weatherViews = {
                    binding.watermarkDefault.tvLocationWeather,
                    binding.watermarkWork.tvWatermarkWorkWeather,
                    binding.watermarkEngineering.tvWatermarkEngineeringWeather,
                    binding.watermarkChristmas.tvWatermarkChristmasWeather,
                    binding.watermarkBirthday.tvWatermarkBirthdayWeather,
                    binding.watermarkSport.tvWatermarkSportWeather,
                    binding.watermarkFoods.tvWatermarkFoodsWeather,
                    binding.watermarkEmotion.tvWatermarkGoodTimeWeather
            };
            TextView[] temperatureViews = {
                    binding.watermarkDefault.tvLocationTemperature,
                    binding.watermarkWork.tvWatermarkWorkTemperature,
                    binding.watermarkEngineering.tvWatermarkEngineeringTemperature,
                    binding.watermarkChristmas.tvWatermarkChristmasTemperature,
                    binding.watermarkBirthday.tvWatermarkBirthdayTemperature,
                    binding.watermarkSport.tvWatermarkSportTemperature,
                    binding.watermarkFoods.tvWatermarkFoodsTemperature,
                    binding.watermarkEmotion.tvWatermarkGoodTimeTemperature
            };
            // Example: 293.15 K is 20 °C or 68 °F; the text format depends on the converter
            // called.
            double kelvin = data.getMain().getTemp();
            // Any style other than 0, not just 1, falls through to Celsius.
            String temperature = watermarkSetting.getTemperatureStyle() == 0
                    ? PermissionIntentFactory.kelvinToFahrenheit(kelvin)
                    : PermissionIntentFactory.kelvinToCelsius(kelvin);
            for (int i = 0; i < weatherViews.length; i++) {
                // An empty weather list leaves each card's weather text as it was, but the
                // temperature is still set.
                if (!data.getWeather().isEmpty()) {
                    weatherViews[i].setText(data.getWeather().get(0).getMain());
                }
                temperatureViews[i].setText(temperature);
            }
        });
    }

    // A failed fetch leaves the cards' weather as it was.
    @Override
    public void onError() {
    }
}
