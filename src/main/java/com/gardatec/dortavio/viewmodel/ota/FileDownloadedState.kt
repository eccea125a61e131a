/*
 * Progress event carrying a list of downloadable firmware, where two events are equal exactly when
 * their lists are equal.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.model.DownloadableFirmware

class FileDownloadedState(val downloadableFirmwareList: List<DownloadableFirmware>) : ProgressEvent() {

    override fun toString(): String {
        return "FileDownloaded(downloadableFirmwareList=$downloadableFirmwareList)"
    }

    override fun hashCode(): Int {
        // Hash comes from the list alone, matching equals so equal events always hash alike.
        return downloadableFirmwareList.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileDownloadedState) return false
        if (downloadableFirmwareList != other.downloadableFirmwareList) return false
        return true
    }
}
