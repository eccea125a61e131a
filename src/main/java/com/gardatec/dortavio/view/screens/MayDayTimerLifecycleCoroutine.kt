package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs WdrEvent each time the lifecycle reaches CREATED and cancels it when the lifecycle falls
 * below CREATED.
 */
public suspend fun MayDayTimerActivity.mayDayTimerLifecycleCoroutine() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        this@mayDayTimerLifecycleCoroutine.WdrEvent()
    }
}
