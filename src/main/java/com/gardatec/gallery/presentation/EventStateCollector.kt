/*
 * Handles each GalleryActivityEvent from a GalleryDetailsFragment's view model by popping the back
 * stack, or by showing a progress dialog, a snackbar, the trimmer screen, a confirm dialog or a
 * trim question dialog. Each branch ends with viewModel.eventHandled(), which tells the view model
 * the event was consumed. All work runs inside with(fragment), so getString, childFragmentManager,
 * layoutInflater and requireContext resolve on that fragment, which must be attached when an event
 * arrives.
 */
package com.gardatec.gallery.presentation

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.gardatec.gallery.presentation.viewmodels.GalleryActivityEvent
import com.gardatec.gallery.presentation.viewmodels.GalleryActivityState
import com.gardatec.gallery.presentation.viewmodels.IdleUiState
import com.gardatec.gallery.presentation.viewmodels.ProgressTypeEvent
import com.gardatec.gallery.presentation.viewmodels.ShowDisconnectFromDeviceDialog
import com.gardatec.gallery.presentation.viewmodels.ShowGalleryProgressDialog
import com.gardatec.gallery.presentation.viewmodels.ShowSnack
import com.gardatec.gallery.presentation.viewmodels.TrimFile
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gowtham.library.utils.TrimType
import app.ui.binding4.TwoButtonsDialogBinding
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.showSnackbarMessage
import dortavio.feature.gallery.R
import video.TrimRequestBuilder

/**
 * Collector that handles the various [GalleryActivityEvent] events.
 */
class EventStateCollector(
    private val fragment: GalleryDetailsFragment,
) : FlowCollector<GalleryActivityEvent> {

    override suspend fun emit(value: GalleryActivityEvent) {
        with(fragment) {
            when (value) {
                is IdleUiState -> {
                    viewModel.eventHandled()
                    popBackStackIfNeeded()
                }

                is ShowGalleryProgressDialog -> {
                    // isCancelable false keeps back presses and outside taps from closing the
                    // progress dialog.
                    val dialog = DownloadFileDialog().apply {
                        isCancelable = false
                        // The header resource is resolved to text here, so the dialog receives a
                        // string rather than an id.
                        arguments = bundleOf(
                            "KEY_PROGRESS_TYPE" to value.progressType,
                            "KEY_HEADER" to getString(value.headerResId),
                            "KEY_IS_DOWNLOAD" to value.isDownload
                        )
                    }.also { it.show(childFragmentManager, "") }
                    viewModel.eventHandled()
                }

                is ShowSnack -> {
                    // Falls back in order: the literal message, then the messageId resource, then
                    // gallery_generic_error. For example, a null message and a null messageId give
                    // the generic error text.
                    val snackBarMessage =
                        value.message ?: (value.messageId?.let { getString(it) }
                            ?: getString(R.string.gallery_generic_error))
                    showSnackbarMessage(
                        message = snackBarMessage,
                        snackType = value.snackBarType
                    )
                    viewModel.eventHandled()
                }

                is TrimFile -> {
                    // The activity state must be a GalleryActivityState, or the cast fails. Its
                    // galleryFile supplies dateFormatted and timeFormatted, which are joined with
                    // " | " into the label: "d" and "t" give "d | t".
                    with((viewModel.activityStateFlow().value as GalleryActivityState).galleryFile) {
                        val uri = Uri.fromFile(value.file).toString()
                        val destinationPath = "$dateFormatted | $timeFormatted"
                        TrimRequestBuilder(uri).apply {
                            withDefaultSettings()
                            dateTxt(destinationPath)
                            trimType(TrimType.DEFAULT)
                        }.build().also { m ->
                            m.M(PickerResultCallback(fragment))
                            // The trimmer replaces fragment_container in the child manager under
                            // the back stack name "trimmer", so Back returns to the previous
                            // child.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, m)
                                .addToBackStack("trimmer")
                                .commit()
                        }
                    }
                    viewModel.eventHandled()
                }

                is ShowDisconnectFromDeviceDialog -> {
                    val file = value.file
                    val isUpload = value.isUpload
                    TwoButtonsDialogBinding.inflate(layoutInflater).run {
                        topButton.text = getString(R.string.dortavio_proceed)
                        bottomButton.text = getString(R.string.main_cancel_button_title)
                        bottomButton.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.accent_light_default
                            )
                        )
                        // The message is the cloud upload text when isUpload is true and the share
                        // text otherwise.
                        val alertDialog = MaterialAlertDialogBuilder(
                            requireContext(),
                            R.style.AlertDialogTheme_CenterNew
                        )
                            .setMessage(
                                if (isUpload) R.string.uploading_to_cloud_dialod else R.string.share_dialog
                            ).setView(root)
                            .show()
                        // Cancel only dismisses. Proceed hands the dialog, fragment, file and
                        // upload flag to ConfirmClickListener.
                        bottomButton.setOnClickListener(DialogDismissListener(alertDialog))
                        // this@with is the fragment, not the binding that run makes the receiver.
                        topButton.setOnClickListener(
                            ConfirmClickListener(alertDialog, this@with, file, isUpload)
                        )
                        alertDialog.show()
                        viewModel.eventHandled()
                    }
                }

                is ProgressTypeEvent -> {
                    // Only the progress type is passed, and the dialog is shown with a null tag.
                    val trimQuestionDialog = TrimQuestionDialogFragment().apply {
                        this.arguments =
                            bundleOf("KEY_PROGRESS_TYPE" to value.progressType)
                    }.also { it.show(childFragmentManager, null) }
                    viewModel.eventHandled()
                }
            }
        }
    }
}
