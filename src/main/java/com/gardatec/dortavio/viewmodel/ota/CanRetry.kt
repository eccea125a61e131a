/*
 * A ProgressEvent whose only data is a DownloadStrategy, and equality compares that strategy.
 */
package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.DownloadStrategy

data class CanRetry(val strategy: DownloadStrategy) : ProgressEvent()
