/*
 * Holds one weather response, a kind and an untyped screen, and run casts the screen to the
 * activity that kind expects: 7 is the theme editor, 8 the photo editor. Both cases read the
 * temperature from the response in Kelvin and show the first weather entry's main text. The unit
 * comes from the screen's watermark settings at the moment run executes. Any other kind does
 * nothing.
 */
package com.quarolia.map.gpscamera.pro;

import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean;
import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;
import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;

/**
 * Shows fetched weather on a screen (run on the main thread), chosen by kind.
 */
public final class WeatherUiTask implements Runnable {
    public final int kind;
    public final OpenWeatherDataBean data;
    public final Object screen;

    public WeatherUiTask(int kind, OpenWeatherDataBean data, Object screen) {
        this.kind = kind;
        this.data = data;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // Theme editor: the weather text and the temperature, in the unit chosen
                // (temperatureStyle 0 Fahrenheit, 1 Celsius), on the stamp preview and the
                // settings rows. The Kelvin value is kept for a later change of unit.
                EditThemeActivity activity = (EditThemeActivity) screen;
                double kelvin = data.getMain().getTemp();
                // The Kelvin value is stored before any text is set.
                activity.setTemperatureKelvin(kelvin);
                // An empty weather list leaves the previous weather text as it was, while the
                // temperature is still shown.
                if (!data.getWeather().isEmpty()) {
                    String weather = data.getWeather().get(0).getMain();
                    activity.getTvWeather().setText(weather);
                    activity.getBinding().tvEditThemWeather.setText(weather);
                }
                // Any temperatureStyle other than 0 gives Celsius, not only 1.
                String temperature = activity.getMWatermarkSettingBean().getTemperatureStyle() == 0
                        ? PermissionIntentFactory.kelvinToFahrenheit(kelvin)
                        : PermissionIntentFactory.kelvinToCelsius(kelvin);
                activity.getTvTemperature().setText(temperature);
                activity.getBinding().tvEditThemTemperature.setText(temperature);
                return;
            }
            case 8: {
                // Photo editor's stamp: the weather text and the temperature in the stamp's unit.
                PhotoEditActivity activity = (PhotoEditActivity) screen;
                double kelvin = data.getMain().getTemp();
                // Either stamp view may be null, and then that value is skipped. Unlike kind 7,
                // nothing here stores the Kelvin value.
                if (!data.getWeather().isEmpty() && activity.getWeatherText() != null) {
                    activity.getWeatherText().setText(data.getWeather().get(0).getMain());
                }
                if (activity.getTemperatureText() != null) {
                    activity.getTemperatureText().setText(activity.getMWatermarkSettingBean().getTemperatureStyle() == 0
                            ? PermissionIntentFactory.kelvinToFahrenheit(kelvin) : PermissionIntentFactory.kelvinToCelsius(kelvin));
                }
                return;
            }
            // Unknown kinds return without touching any screen.
            default:
                return;
        }
    }
}
