/*
 * Launches ChooseDeviceOnMainLambda for the gallery device fragment as a new coroutine on the main
 * dispatcher, so its work runs on the main thread.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchOnMainLambda(private val fragment: GalleryChooseDeviceFragment) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      scope.launch(Dispatchers.Main, block = ChooseDeviceOnMainLambda(fragment))
   }
}
