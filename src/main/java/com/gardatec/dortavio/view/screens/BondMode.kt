package com.gardatec.dortavio.view.screens

/**
 * What the gallery chooser's empty-state buttons start: setting up a device, or the list of
 * compatible devices.
 */
enum class BondMode {
    SETUP,
    VIEW_COMPATIBILITY,
}
