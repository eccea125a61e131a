/*
 * Handles a display-mode choice by passing the selected DisplayMode to the GalleryFragment's view
 * model and then dismissing that fragment.
 */
package com.gardatec.gallery.presentation

import com.gardatec.gallery.presentation.adapter.ItemClickHandler
import dortavio.core.bt.model.settings.DisplayMode

internal class DisplayModeSelectionListener(
    private val `$this_setupDisplayModeDialogListener`: GalleryFragment) : ItemClickHandler {
    override fun onSettingSelected(settingOption: DisplayMode) {
        `$this_setupDisplayModeDialogListener`.viewModel.selectDisplayMode(settingOption)
        // Dismissal comes after selectDisplayMode, so the choice reaches the view model before the
        // fragment closes.
        `$this_setupDisplayModeDialogListener`.dismiss()
    }
}
