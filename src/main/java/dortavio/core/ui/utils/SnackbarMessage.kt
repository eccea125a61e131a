/*
 * Bundles the text, style type, Snackbar duration (short by default) and an optional dismissal
 * callback.
 */
package dortavio.core.ui.utils

import com.google.android.material.snackbar.Snackbar
import dortavio.core.ui.view.SnackBarType

class SnackbarMessage(
    val message: String,
    val snackBarType: SnackBarType,
    val duration: Int = Snackbar.LENGTH_SHORT,
    val onDismissed: (() -> Unit)? = null
)
