/*
 * Shows a full-screen download-progress dialog fragment whose header comes from
 * DownloadProgressViewModel's current state, with a cancel button that opens a two-button
 * confirmation alert. The progress view model is scoped to this fragment, while GalleryViewModel
 * is shared with the parent fragment, so confirming the stop sends StopGalleryProgress to the
 * parent's model. onViewCreated starts a view-lifecycle coroutine chain that restarts each time
 * the view reaches STARTED. onDestroyView dismisses any confirmation alert still open so it does
 * not outlive the view.
 */
package com.gardatec.gallery.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding2.DownloadProgressBinding
import app.resources3.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.resources3.StyleResources
import com.gardatec.gallery.presentation.viewmodels.StopGalleryProgress
import com.gardatec.gallery.presentation.viewmodels.DownloadProgressViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class DownloadFileDialog : HiltBaseDialogFragment(LayoutIds.fragment_dialog_download_file) {

    val binding by viewBinding(DownloadProgressBinding::bind)
    val viewModel: DownloadProgressViewModel by viewModels()
    /**
     * Resolved from the parent fragment's ViewModelStore; requireParentFragment throws
     * IllegalStateException if this dialog is not attached as a child fragment.
     */
    val galleryViewModel: GalleryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Last confirmation alert shown, kept so onDestroyView can dismiss it; the buttons dismiss it
     * without clearing this field, so it only becomes null again in onDestroyView.
     */
    private var cancelDialog: AlertDialog? = null

    private fun showDownloadDialog() {
        // The type is captured once, so the dialog keeps this type's texts even if progress
        // moves on.
        val type = viewModel.viewState.value.progressType
        val bindingDialog = DialogViewTwoButtonsNewBinding.inflate(layoutInflater)
        bindingDialog.topButton.text = getString(StringResources.main_continue_button_title)
        bindingDialog.bottomButton.text = getString(type.buttonTextId)
        bindingDialog.bottomButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                ColorResources.accent_light_default
            )
        )

        val dialog = requireContext().let { context ->
            MaterialAlertDialogBuilder(
                context,
                StyleResources.AlertDialogTheme_CenterNew
            )
                .setTitle(StringResources.devsettings_restore_defaults_alert_title)
                .setMessage(type.cancelTextId)
                .setIcon(ContextCompat.getDrawable(context, type.iconId))
                .setView(bindingDialog.root)
                .show()
        }
        cancelDialog = dialog
        bindingDialog.topButton.setOnClickListener { dialog.dismiss() }

        bindingDialog.bottomButton.setOnClickListener {
            dialog.dismiss()
            // isDownload is read when the button is clicked, not when the alert was built, unlike
            // the texts taken from the captured type.
            galleryViewModel.handleEvent(StopGalleryProgress(viewModel.viewState.value.isDownload))
        }
    }

    /**
     * Stretches the window to match the parent in both directions and makes its background
     * transparent, so the fragment's own layout draws the visible surface. When dialog is null,
     * the window is left unchanged.
     */
    override fun onStart() = super.onStart().apply {
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The header is read once from the current state, so later state changes do not update
            // this title.
            title.text = viewModel.viewState.value.header
            buttonCancel.setOnClickListener { showDownloadDialog() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleCoroutine(this@DownloadFileDialog).start()
        }
    }

    override fun onDestroyView() {
        // Dismisses an alert left open so it does not outlive the view it was shown over; clearing
        // the field drops the reference.
        cancelDialog?.dismiss()
        cancelDialog = null
        super.onDestroyView()
    }
}
