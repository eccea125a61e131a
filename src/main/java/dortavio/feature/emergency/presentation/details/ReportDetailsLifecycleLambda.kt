/*
 * Runs ReportDetailsLifecycleBlock each time the activity reaches CREATED. execute suspends until
 * the activity's lifecycle is destroyed.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ReportDetailsLifecycleLambda(private val activity: IncidentReportDetailsActivity) {
    suspend fun execute() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ReportDetailsLifecycleBlock(activity).execute()
        }
    }

}
