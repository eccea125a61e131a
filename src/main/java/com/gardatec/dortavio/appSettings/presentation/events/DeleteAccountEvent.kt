/*
 * The only event is a snack bar request holding a message id and its SnackBarType.
 */
package com.gardatec.dortavio.appSettings.presentation.events

import dortavio.core.ui.view.SnackBarType

sealed class DeleteAccountEvent {
    data class ShowSnackBar(
        val messageId: Int,
        val snackBarType: SnackBarType
    ) : DeleteAccountEvent()
}
