package com.gardatec.dortavio.quiz.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import quiz.QuizRepository

/**
 * View model of the quiz reminder sheet: shows the single dashcam the user owns and, on "no",
 * postpones the quiz before the sheet closes.
 */
@HiltViewModel
class DeviceStateViewModel @Inject constructor(
    val vehicleRegistry: VehicleListHandler,
    private val introManager: IntroManager,
    val quizRepository: QuizRepository,
) : ViewModel() {

    internal val _deviceState = MutableStateFlow(QuizReminderState(null, null, null, false, true))
    val state: StateFlow<QuizReminderState> = _deviceState.asStateFlow()
    val reminderState: StateFlow<QuizReminderState> get() = state

    /** Null means no pending destination; eventHandled clears it once consumed. */
    val eventState = MutableStateFlow<QuizProgressBase?>(null)

    init {
        DeviceStateUpdateCoroutine(this).run()
    }

    fun triggerEvent(event: QuizStateStableHolder) {
        QuizReminderEventHandler(event, this).handle()
    }

    suspend fun requestQuiz() {
        QuizLoadingCoroutine(this).run()
    }

    fun eventHandled() {
        eventState.update { null }
    }

    override fun onCleared() {
        super.onCleared()
        // The reminder sheet is closed: its intro leaves the queue, so the next one can show.
        introManager.introShown(IntroScreen.QuizReminder)
    }
}
