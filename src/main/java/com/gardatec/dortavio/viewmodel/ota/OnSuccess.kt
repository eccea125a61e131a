/*
 * UploadEvent carrying one string, fwNewVersion, which is also its only equality field.
 */
package com.gardatec.dortavio.viewmodel.ota

data class OnSuccess(val fwNewVersion: String) : UploadEvent()
