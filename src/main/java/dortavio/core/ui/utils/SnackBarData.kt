/*
 * Holds a snackbar's message, type, duration and optional dismissal callback.
 */
package dortavio.core.ui.utils

import dortavio.core.ui.view.SnackBarType

class SnackBarData(
    val message: String,
    val snackBarType: SnackBarType,
    val duration: Int,
    val onDismissed: (() -> Unit)?,
)
