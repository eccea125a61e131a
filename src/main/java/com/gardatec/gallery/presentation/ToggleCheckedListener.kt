/*
 * Forwards each checked-state change of a compound button to the VideoDetailsFragment's view model
 * as a volume change event.
 */
package com.gardatec.gallery.presentation

import android.widget.CompoundButton
import gallery.playback.VolumeChangeEvent

internal class ToggleCheckedListener(private val fragment: VideoDetailsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The flag is inverted: checked sends VolumeChangeEvent(false), and unchecked sends
        // VolumeChangeEvent(true).
        fragment.viewModel.handleEvent(VolumeChangeEvent(!isChecked))
    }
}
