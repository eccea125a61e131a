/*
 * Supplies the given activity's default ViewModel factory each time it is invoked.
 */
package dortavio.feature.emergency.presentation.details

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val activity: IncidentReportDetailsActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
