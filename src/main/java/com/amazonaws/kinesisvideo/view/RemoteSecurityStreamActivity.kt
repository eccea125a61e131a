/*
 * Plays a remote device's live WebRTC video in a full-screen renderer and runs the dialogs that
 * ask to continue the session or report a disconnect. getIntent packs a serial number and stream
 * model as extras for launching. onCreate binds the views by hand and prepares the renderer with
 * the view model's EGL context. While the activity is started, it collects two view-model flows.
 * Timer state drives the continue and error dialogs, and one-shot events attach the remote stream,
 * hide the buffering label, show the error dialog or close. Every way out of the screen ends in
 * closeScreen, and onDestroy releases the renderer and dismisses any open dialog.
 */
package com.amazonaws.kinesisvideo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.amazonaws.kinesisvideo.model.DeviceStreamStartExtendedModel
import com.amazonaws.kinesisvideo.view.event.RemoteSecurityStreamEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.webrtc.MediaStream
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer
import app.resources4.Drawables
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringResources
import app.resources4.StyleIds
import app.ui.binding2.DialogButtonsBinding
import app.ui.binding2.DialogErrorButtonsBinding
import app.ui.binding2.VideoCallBinding

@AndroidEntryPoint
class RemoteSecurityStreamActivity : Hilt_RemoteSecurityStreamActivity() {

    companion object {
        private const val SERIAL_NO_EXTRA = "serialNo"
        private const val MODEL_EXTRA = "model"

        /**
         * Stores the serial number and model under the companion's extra keys; start is a
         * shorthand that launches this intent directly.
         */
        fun getIntent(context: Context, serialNo: String, data: DeviceStreamStartExtendedModel): Intent {
            return Intent(context, RemoteSecurityStreamActivity::class.java)
                .putExtra(SERIAL_NO_EXTRA, serialNo)
                .putExtra(MODEL_EXTRA, data)
        }

        fun start(context: Context, serialNo: String, data: DeviceStreamStartExtendedModel) {
            context.startActivity(getIntent(context, serialNo, data))
        }
    }

    private val viewModel by viewModels<RemoteSecurityStreamViewModel>()

    /**
     * A null value means that dialog is not showing, and the show methods use this as a guard so
     * at most one of each kind is open.
     */
    private var continueDialog: AlertDialog? = null
    private var errorDialog: AlertDialog? = null

    private lateinit var binding: VideoCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for as long as this window is visible, so the stream is not
        // interrupted by screen timeout.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Bind the layout's views; a missing one is reported by its resource name
        val rootView = layoutInflater.inflate(LayoutIds.activity_remote_security_stream, null, false)
        // Updated just before each lookup, so when the run block returns null it holds the ID of
        // the first absent view, which the exception then names.
        var missingId = ResourceIds.appBarLayout
        binding = run {
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.appBarLine
            val appBarLine = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.buttonEndSession
            val buttonEndSession = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.remote_view
            val remoteView = ViewBindings.findChildViewById<SurfaceViewRenderer>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.tvBuffering
            val tvBuffering = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            VideoCallBinding(
                rootView as LinearLayout, appBarLayout, appBarLine, buttonEndSession, remoteView, toolbar,
                tvBuffering
            )
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        setContentView(binding.rootLayout)

        binding.toolbar.setNavigationOnClickListener { closeScreen() }
        binding.buttonEndSession.setOnClickListener { closeScreen() }

        // Enabled from the start, so system back always goes through closeScreen rather than the
        // default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })

        // The renderer must be initialised with an EGL context before a video track can sink
        // frames into it in addRemoteStreamToVideoView.
        binding.remoteView.init(viewModel.rootEglBase?.eglBaseContext, null)
        binding.remoteView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)

        // Appends a literal "..." to the localised buffering title.
        binding.tvBuffering.text = "${getString(StringResources.gallery_liveview_buffering_status_title)}..."

