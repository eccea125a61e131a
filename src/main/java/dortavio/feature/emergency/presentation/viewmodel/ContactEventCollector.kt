/*
 * Turns each ApiResult from a collected flow into a one-shot effect that it emits into the view
 * model's mutableEventState, so the screen reacts to errors, progress and success through events
 * only.
 */
package dortavio.feature.emergency.presentation.viewmodel

import app.emergency2.ErrorEffect
import app.emergency2.ReportCreatedEffect
import app.emergency2.ReportDismissedEffect
import app.emergency2.ReportFailedEffect
import event.ApiResult
import event.ApiSuccess
import event.ErrorState
import event.GenericError
import event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class ContactEventCollector(private val viewModel: EmergencyViewModel) : FlowCollector<ApiResult> {

    /**
     * The when is the function's expression body, so it must cover every ApiResult case; a new
     * ApiResult subtype needs a branch here.
     */
    override suspend fun emit(value: ApiResult) = when(value) {
        is GenericError -> {
            // The error may be null, and then ErrorEffect receives a null message.
            viewModel.mutableEventState.emit(
                value = ErrorEffect(message = value.error?.message)
            )
        }
        is LoadingState -> {
            viewModel.mutableEventState.emit(value = ReportCreatedEffect)
        }
        is ErrorState -> {
            viewModel.mutableEventState.emit(
                value = ReportFailedEffect
            )
        }
        is ApiSuccess -> {
            viewModel.mutableEventState.emit(
                value = ReportDismissedEffect
            )
        }
    }

}
