/*
 * Data class extending DownloadEvent that carries one DownloadStrategy.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.DownloadStrategy

data class OnDownloadErrorShowRetry(val strategy: DownloadStrategy) :
    DownloadEvent()