        subscribeStateAndEvents()
    }

    override fun onDestroy() {
        // Releases the renderer's resources and dismisses both dialogs before super.onDestroy, so
        // no dialog window outlives the activity.
        binding.remoteView.release()
        continueDialog?.dismiss()
        continueDialog = null
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroy()
    }

    private fun subscribeStateAndEvents() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity stops and relaunched when it starts
            // again, so dialogs are not touched while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.streamTimersState.collect(::timersStateListener) }
                launch { viewModel.eventState.collect(::eventListener) }
            }
        }
    }

    private fun eventListener(event: RemoteSecurityStreamEvent?) {
        // A null value means no pending event; only non-null events are acknowledged.
        event ?: return
        when (event) {
            is RemoteSecurityStreamEvent.CloseScreen -> closeScreen()
            is RemoteSecurityStreamEvent.AddRemoteStreamToVideoView -> addRemoteStreamToVideoView(event.mediaStream)
            is RemoteSecurityStreamEvent.ShowErrorDialog -> showErrorDialog()
            is RemoteSecurityStreamEvent.IceConnected -> iceConnected()
        }
        // Reports every handled event back to the view model, including CloseScreen.
        viewModel.eventHandled()
    }

    private fun iceConnected() {
        // Once ICE connects, the renderer's height switches to wrap its content and the buffering
        // label is hidden but still takes up layout space.
        binding.remoteView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvBuffering.visibility = View.INVISIBLE
    }

    private fun addRemoteStreamToVideoView(stream: MediaStream) {
        // Only the first video and first audio track are used; getOrNull yields null on an empty
        // list instead of throwing.
        val remoteVideoTrack = stream.videoTracks.getOrNull(0)
        val remoteAudioTrack = stream.audioTracks.getOrNull(0)

        //Setup audio
        remoteAudioTrack?.apply {
            setEnabled(true)
            log("remoteAudioTrack received: State=${state().name}")
        }

        //Setup video
        if (remoteVideoTrack != null) {
            // Attaching the sink is posted to the UI thread; any failure is only logged and leaves
            // the view without video.
            runOnUiThread {
                try {
                    log("remoteVideoTrackId=${remoteVideoTrack.id()} videoTrackState=${remoteVideoTrack.state()}")
                    remoteVideoTrack.addSink(binding.remoteView)
                } catch (e: Exception) {
                    log("Error in setting remote video view$e")
                }
            }
        } else {
            log("Error in setting remote track")
        }
    }

    /**
     * An unavailable stream takes priority: it drops any continue prompt and shows the error
     * dialog, which its own guard makes idempotent.
     */
    private fun timersStateListener(state: RemoteSecurityStreamState) {
        if (!state.streamAvailable) {
            continueDialog?.dismiss()
            continueDialog = null
            showErrorDialog()
            return
        }
        val secondsToContinue = state.secondsToContinue
        // A null countdown does nothing. The first non-null value only opens the dialog, whose
        // text starts at 01:00. Later values rewrite the message, for example 45 gives 00:45.
        when {
            secondsToContinue == null -> return
            continueDialog == null -> showContinueDialog()
            else -> continueDialog?.let {
                it.setMessage(getString(StringResources.remote_continue_text, secondsToTimeString(secondsToContinue)))
            }
        }
    }

    private fun showErrorDialog() {
        // Returns early if an error dialog is already open, so repeated unavailable states or
        // ShowErrorDialog events do not stack dialogs.
        if (errorDialog != null) {
            return
        }

        val dialogBinding = DialogErrorButtonsBinding.inflate(layoutInflater)

        errorDialog = MaterialAlertDialogBuilder(this, StyleIds.AlertDialogTheme_Center_Icon)
            .setTitle(StringResources.devices_device_disconnected_title)
            .setMessage(StringResources.remote_check_status)
            .setIcon(ContextCompat.getDrawable(this, Drawables.ic_remote_device_disconnected))
            .setView(dialogBinding.rootLayout)
            .setCancelable(false)
            .show()
            .also {
                // The message view is looked up after show() so it can be centred to match the
                // centred theme; the safe call skips it if the view is absent.
                it.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER_HORIZONTAL
            }

        // The dialog is not cancelable, so this button is the only way out, and it ends the
        // screen.
        dialogBinding.button.setOnClickListener {
            errorDialog?.dismiss()
            errorDialog = null
            closeScreen()
        }
    }

    private fun showContinueDialog() {
        // Bind the dialog's views; a missing one is reported by its resource name
        val rootView = layoutInflater.inflate(LayoutIds.dialog_continue_stream_buttons, null, false)
        var missingId = ResourceIds.bottomButton
        val dialogBinding = run {
            val bottomButton = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run null
            missingId = ResourceIds.topButton
            val topButton = ViewBindings.findChildViewById<MaterialButton>(rootView, missingId) ?: return@run null
            DialogButtonsBinding(rootView as LinearLayout, bottomButton, topButton)
        } ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))

        continueDialog = MaterialAlertDialogBuilder(this, StyleIds.AlertDialogTheme_Center)
            .setTitle(StringResources.remote_continue_title)
            .setMessage(getString(StringResources.remote_continue_text, secondsToTimeString(60)))
            .setView(dialogBinding.rootLayout)
            .setCancelable(false)
            .show()
            .also {
                it.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER_HORIZONTAL
            }

        // Clearing the field lets the next non-null secondsToContinue open a fresh dialog; the
        // view model is told to keep streaming.
        dialogBinding.topButton.setOnClickListener {
            continueDialog?.dismiss()
            continueDialog = null
            viewModel.continueStream()
        }

        // Declining dismisses the prompt and leaves the screen.
        dialogBinding.bottomButton.setOnClickListener {
            continueDialog?.dismiss()
            continueDialog = null
            closeScreen()
        }
    }

    /**
     * Splits seconds into zero-padded minutes and seconds, for example 75 gives 01:15 and 5 gives
     * 00:05. Minutes widen past two digits from 6000 seconds.
     */
    private fun secondsToTimeString(seconds: Int): String {
        val s = (seconds % 60).toString().padStart(length = 2, padChar = '0')
        val m = (seconds / 60).toString().padStart(length = 2, padChar = '0')
        return "$m:$s"
    }

    /**
     * Single exit point shared by the toolbar, end-session button, back press, both dialogs and
     * the CloseScreen event.
     */
    private fun closeScreen() {
        finish()
    }

    // Logging is disabled
    private fun log(message: String) {
    }
}
