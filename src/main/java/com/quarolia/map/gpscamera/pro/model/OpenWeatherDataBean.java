/*
 * No method here writes the fields, so they keep their defaults (null references, 0.0 temperature)
 * until something sets them by field name.
 */
package com.quarolia.map.gpscamera.pro.model;

import java.util.List;

/**
 * The parts of an OpenWeatherMap current-weather reply the app shows: weather[].main (e.g.
 * "Clouds") and main.temp (Kelvin). Field names follow the reply's JSON keys.
 */
public class OpenWeatherDataBean {
    private List<WeatherBean> weather;
    private MainBean main;

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public MainBean getMain() {
        return main;
    }

    public static class WeatherBean {
        private String main;

        public String getMain() {
            return main;
        }
    }

    public static class MainBean {
        /**
         * Kelvin, so 293.15 minus 273.15 gives 20 °C.
         */
        private double temp;

        public double getTemp() {
            return temp;
        }
    }
}
