package com.gardatec.dortavio.view.screens

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Defaults come straight from the activity, so there is no CreationExtras.Empty fallback here.
 */
class MayDayCreationExtrasProducer(private val activity: MayDayTimerActivity) : Function0<CreationExtras>  {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        // Evaluate extrasProducer; if it returns non-null, use it
        extrasProducer?.let { producer ->
            producer()?.let { return it }
        }

        // Fallback: use the activity's default extras
        return activity.defaultViewModelCreationExtras
    }
}
