/*
 * Suspends until the preferences data store emits its first value, then sets the loading state and
 * the navigation state to true, in that order.
 */
package com.quarolia.map.gpscamera.pro

import com.quarolia.map.gpscamera.pro.view.activity.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The splash's loading step: reads the preferences once, then marks loading done and asks to navigate. */
class SplashLoadTask(private val viewModel: SplashViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() waits only for the first emission and stops collecting after it. The value it
        // returns is discarded.
        viewModel.dataStore.data.first()
        viewModel.loadingState.value = true
        viewModel.navigateState.value = true
    }
}
