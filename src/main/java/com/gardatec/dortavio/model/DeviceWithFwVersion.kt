/*
 * Pairs a dash camera with its OTA firmware version as one value.
 */
package com.gardatec.dortavio.model

import app.model.OTAVersion

data class DeviceWithFwVersion(
    val dashCamera: DashCamera,
    val otaVersion: OTAVersion
)
