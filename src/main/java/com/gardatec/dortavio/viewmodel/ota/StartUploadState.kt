/*
 * An UploadEvent data class that carries only the new firmware version string.
 */
package com.gardatec.dortavio.viewmodel.ota

internal data class StartUploadState(val fwNewVersion: String) : UploadEvent()
