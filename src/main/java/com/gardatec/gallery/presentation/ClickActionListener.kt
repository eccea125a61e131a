/*
 * Routes a click to one of six actions chosen by an integer type, casting the two untyped
 * constructor arguments to the dialog, binding or fragment that action needs. Types 0, 2 and 4
 * dismiss a dialog, then stop gallery progress, delete a photo or confirm a video delete. Type 1
 * and the else branch toggle the share buttons and refresh the photo or video fab. Type 3 opens a
 * playback speed picker. Each type must be given arguments of the matching classes, or the cast
 * throws ClassCastException on click.
 */
package com.gardatec.gallery.presentation

import android.view.View
import android.widget.TextView
import com.gardatec.gallery.presentation.player.PlaybackSpeed
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressViewState
import com.gardatec.gallery.presentation.viewmodels.StopGalleryProgress
import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dortavio.feature.gallery.R
import app.binding2.ShareButtonsBinding

/**
 * [View.OnClickListener] whose action is chosen by [type].
 */
class ClickActionListener(
    private val first: Any,
    private val second: Any,
    private val type: Int
) : View.OnClickListener {
    /**
     * Any type outside 0 to 4, such as 5 or -1, falls to the else branch and is handled as the
     * video share toggle.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val alertDialog = first as androidx.appcompat.app.AlertDialog
                val fragment = second as DownloadFileDialog

                alertDialog.dismiss()
                // The download flag passed on is read from the dialog's current progress state,
                // which must be a GalleryProgressViewState or the cast fails.
                fragment.galleryViewModel.handle(
                    StopGalleryProgress(
                        (fragment.viewModel.progressFlow().value as GalleryProgressViewState).isDownload
                    )
                )
                fragment.dismiss()
            }

            1 -> {
                val binding = first as ShareButtonsBinding
                val fragment = second as PhotoDetailsFragment
                binding.buttonsGroup.run {
                    // Only VISIBLE becomes GONE, so an INVISIBLE group is made VISIBLE.
                    visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
                fragment.updateFabColors()
            }

            2 -> {
                val alertDialog = first as androidx.appcompat.app.AlertDialog
                val fragment = second as PhotoDetailsFragment
                // Delete the file
                alertDialog.dismiss()
                fragment.viewModel.delete()
            }

            3 -> {
                val fragment = first as VideoDetailsFragment
                val textView = second as TextView

                // Labels and the checked index both come from PlaybackSpeed.entries, so item
                // positions match: the current speed at entries index 2 checks the third label.
                MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme_Choice)
                    .setSingleChoiceItems(
                        PlaybackSpeed.entries.map { fragment.getString(it.nameResId) }.toTypedArray(),
                        PlaybackSpeed.entries.indexOf((fragment.viewModel.viewState().value as VideoDetailsViewState).playbackSpeed),
                        PlaybackSpeedClickListener(fragment, textView)
                    )
                    .show()
            }

            4 -> {
                val alertDialog = first as androidx.appcompat.app.AlertDialog
                val fragment = second as VideoDetailsFragment
                // Delete the file
                alertDialog.dismiss()
                fragment.viewModel.confirmDelete()
            }

            else -> {
                val binding = first as ShareButtonsBinding
                val fragment = second as VideoDetailsFragment
                binding.buttonsGroup.run {
                    visibility = if (visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
                fragment.updateFabTint()
            }
        }
    }
}
