/*
 * Shows a success snackbar when new awards arrive while the app is in the foreground and Android
 * Auto is not running, then empties the awards holder.
 */
package com.gardatec.dortavio.quiz.presentation

import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.utils.SnackBarHelper
import dortavio.core.ui.view.SnackBarType
import app.awards.NewAwardsModel

class NewAwardsCollector(private val fragment: QuizRecommendationsFragment) : FlowCollector<NewAwardsModel> {
    override suspend fun emit(value: NewAwardsModel) {
        if (!value.awards.isNullOrEmpty()) {
            if (!fragment.commonData.isAndroidAutoRunning && !fragment.appBackgroundStateHolder.isAppInBackground) {
                fragment.view?.let {
                    SnackBarHelper.showSnackBar(it, fragment.getString(R.string.you_just_received_an_award), SnackBarType.SUCCESS)
                }
                // Clearing happens even when the fragment has no view, but it is skipped when
                // awards arrive in the background or during Android Auto.
                fragment.viewModel.newAwardsHolder.clear()
            }
        }
    }
}
