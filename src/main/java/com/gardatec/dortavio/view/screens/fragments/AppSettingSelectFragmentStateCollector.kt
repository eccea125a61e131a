package com.gardatec.dortavio.view.screens.fragments

import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of [AppSettingSelectFragment]: collects the view model's state while the view is
 * STARTED.
 */
class AppSettingSelectFragmentStateCollector(private val fragment: AppSettingSelectFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewLifecycleStartedJob(fragment)
    }
}
