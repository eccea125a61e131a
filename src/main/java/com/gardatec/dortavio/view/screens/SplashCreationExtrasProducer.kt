/*
 * Supplies ViewModel creation extras. Because extrasProducer is always null, the activity's
 * default creation extras are returned.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.viewmodel.CreationExtras

internal class SplashCreationExtrasProducer(
    private val activity: SplashActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
