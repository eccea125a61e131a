/*
 * Holds a one-shot authentication event for the screen, seeded from navigation arguments in the
 * saved state; the UI observes it and clears it by calling eventHandled once the event has been
 * shown.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.dialogs.AuthEvent
import app.dialogs.ShowLogoutDialog
import app.dialogs.ShowSnackBar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import dortavio.core.ui.view.SnackBarType

@HiltViewModel
class AuthEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _eventState = MutableStateFlow<AuthEvent?>(null)
    val eventState = _eventState.asStateFlow()

    init {
        savedStateHandle.get<Int>("KEY_SNACKBAR_MESSAGE")?.let {
            _eventState.value = ShowSnackBar(it, SnackBarType.SUCCESS)
        }
        // This check runs after the snackbar one, so when both keys are present the logout dialog
        // replaces the snackbar event.
        savedStateHandle.get<Int>("KEY_AUTO_LOGOUT")?.let {
            _eventState.value = ShowLogoutDialog(it)
        }
    }

    fun eventHandled() { _eventState.value = null }
}
