/*
 * Fetches the current weather for a coordinate over HTTP and reports the parsed result through a
 * callback. fetch builds a query with lat, lon and appid parameters on the shared weatherUrl, and
 * getWeather sends it asynchronously with the shared OkHttp client, so the callback runs on an
 * OkHttp worker thread, not the caller's. A successful response whose body is valid JSON becomes
 * an OpenWeatherDataBean for onSuccess, while network failures and non-2xx responses go to
 * onError.
 */
package com.quarolia.map.gpscamera.pro;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONValidator;
import com.google.android.gms.maps.model.LatLng;
import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class WeatherFetcher {

    /**
     * One client serves every request, so OkHttp pools connections and threads across calls.
     */
    public static OkHttpClient client = new OkHttpClient();

    /**
     * The current-weather endpoint; a test points it at a local stand-in of the server.
     */
    public static String weatherUrl = "http://api.openweathermap.org/data/2.5/weather";

    static {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(60 * 1000, TimeUnit.SECONDS)
                .writeTimeout(60 * 1000, TimeUnit.SECONDS)
                .readTimeout(60 * 1000, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * 获取天气信息的回调接口
     */
    public interface WeatherCallback {
        /**
         * 获取天气成功的回调
         *
         * @param data 获取到的数据
         */
        void onSuccess(OpenWeatherDataBean data);

        /**
         * 获取天气失败的回调
         *
         */
        void onError();
    }

    /**
     * 根据经纬度获取当前天气
     *
     * @param latLng   经纬度信息
     * @param callback 获取天气的回调接口
     */
    public static void fetch(LatLng latLng, WeatherCallback callback) {
        // Coordinates use Java's default double formatting, so 48.85 and 2.35 give
        // ?lat=48.85&lon=2.35, while values below 0.001 print in E notation, such as 1.0E-4;
        // latLng must not be null.
        String url = new StringBuilder(weatherUrl).append("?lat=")
                .append(latLng.latitude).append("&lon=")
                .append(latLng.longitude).append("&appid=")
                .append("YOUR_OPENWEATHER_APP_ID").toString();
        getWeather(url, callback);
    }

    /**
     * 获取当前天气情况
     *
     * @param url      访问天气的地址
     * @param callback 获取天气的回调接口
     */
    private static void getWeather(String url, WeatherCallback callback) {
        // With an empty url, onError runs synchronously on the caller's thread before any request
        // is made; this path has no null check on callback.
        if (TextUtils.isEmpty(url)) {
            callback.onError();
            return;
        }
        OkHttpClient client = WeatherFetcher.client;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Objects.toString(e);
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read only on success, and string() consumes and closes it.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().string();
                    try {
                        JSONValidator checker = JSONValidator.from(result);
                        // Text that fails validation leaves the callback uncalled: neither
                        // onSuccess nor onError runs.
                        if (checker.validate()) {
                            OpenWeatherDataBean openWeatherDataBean = (OpenWeatherDataBean) JsonUtils.parseObject(OpenWeatherDataBean.class, result);
                            if (callback != null) {
                                callback.onSuccess(openWeatherDataBean);
                            }
                        }
                    } catch (IllegalStateException e) {
                        // 无法解析的响应直接忽略
                    }
                } else {
                    // A non-2xx response, or a 2xx response without a body, is closed before
                    // onError so its connection is released.
                    response.close();
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        });
    }
}
