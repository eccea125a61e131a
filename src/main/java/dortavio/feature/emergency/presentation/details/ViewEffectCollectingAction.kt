/*
 * Forwards each view effect from the view model to the activity's viewEffectListener.
 */
package dortavio.feature.emergency.presentation.details

internal val ViewEffectCollectingAction: suspend IncidentReportDetailsActivity.() -> Unit = {
    viewModel.viewEffects.collect { event ->
        viewEffectListener(event)
    }
}
