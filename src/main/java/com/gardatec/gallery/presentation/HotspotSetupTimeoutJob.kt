/*
 * Handles a click by branching on the integer action fixed at construction, without reading the
 * clicked view. Action 0 builds and shows a two-button confirmation dialog on the host fragment
 * and wires its buttons to further listeners. Actions 1 and 2 pause playback on the host, then
 * send OpenGalleryEvent or CloseGalleryEvent through its event handler. Every other value pauses
 * playback and sends ResumeGalleryEvent.
 */
package com.gardatec.gallery.presentation

import android.view.View
import androidx.core.content.ContextCompat
import app.resources3.ColorResources
import app.resources3.DrawableRes2
import app.resources3.StringResources
import app.resources3.StyleResources
import app.ui.binding4.TwoButtonsDialogBinding
import com.gardatec.gallery.presentation.viewmodels.CloseGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.OpenGalleryEvent
import com.gardatec.gallery.presentation.viewmodels.ResumeGalleryEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class HotspotSetupTimeoutJob(
    private val fragment: FragmentHost,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val binding = TwoButtonsDialogBinding.inflate(fragment.layoutInflater)
                binding.topButton.setText(fragment.getString(StringResources.main_cancel_button_title))
                binding.bottomButton.setText(fragment.getString(StringResources.main_delete_button_title))
                // show() builds and displays the dialog and returns it, so the button listeners
                // below can hold that dialog instance.
                val dialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(),
                    StyleResources.AlertDialogTheme_CenterNew
                )
                    .setTitle(fragment.getString(StringResources.gallery_delete_video_alert_title))
                    .setMessage(fragment.getString(StringResources.gallery_delete_photo_alert_desc))
                    .apply {
                        // The icon is tinted before it is set; if the drawable cannot be loaded,
                        // getDrawable returns null and setIcon receives null.
                        var theIcon = ContextCompat.getDrawable(fragment.requireContext(), DrawableRes2.ic_video_delete)
                        theIcon?.setTint( ContextCompat.getColor(fragment.requireContext(), ColorResources.black_coral))
                        setIcon(theIcon)
                    }
                    .setView(binding.root)
                    .show()
                // Listeners are attached only after show() because they need the created dialog;
                // the numbers 3 and 4 are passed through to those listeners unchanged.
                binding.topButton.setOnClickListener(DialogDismissListener(dialog, 3))
                binding.bottomButton.setOnClickListener(ClickActionListener(dialog, fragment, 4))
            }
            1 -> {
                fragment.pausePlayback()
                fragment.getEventHandler().send(OpenGalleryEvent)
            }
            2 -> {
                fragment.pausePlayback()
                fragment.getEventHandler().send(CloseGalleryEvent)
            }
            else -> {
                fragment.pausePlayback()
                fragment.getEventHandler().send(ResumeGalleryEvent)
            }
        }
    }
}
