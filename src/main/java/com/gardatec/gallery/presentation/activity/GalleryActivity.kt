/*
 * Hosts one photo or video details screen and reacts to a view model's state and one-shot events.
 * onCreate inflates the layout, adds the details fragment on first creation only, wires back
 * navigation, collects viewState and eventState while started, then fits the screen to the current
 * orientation and starts a sensor listener. Each event first closes any open progress dialog, then
 * shows a dialog or snackbar, starts trimming, or finishes. A trim result returns through
 * startForResult and reaches the view model as AfterTrimUri.
 */
package com.gardatec.gallery.presentation.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowInsets
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.gallery.domain.models.GalleryFile
import com.gardatec.gallery.presentation.GalleryProgressDialogFragment
import com.gardatec.gallery.presentation.PhotoDetailsFragment
import com.gardatec.gallery.presentation.TrimQuestionBottomDialog
import com.gardatec.gallery.presentation.VideoDetailsFragment
import com.gardatec.gallery.presentation.viewmodels.GalleryActivityEvent
import com.gardatec.gallery.presentation.viewmodels.AfterTrimUri
import com.gardatec.gallery.presentation.viewmodels.DisconnectFromDeviceConfirm
import com.gardatec.gallery.presentation.viewmodels.GalleryActivityState
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.gowtham.library.utils.TrimVideo
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.base.BaseBackButtonListener
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.ActivityGalleryBinding

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    /**
     * Assigned in onCreate, so setupAppBar and showProgressBar must not run before it.
     */
    private lateinit var binding: ActivityGalleryBinding

    private val viewModel: GalleryViewModel by viewModels()

    /**
     * Holds -1 while no orientation check is pending, 1 for a pending portrait case and 0 for a
     * pending landscape case.
     */
    private var previousOrientation = -1

    private var orientationListener: OrientationEventListener? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data = result.data
        // A cancelled trim or a result without data is ignored, so the view model hears nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val uri: Uri = Uri.parse(TrimVideo.getTrimmedVideoPath(data))
            viewModel.handleEvent(AfterTrimUri(uri))
        }
    }

    override fun getFragmentContainerId() = R.id.fragment_container

    fun setupAppBar(title: String, useNewDesign: Boolean) {
        binding.toolbar.title = title
    }

    /**
     * Every title change is shown on the toolbar.
     */
    override fun onTitleChanged(title: String) = setupAppBar(title, true)

    fun showProgressBar(show: Boolean) {
        binding.progressBarLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the shown fragment, so replacing it here
        // would drop its state.
        if (savedInstanceState == null) {
            val fragment = if (viewModel.isPhotoFile()) PhotoDetailsFragment() else VideoDetailsFragment()
            // The fragment receives the activity's intent extras as its arguments.
            fragment.arguments = intent.extras
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(getFragmentContainerId(), fragment).commit()
        }

        setOnBackPressedAction {
            // The activity closes unless the shown fragment intercepts the back press. A fragment
            // that isn't a BaseBackButtonListener counts as not intercepting.
            if (!((supportFragmentManager.findFragmentById(getFragmentContainerId()) as? BaseBackButtonListener)?.onBackIntercept() ?: false)) finish()
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_back_new)
        // Routing through the dispatcher makes the toolbar arrow run the same callback as the
        // system back press.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; null events are skipped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.viewState.collect { viewStateListener(it) } }
                launch { viewModel.eventState.collect { it?.let(::eventStateListener) } }
            }
        }

        setupUI()
        setupOrientation()
    }

    private fun viewStateListener(state: GalleryActivityState) = with(state) {
        showProgressBar(isLoading)
    }

    /**
     * The app bar and its line show only in portrait. Landscape hides the status and navigation
     * bars, using the insets controller on API 30+ and the flags otherwise, where 0 restores them.
     */
    private fun setupUI() {
        val isPortrait = isPortrait()
        binding.appBarLayout.isVisible = isPortrait
        binding.appBarLine.isVisible = isPortrait

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window?.insetsController
            if (isPortrait) {
                windowInsetsController?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            } else {
                windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            if (isPortrait) {
                window?.decorView?.systemUiVisibility = 0
            } else {
                window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        }
    }

    /**
     * Acts only while the activity is locked to user portrait or user landscape. When the sensor
     * agrees with the lock for 700 ms, the lock is released to SENSOR. Example: locked portrait,
     * reading 10 degrees, so previousOrientation becomes 1. After the delay it is still 1, so it
     * resets to -1 and rotation follows the sensor. Later readings no longer match a locked case.
     */
    private fun setupOrientation() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Portrait matches within about 20 degrees of 0 or 180: 0 to 19, 341 to 359, or
                // 160 to 200.
                val isFilliesPortraitReverse = orientation != OrientationEventListener.ORIENTATION_UNKNOWN
                    && ((orientation > 340 || orientation < 20) || (orientation in 160..200))
                    && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                // Landscape matches 70 to 110 or 250 to 290; unknown orientation falls in neither
                // range.
                val isFillableLandscape = (orientation in 250..290 || orientation in 70..110)
                    && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                val isOrientationCoveredInOneCase = isFilliesPortraitReverse || isFillableLandscape
                if (isOrientationCoveredInOneCase) {
                    lifecycleScope.launch {
                        // Only the first matching reading records the case, so a coroutine from
                        // the other case finds a mismatch and does nothing.
                        if (previousOrientation == -1) {
                            previousOrientation = if (isFilliesPortraitReverse) 1 else 0
                        }

                        delay(700)
                        if (previousOrientation == if (isFilliesPortraitReverse) 1 else 0) {
                            previousOrientation = -1
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                        }
                    }
                }
            }
        }
        orientationListener?.enable()
    }

    /**
     * The listener is disabled so no sensor callbacks reach a destroyed activity.
     */
    override fun onDestroy() {
        orientationListener?.disable()
        orientationListener = null
        super.onDestroy()
    }

    private fun isPortrait(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Closing any progress dialog first also means a new ShowGalleryProgressDialog replaces the
     * old one. An event type not listed here is never marked handled.
     */
    private fun eventStateListener(event: GalleryActivityEvent) {
        hideDownloadDialog()
        if (event is GalleryActivityEvent.GalleryDisconnected) {
            // The event is marked handled before finishing, so it is not replayed.
            viewModel.eventHandled()
            finish()
        } else if (event is GalleryActivityEvent.ShowGalleryProgressDialog) {
            GalleryProgressDialogFragment().apply {
                isCancelable = false
                arguments = bundleOf(
                    "KEY_PROGRESS_TYPE" to event.progressType,
                    "KEY_HEADER" to this@GalleryActivity.getString(event.headerResId),
                    "KEY_IS_DOWNLOAD" to event.isDownload
                )
            }.show(supportFragmentManager, "")
            viewModel.eventHandled()
        } else if (event is GalleryActivityEvent.ShowSnack) {
            // The text comes from the literal message, then the messageId resource, then a generic
            // error string.
            val message = event.message ?: event.messageId?.let { getString(it) }
            ?: getString(R.string.services_something_went_wrong)
            enqueueSnackbar(message, event.snackBarType, Snackbar.LENGTH_LONG, null)
            viewModel.eventHandled()
        } else if (event is GalleryActivityEvent.ShowDisconnectFromDeviceDialog) {
            showDisconnectFromDeviceDialog(event.file, event.isUpload)
            viewModel.eventHandled()
        } else if (event is GalleryActivityEvent.ShowTrimQuestionDialog) {
            // The bottom sheet receives the event's type under KEY_PROGRESS_TYPE.
            TrimQuestionBottomDialog().apply {
                arguments = bundleOf("KEY_PROGRESS_TYPE" to event.type)
            }.show(supportFragmentManager, null)
            viewModel.eventHandled()
        } else if (event is GalleryActivityEvent.Trim) {
            trim(event.file)
            viewModel.eventHandled()
        }
    }

    /**
     * The trim screen's title is built from the current view state's file as "date | time". The
     * trimmed path comes back through startForResult.
     */
    private fun trim(file: File) {
        val galleryFile: GalleryFile = viewModel.viewState.value.galleryFile
        val date: String = galleryFile.dateFormatted + " | " + galleryFile.timeFormatted
        TrimVideo.activity(Uri.fromFile(file).toString())
            .setHideSeekBar(false)
            .setTitle(date)
            .start(this, startForResult)
    }

    private fun hideDownloadDialog() {
        // Only the first progress dialog found is closed.
        val progressDialog = supportFragmentManager.fragments.filterIsInstance<GalleryProgressDialogFragment>().firstOrNull()
        progressDialog?.apply {
            hideCancelDialog()
            dismiss()
        }
    }

    /**
     * Proceed closes the dialog and sends DisconnectFromDeviceConfirm with the same file and
     * isUpload. Cancel only closes it. isUpload also selects the message.
     */
    private fun showDisconnectFromDeviceDialog(file: File, isUpload: Boolean) {
        // This local binding belongs to the dialog layout and shadows the activity's binding
        // field.
        val binding = DialogViewTwoButtonsNewBinding.inflate(layoutInflater)
        binding.topButton.text = getString(R.string.dortavio_proceed)
        binding.bottomButton.text = getString(R.string.main_cancel_button_title)
        binding.bottomButton.setTextColor(ContextCompat.getColor(this, R.color.accent_light_default))
        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme_CenterNew)
            .setMessage(if (isUpload) R.string.uploading_to_cloud_dialod else R.string.share_dialog)
            .setView(binding.root)
            .show()

        binding.topButton.setOnClickListener {
            dialog.dismiss()
            viewModel.handleEvent(DisconnectFromDeviceConfirm(file, isUpload))
        }

        binding.bottomButton.setOnClickListener {
            dialog.dismiss()
        }
    }
}
