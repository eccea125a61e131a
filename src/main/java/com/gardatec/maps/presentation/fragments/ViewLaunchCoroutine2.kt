/*
 * Starts two separate coroutines in the given scope: CategoriesStateJob on the main dispatcher,
 * and collection of the view model's eventState on the scope's own dispatcher.
 */
package com.gardatec.maps.presentation.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewLaunchCoroutine2(private val activity : BaseSplashActivity){
    fun launchAll(scope: CoroutineScope){
        scope.launch(Dispatchers.Main){
            CategoriesStateJob(activity).run()
        }
        scope.launch {
            activity.getViewModel().eventState.collect(EventStateCollector(activity))
        }

    }

}
