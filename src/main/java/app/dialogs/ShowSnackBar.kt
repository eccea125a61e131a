/*
 * Auth event requesting a snackbar, giving a message id and a SnackBarType.
 */
package app.dialogs

import dortavio.core.ui.view.SnackBarType

data class ShowSnackBar(val messageResId: Int, val snackBarType: SnackBarType) : AuthEvent()
