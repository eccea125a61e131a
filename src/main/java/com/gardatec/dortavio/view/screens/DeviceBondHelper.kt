package com.gardatec.dortavio.view.screens

/**
 * Runs the gallery chooser's empty-state buttons through FragmentLinkClickListener: SETUP opens
 * the devices screen through the host activity (action 0), VIEW_COMPATIBILITY the supported-devices
 * page (any other action).
 */
object DeviceBondHelper {
    fun launch(fragment: GalleryChooseDeviceFragment, mode: BondMode) {
        val action = if (mode == BondMode.SETUP) 0 else 1
        FragmentLinkClickListener(fragment, action).onClick(fragment.view)
    }
}
