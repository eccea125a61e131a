/*
 * Turns saved-state navigation arguments into a single pending authentication event, exposed as a
 * read-only StateFlow that eventHandled resets to null.
 */
package dortavio.feature.authentication.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dortavio.core.ui.view.SnackBarType
import dortavio.feature.authentication.presentation.events.AuthenticationEvent

class AuthenticationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds at most one pending event, and null means nothing to show.
     */
    private val _eventState = MutableStateFlow<AuthenticationEvent?>(null)
    val eventState = _eventState.asStateFlow()

    init {
        val snackBarMessage = savedStateHandle.get<Int>("KEY_SNACKBAR_MESSAGE")
        if (snackBarMessage != null) {
            _eventState.value = AuthenticationEvent.ShowSnackBar(
                messageResId = snackBarMessage,
                snackBarType = SnackBarType.SUCCESS
            )
        }
        val autoLogout = savedStateHandle.get<Int>("KEY_AUTO_LOGOUT")
        if (autoLogout != null)
            // This runs after the snackbar check, so when both keys are present the logout dialog
            // replaces the snackbar event.
            _eventState.value = AuthenticationEvent.ShowLogoutDialog(autoLogout)
    }

    /**
     * StateFlow replays its current value to new collectors, so clearing it keeps a consumed event
     * from showing again.
     */
    fun eventHandled() {
        _eventState.value = null
    }
}
