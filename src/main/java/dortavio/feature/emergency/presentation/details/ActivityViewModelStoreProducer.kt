/*
 * Returns the given activity's ViewModelStore on every call, as a producer function.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: IncidentReportDetailsActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
