/*
 * Mirrors each hotspot setup state in the fragment: the progress bar shows only while loading, and
 * the status dialog shows the status text.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.view.View
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSetupState
import kotlinx.coroutines.flow.FlowCollector

class SetupProgressCollector(
    private val fragment: HotspotSetupFragment
) : FlowCollector<HotspotSetupState> {

    override suspend fun emit(value: HotspotSetupState) {
        fragment.binding.progressBar.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        // When no dialog exists the text update is skipped, but the progress bar still follows
        // isLoading.
        fragment.hotspotSetupProgressDialog?.setStatusText(value.hotspotSetupStatus.stringResId)
    }
}
