/*
 * Returns extrasProducer's extras when it is set, and otherwise MainActivity's default view-model
 * creation extras, read at each call.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityExtrasProducer (
    private val activity: MainActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
