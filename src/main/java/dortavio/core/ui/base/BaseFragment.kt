/*
 * Base fragment that hands navigation, titles, loading overlays, dialogs and snackbars to its host
 * BaseActivity. Most helpers return silently when the host is not a BaseActivity. The title is
 * pushed to the host once the view is created, and snackbars go into the host's queue rather than
 * showing directly.
 */
package dortavio.core.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dortavio.core.ui.databinding.DialogViewOneButtonBinding
import resources.R
import dortavio.core.ui.view.SnackBarType

abstract class BaseFragment(layoutId: Int) : Fragment(layoutId) {

    // region Abstracts
    abstract fun getTitle(): String
    open fun getBackStackName(): String? = null
    open fun isShouldSetTitle(): Boolean = true
    // endregion

    // region Navigation
    fun replaceFragment(fragment: BaseFragment, name: String?) {
        // Uses the host's container id with parentFragmentManager and names the back stack entry
        // with name.
        val baseActivity = requireActivity() as? BaseActivity ?: return

        parentFragmentManager.beginTransaction()
            .replace(baseActivity.getFragmentContainerId(), fragment)
            .addToBackStack(name)
            .commit()
    }
    // endregion

    // region Activity Lifecycle Actions
    fun restartApp() {
        // Every activity of the task is finished first; if no launcher activity resolves
        // afterward, nothing is started.
        val activity = requireActivity() as? BaseActivity ?: return

        // Finish all activities first
        activity.finishAffinity()

        val pm = activity.packageManager
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(activity.packageName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // The first launcher activity of this package is made explicit with setClassName, and the
        // new-task and clear-task flags start it in a fresh task.
        val resolveInfo = pm.queryIntentActivities(intent, 0).firstOrNull()
        resolveInfo?.activityInfo?.let { activityInfo ->
            intent.setClassName(activity.packageName, activityInfo.name)
            activity.startActivity(intent)
        }
    }


    fun notifyOverlayChanged(visible: Boolean) {
        val baseActivity = requireActivity() as? BaseActivity ?: return
        baseActivity.onOverlayChanged(visible)
    }

    /**
     * Shows or hides the host's progress overlay.
     */
    fun showLoading(isLoading: Boolean) = notifyOverlayChanged(isLoading)

    fun showFragmentDialog(
        title: String,
        message: String,
        buttonText:String,
        callback: ((AlertDialog) -> Unit)?) {

        val groupDialogBinding = DialogViewOneButtonBinding.inflate(layoutInflater)
        groupDialogBinding.button.text = buttonText
        val alertDialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme_CenterTitleText
        )
            .setTitle(title)
            .setMessage(message)
            .setView(groupDialogBinding.root)
            .show()
        // Same dialog as BaseActivity.showDialog, built on the fragment's context; the button
        // leaves closing to the callback.
        groupDialogBinding.button.setOnClickListener(DialogButtonListener(callback, alertDialog, 1))
    }
    // endregion

    // region Fragment Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack refreshes the host title.
        updateTitle()
    }
    // endregion

    // region UI Utilities
    fun updateTitle() {
        val baseActivity = requireActivity() as? BaseActivity ?: return
        // Subclasses return false from isShouldSetTitle to leave the host title unchanged.
        if (isShouldSetTitle()) {
            baseActivity.onTitleChanged(getTitle())
        }
    }


    fun showSnackbarMessage(
        message: String,
        snackBarType: SnackBarType,
        duration: Int = Snackbar.LENGTH_SHORT,
        onStartDelayIsDone: (() -> Unit)? = null,
    ) {
        val activity = requireActivity() as? BaseActivity
        // Passed as onDismissed, so onStartDelayIsDone runs when this snackbar is dismissed;
        // nothing happens if the host is not a BaseActivity.
        activity?.enqueueSnackbar(
            message = message,
            snackBarType = snackBarType,
            duration = duration,
            onDismissed = onStartDelayIsDone
        )
    }
}
