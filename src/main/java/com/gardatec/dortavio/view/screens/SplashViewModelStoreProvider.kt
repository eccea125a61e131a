/*
 * Returns the splash activity's own ViewModelStore on each call, so view models stored there are
 * scoped to that activity.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelStore

class SplashViewModelStoreProvider(private val activity: SplashActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
