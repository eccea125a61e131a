/*
 * Supplies view-model creation extras for the language selector, taken from the activity's
 * defaults.
 */
package com.gardatec.dortavio.view.screens

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LanguageSelectorExtrasLambda(activity: LanguageSelectorActivity) : () -> CreationExtras {
    /**
     * This is always null, so invoke always returns the activity's defaults.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    private val activity: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
