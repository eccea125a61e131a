package com.gardatec.dortavio.viewmodel.ota

/**
 * Carries the new firmware version as a String, not an OtaVersion.
 */
internal data class StartUpload(val fwNewVersion: String) : UploadEvent()
