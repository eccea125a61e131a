/*
 * Builds and shows a themed alert dialog with one positive button that runs the given action.
 */
package app.dialogs2

import android.app.Activity
import android.app.AlertDialog
import com.gardatec.dortavio.R

fun Activity.showAlertDialog(
    title: String,
    message: String,
    positiveButtonTextId: Int,
    positiveAction: () -> Unit
): AlertDialog? {
    val builder = AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(
            getString(positiveButtonTextId)
        ) { _, _ -> positiveAction() }

    // Shows nothing and returns null once the activity is finishing or destroyed, because its
    // window can no longer host a dialog.
    return if (!isFinishing && !isDestroyed) builder.show() else null
}
