/*
 * Shows a Material snackbar on the given view, with background and text colours resolved from the
 * type's colour resources and a SnackbarCallback attached; duration defaults to LENGTH_SHORT.
 */
package dortavio.core.ui.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import dortavio.core.ui.view.SnackBarType

object SnackBarHelper {
    fun showSnackBar(
        view: View,
        message: String,
        snackBarType: SnackBarType,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        Snackbar.make(view, message, duration).apply {
            setBackgroundTint(ContextCompat.getColor(view.context, snackBarType.bgColorRes))
            setTextColor(ContextCompat.getColor(view.context, snackBarType.textColorRes))
            addCallback(SnackbarCallback())
            show()
        }
    }
}
