package com.gardatec.dortavio.nps

import app.analytics.events2.AnalyticsEvent
import analytics.AnalyticsEvents
import app.analytics.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.AppSession
import dagger.hilt.android.lifecycle.HiltViewModel
import app.intro.IntroManager
import intro.NpsIntro
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.CustomLoggingRepository
import dortavio.feature.authentication.domain.usecase.ObserveAuthStatusUseCase

@HiltViewModel
class NPSViewModel @Inject constructor(
    val analytics: EventTracker,
    private val getUserInfoUserCase: ObserveAuthStatusUseCase,
    val npsRepository: NpsComponentMarker,
    val customLoggingRepository: CustomLoggingRepository,
    private val introManager: IntroManager,
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        ViewState(
            userId = "", countryId = ""
        )
    )
    val viewState = _viewState.asStateFlow()

    private val _viewEffect = MutableStateFlow<Any?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    /**
     * The state is filled only when the session user has an id; otherwise both fields keep their
     * empty initial values.
     */
    init {
        val user = AppSession.currentUser
        user.id?.let { id ->
            _viewState.update {
                it.copy(
                    userId = id, countryId = user.countryId.toString()
                )
            }
        }
    }

    fun sendEvent(event: NPSDialogEvent) {
        // Each event is logged in its own coroutine on viewModelScope, so the call returns at once
        // and pending logging stops if the view model is cleared.
        viewModelScope.launch {
            when (event) {
                NPSDialogEvent.PRESENTED -> {
                    analytics.logEvent(
                        AnalyticsEvent(AnalyticsEvents.NPS_DIALOG_PRESENTED)
                    )
                }
                NPSDialogEvent.POSITIVE -> {
                    analytics.logEvent(
                        AnalyticsEvent(AnalyticsEvents.NPS_RATING_POSITIVE)
                    )
                }
                NPSDialogEvent.NEGATIVE -> {
                    analytics.logEvent(
                        AnalyticsEvent(AnalyticsEvents.NPS_RATING_NEGATIVE)
                    )
                }
            }
        }
    }

    /**
     * The fragment calls this from onDismiss and again after each button path, so it can run more
     * than once per dialog.
     */
    fun dismissNps() {
        introManager.removeIntro(NpsIntro)
    }

    enum class NPSDialogEvent {
        PRESENTED, POSITIVE, NEGATIVE
    }
}
