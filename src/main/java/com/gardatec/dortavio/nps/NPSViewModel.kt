/*
 * Holds the NPS dialog's state and routes its events. On creation it collects the user-info flow,
 * and each successful result with a non-empty id copies that id and the country code into the view
 * state. Each dialog event is handed, with this view model, to NpsDialogEventLambda inside
 * viewModelScope. Dismissal records the Nps intro screen as shown through IntroManager.
 */
package com.gardatec.dortavio.nps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dortavio.core.analytics.Analytics
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import dortavio.core.common.network.ResultState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase

@HiltViewModel
class NPSViewModel @Inject constructor(
    val analytics: Analytics,
    private val getUserInfoUserCase: GetUserInfoUserCase,
    val npsRepository: NPSRepository,
    val customLoggingRepository: CustomLoggingRepository,
    private val introManager: IntroManager,
) : ViewModel() {

    /**
     * Starts with empty userId and countryId, and observers see these until a successful user
     * result arrives.
     */
    private val _viewState = MutableStateFlow(
        ViewState(
            userId = "", countryId = ""
        )
    )
    val viewState = _viewState.asStateFlow()

    private val _viewEffect = MutableStateFlow<Any?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    init {
        viewModelScope.launch {
            // Non-success results end only that emission; collection continues for the view
            // model's lifetime, so a later user result overwrites the state.
            getUserInfoUserCase().collect { result ->
                val user = (result as? ResultState.Success)?.data ?: return@collect
                // A success whose id is empty leaves the previous state unchanged.
                if (user.id.isNotEmpty()) {
                    _viewState.update {
                        it.copy(
                            userId = user.id, countryId = user.countryCode
                        )
                    }
                }
            }
        }
    }

    fun sendEvent(event: NPSDialogEvent) {
        viewModelScope.launch {
            // The event runs in viewModelScope, so unfinished work is cancelled when the view
            // model is cleared.
            NpsDialogEventLambda(this@NPSViewModel, event)()
        }
    }

    fun dismissNps() {
        // The fragment calls this from its button handlers and from onDismiss, so it can run more
        // than once for one dialog.
        introManager.introShown(IntroScreen.Nps)
    }

    enum class NPSDialogEvent {
        PRESENTED, POSITIVE, NEGATIVE
    }
}
