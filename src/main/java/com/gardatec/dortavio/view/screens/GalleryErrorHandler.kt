/*
 * Passes each ViewState the flow emits straight to the activity's viewStateListener, one call per
 * value, with no filtering.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel
import kotlinx.coroutines.flow.FlowCollector

class GalleryErrorHandler(private val activity: LanguageSelectorActivity): FlowCollector<LanguageSelectorViewModel.ViewState> {
    override suspend fun emit(value: LanguageSelectorViewModel.ViewState) {
        activity.viewStateListener(value)
    }
}
