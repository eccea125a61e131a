/*
 * Forwards a button click to an optional callback together with its dialog; BaseActivity passes
 * actionType 0, BaseFragment 1.
 */
package dortavio.core.ui.base

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogButtonListener(
    private val callback: ((AlertDialog) -> Unit)?,
    private val dialog: AlertDialog?,
    private val actionType: Int // 0 = activity, 1 = fragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionType) {
            // A null dialog with a callback set throws here.
            0 -> callback?.invoke(dialog!!) // Activity
            else -> callback?.invoke(dialog!!) // Fragment
        }
    }
}
