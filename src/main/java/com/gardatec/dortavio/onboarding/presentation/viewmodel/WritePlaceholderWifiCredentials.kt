package com.gardatec.dortavio.onboarding.presentation.viewmodel

import dortavio.core.bt.model.DortaVioBtDevice

// Writes placeholder Wi-Fi credentials to the device
private suspend fun writePlaceholderWifiCredentials(device: DortaVioBtDevice) {
    // Both values are fixed literals, so every device receives the same pair.
    device.writeWifiCredentials("NotConfigured", "********")
}
