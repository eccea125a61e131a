/*
 * Closes the quiz result sheet on each emitted state, and first queues an error snackbar when the
 * state is ShowErrorState.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.SnackBarType

internal class ErrorMessageCollector(private val fragment: QuizResultBottomSheet) : FlowCollector<QuizStableBase> {
    override suspend fun emit(value: QuizStableBase) {
        // The snackbar is skipped when the host is not a BaseActivity, and a null error message
        // falls back to the generic string.
        when(value) {
            is ShowErrorState -> (fragment.requireActivity() as? BaseActivity)?.enqueueSnackbar(
                value.getError().message ?: fragment.getString(R.string.services_something_went_wrong),
                SnackBarType.ERROR,
                -1,
                null
            )
        }
        // Runs for every value, not only errors, so any emission closes the sheet.
        fragment.dismiss()
    }
}
