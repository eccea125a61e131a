/*
 * BaseState that pairs a messageRes Int with a SnackBarType for a snackbar.
 */
package app.presentation.state

import dortavio.core.ui.view.SnackBarType

data class ShowSnackbar(val messageRes: Int, val type: SnackBarType) : BaseState()
