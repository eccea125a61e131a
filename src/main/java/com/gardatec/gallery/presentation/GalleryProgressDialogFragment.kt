/*
 * Shows a full-screen progress dialog whose bar and percentage follow the progress in the
 * activity-scoped GalleryViewModel state, while the header and cancel wording come from the
 * fragment's own GalleryProgressViewModel. Tapping cancel opens a confirmation dialog. Confirming
 * closes it, sends StopGalleryProgress with the isDownload flag to the activity view model, and
 * dismisses this dialog. hideCancelDialog lets outside code close an open confirmation.
 */
package com.gardatec.gallery.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.gallery.presentation.viewmodels.GalleryActivityState
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewModel
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.gardatec.gallery.presentation.viewmodels.StopGalleryProgress
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.FragmentDialogDownloadFileBinding

@AndroidEntryPoint
class GalleryProgressDialogFragment : HiltBaseDialogFragment(
    R.layout.fragment_dialog_download_file
) {

    private val binding by viewBindingFragment(FragmentDialogDownloadFileBinding::bind)

    private val viewModel: GalleryProgressViewModel by viewModels()
    /**
     * Scoped to the host activity, so progress and the stop event go through the same instance the
     * activity's other screens use.
     */
    internal val galleryViewModel: GalleryViewModel by activityViewModels()

    /**
     * Holds the open confirmation dialog so hideCancelDialog can close it; it is null before any
     * cancel tap and after hiding.
     */
    private var cancelDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeViewStateAndEvents()
    }

    private fun setupViews() {
        // The header is read once here, so later header changes in the fragment view model do not
        // update the title.
        binding.title.text = viewModel.viewState.value.header
        binding.buttonCancel.setOnClickListener {
            showCancelDialog()
        }
    }

    private fun showCancelDialog() {
        val progressType = viewModel.viewState.value.progressType
        val dialogBinding = DialogViewTwoButtonsNewBinding.inflate(layoutInflater)
        dialogBinding.topButton.text = getString(R.string.main_continue_button_title)
        // The button text, message and icon all come from the current progressType, so the
        // confirmation wording matches the running operation.
        dialogBinding.bottomButton.text = getString(progressType.buttonTextId)
        dialogBinding.bottomButton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.accent_light_default
            )
        )
        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme_CenterNew
        )
            .setTitle(R.string.devsettings_restore_defaults_alert_title)
            .setMessage(progressType.cancelTextId)
            .setIcon(ContextCompat.getDrawable(requireContext(), progressType.iconId))
            .setView(dialogBinding.root)
            .show()

        cancelDialog = dialog

        dialogBinding.topButton.setOnClickListener {
            dialog.dismiss()
        }

        // Closes the confirmation first, then asks the activity view model to stop, and only then
        // closes the progress dialog itself.
        dialogBinding.bottomButton.setOnClickListener {
            dialog.dismiss()
            galleryViewModel.handleEvent(
                StopGalleryProgress(viewModel.viewState.value.isDownload)
            )
            dismiss()
        }
    }

    fun hideCancelDialog() {
        cancelDialog?.dismiss()
        cancelDialog = null
    }

    private fun subscribeViewStateAndEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection goes on while the view is stopped and ends only when the
            // view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    galleryViewModel.viewState.collect { state ->
                        viewStateListener(state)
                    }
                }
            }
        }
    }

    internal fun viewStateListener(state: GalleryActivityState) {
        binding.progressBarDownload.progress = state.progress
        // For progress 42, the bar is set to 42 and the text reads "42%".
        binding.tvDownloadProgress.text = "${state.progress}%"
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to fill the screen with a transparent background, so only the
        // fragment layout is drawn.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
