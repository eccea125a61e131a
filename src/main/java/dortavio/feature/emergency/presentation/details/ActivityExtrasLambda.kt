/*
 * Produces CreationExtras for view model creation; because extrasProducer is set to null and never
 * reassigned, invoke always returns the activity's defaultViewModelCreationExtras.
 */
package dortavio.feature.emergency.presentation.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLambda(activity: IncidentReportDetailsActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    private val thisViewModels: ComponentActivity = activity

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer()
        } else {
            (this.thisViewModels.defaultViewModelCreationExtras)
        }
    }
}
