/*
 * Passes the weather reply to the UI: a successful reply is wrapped with the fragment and posted
 * through AdError2.runOnUiThread, and an error is dropped.
 */
package com.quarolia.map.gpscamera.pro

import com.quarolia.map.gpscamera.pro.model.OpenWeatherDataBean
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment

/** The weather for the stamp's saved place: shown on the main thread (TaskRunnable2 case 10). */
class MapCameraCallback(val fragment: BaseFragment) : WeatherFetcher.WeatherCallback {
    override fun onSuccess(data: OpenWeatherDataBean) {
        AdError2.runOnUiThread(TaskRunnable2(10, data, fragment))
    }

    override fun onError() {
    }
}
