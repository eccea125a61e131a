/*
 * Turns each download view effect from the OTA view model into fragment UI. A retry effect opens
 * the disconnect dialog, an error opens the failure dialog, a reset reopens the step-one progress
 * dialog, and a progress effect updates the bar and the file count text. After every value,
 * clearDownloadViewEffect is called.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ota.DownloadError
import com.gardatec.dortavio.viewmodel.ota.DownloadReset
import com.gardatec.dortavio.viewmodel.ota.OnDownloadErrorShowRetry
import com.gardatec.dortavio.viewmodel.ota.ShowDownloadProgress
import kotlinx.coroutines.CoroutineScope

class OtaStateCollectLambda(private val fragment: OTAUpdateFragment): suspend (CoroutineScope) -> Unit  {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel
            .downloadViewEffect
            .collect {
                // The retry branch passes the effect itself to ClickDispatcher with action 2. The
                // reset dialog gets an OtaUpdateClickListener with action 8 rather than 9.
                when (it) {
                    is OnDownloadErrorShowRetry -> fragment.showDisconnectDialog(
                        ClickDispatcher(
                            fragment,
                            it,
                            2
                        ), OtaUpdateClickListener(fragment, 9)
                    )
                    is DownloadError -> {
                        fragment.showUpdateFailedDialog()
                    }
                    is DownloadReset -> fragment.showProgressDialog(
                        fragment.getString(R.string.firmware_update_step1_title),
                        fragment.getString(R.string.firmware_update_step1_desc),
                        false, isShowProgressBar = true,
                        OtaUpdateClickListener(fragment, 8)
                    )
                    is ShowDownloadProgress -> {
                        // For example, percentage 40 with file 2 of 5 sets the bar to 40 and
                        // formats the files title with 2 and 5.
                        fragment.updateProgress(
                            it.percentage,
                            fragment.getString(
                                R.string.firmware_update_files_title,
                                it.currentFileNumber,
                                it.totalFiles
                            )
                        )
                    }

                }
                // This runs after any branch, and also for an effect that matches none of them.
                fragment.viewModel.clearDownloadViewEffect()
            }

    }
}
