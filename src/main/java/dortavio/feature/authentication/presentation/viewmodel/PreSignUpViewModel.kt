/*
 * Tracks whether the pre-sign-up confirmation is enabled. The state starts disabled and is exposed
 * as a read-only flow, which onEnabledChanged replaces from a Boolean.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presentation.state.ConfirmationViewState
import app.presentation.state.DisabledState
import app.presentation.state.EnabledState
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreSignUpViewModel @Inject constructor() : ViewModel() {

    private val _preSignUpViewState = MutableStateFlow(ConfirmationViewState(DisabledState))
    val preSignUpViewState = _preSignUpViewState.asStateFlow()

    fun onEnabledChanged(value: Boolean) {
        viewModelScope.launch {
            // true maps to EnabledState and false to DisabledState. A StateFlow drops a new value
            // equal to its current one, so repeating the same Boolean may not notify collectors.
            val toggleState = if (value) EnabledState else DisabledState
            _preSignUpViewState.emit(ConfirmationViewState(toggleState))
        }
    }

}
