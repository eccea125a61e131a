/*
 * Base activity that places fragments in one container, shows single-button dialogs and shows
 * snackbars one at a time. BaseFragment's navigation, title, overlay and snackbar helpers call
 * back into it. Snackbar requests go into snackbarQueue through enqueueSnackbar, and
 * showNextSnackbar displays the head; each dismissal removes the head and shows the next. Entering
 * picture-in-picture empties the queue, and the base context is replaced with the locale manager's
 * context before anything else runs.
 */
package dortavio.core.ui.base

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.EntryPointAccessors
import java.util.LinkedList
import dortavio.core.ui.databinding.DialogViewOneButtonBinding
import resources.R
import dortavio.core.ui.utils.SnackBarData
import dortavio.core.ui.view.SnackBarType
import util.holders.AppEntryPoint

abstract class BaseActivity : BaseActivity2() {

    /**
     * Returns -1 unless overridden; navigateTo, getCurrentFragment and
     * BaseFragment.replaceFragment all use this id as their container.
     */
    open fun getFragmentContainerId(): Int = -1

    open fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(getFragmentContainerId())
    }

    open fun onViewsReady() {}

    open fun onPermissionsGranted() {}

    open fun onRefresh() {}

    /**
     * Each navigation adds an unnamed back stack entry, so back returns to the replaced fragment.
     */
    fun navigateTo(nextFragment: BaseFragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContainerId(), nextFragment, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Popping with a null name and the inclusive flag removes every back stack entry, returning to
     * the container's initial state, not just one step back.
     */
    fun navigateBack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Runs the given block whenever the back button is pressed
    fun setOnBackPressedAction(block: () -> Unit) {
        // Each call adds another enabled callback bound to this activity's lifecycle; the most
        // recently added enabled callback handles the press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block()
            }
        })
    }

    /**
     * The button sits in a custom view under the title and message and does not close the dialog
     * itself; the callback receives the shown dialog, and a null callback makes clicks do nothing.
     */
    fun showDialog(title: String, message: String, buttonText:String,
                             callback: ((AlertDialog) -> Unit)?){
        val groupDialogBinding = DialogViewOneButtonBinding.inflate(layoutInflater)
        groupDialogBinding.button.text = buttonText
        val alertDialog = MaterialAlertDialogBuilder(
            this,
            R.style.AlertDialogTheme_CenterTitleText
        )
            .setTitle(title)
            .setMessage(message)
            .setView(groupDialogBinding.root)
            .show()
        groupDialogBinding.button.setOnClickListener(DialogButtonListener(callback, alertDialog, 0))
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    /**
     * True only between onResume and onPause.
     */
    private var _isActivityResumed = false
    /**
     * Kept so entering picture-in-picture can dismiss the visible snackbar.
     */
    private var currentSnackbar: Snackbar? = null

    /**
     * The head is the snackbar on screen; it stays queued until dismissed.
     */
    private val snackbarQueue = LinkedList<SnackBarData>()

    open fun onBindData() {}
    open fun onInitViews() {}

    open fun onAppStarted() {}

    open fun onLocationReady() {}

    open fun onTitleChanged(title: String) {}

    open fun onOverlayChanged(isOverlay: Boolean) {}

    open fun onMapReady() {}

    open fun onSessionExpired() {}

    open fun onTimeout() {}

    fun enqueueSnackbar(
        message: String,
        snackBarType: SnackBarType,
        duration: Int,
        onDismissed: (() -> Unit)?
    ) {
        if (isInPictureInPictureMode()) return
        snackbarQueue.add(SnackBarData(message, snackBarType, duration, onDismissed))
        // A size of 1 means nothing was showing, so display starts now; otherwise the current
        // snackbar's dismissal shows the next. Example: enqueue A then B; A shows, B waits, and
        // A's dismissal removes A and shows B.
        if (snackbarQueue.size == 1) {
            showNextSnackbar()
        }
    }

    fun showNextSnackbar() {
        if (isInPictureInPictureMode()) return
        val data = snackbarQueue.firstOrNull() ?: return
        val root = findViewById<ViewGroup>(android.R.id.content) ?: return
        // Anchored to the first child of the content view.
        val snackbar = Snackbar.make(root.getChildAt(0), data.message, data.duration).apply {
            setTextMaxLines(5)
            setBackgroundTint(ContextCompat.getColor(this@BaseActivity, data.snackBarType.bgColorRes))
            setTextColor(ContextCompat.getColor(this@BaseActivity, data.snackBarType.textColorRes))
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Removing the head before recursing keeps the queue in step with what is on
                    // screen.
                    snackbarQueue.removeFirstOrNull()
                    currentSnackbar = null
                    data.onDismissed?.invoke()
                    showNextSnackbar()
                }
            })
        }

        currentSnackbar = snackbar
        snackbar.show()
    }

    /**
     * Final, so every subclass gets the context returned by the locale manager from the Hilt entry
     * point.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            EntryPointAccessors.fromApplication(newBase,
                AppEntryPoint::class.java)
                .localeManager().updateLocaleConfig(newBase))
    }

    override fun onResume() {
        super.onResume()
        _isActivityResumed = true
    }

    override fun onPause() {
        super.onPause()
        _isActivityResumed = false
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Clearing first means the dismissal callback finds an empty queue and shows nothing more.
        if (isInPictureInPictureMode) {
            snackbarQueue.clear()
            currentSnackbar?.dismiss()
            currentSnackbar = null
        }
    }

    fun isActivityResumed(): Boolean = _isActivityResumed
}
