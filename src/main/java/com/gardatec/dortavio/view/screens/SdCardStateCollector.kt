/*
 * Renders each SD card view state into the fragment's binding. It sets the usage text, the
 * free-size bar weight and the loading indicator, and disables formatting while loading.
 */
package com.gardatec.dortavio.view.screens

import android.widget.LinearLayout
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.StorageUtils
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel
import kotlinx.coroutines.flow.FlowCollector

class SdCardStateCollector(private val fragment: SdCardStatusFragment) :
    FlowCollector<SdCardViewModel.ViewState> {
    override suspend fun emit(state: SdCardViewModel.ViewState) {
        fragment.binding.run {
            txtSpaceStatus.text = fragment.getString(
                R.string.settings_sdcard_usage,
                StorageUtils.formatBytesAsGb(state.cardUsedSpace),
                StorageUtils.formatBytesAsGb(state.cardSizeFull)
            )
            // Assigning layoutParams again requests a relayout, so the new weight takes effect.
            viewFreeSize.layoutParams =
                (viewFreeSize.layoutParams as LinearLayout.LayoutParams).apply {
                    // For example, 40 percent gives weight 40.0, relative to the other weighted
                    // children.
                    weight = state.usedPercentage.toFloat()
                }
            fragment.showLoading(state.isLoading)
            sdcardFormate.isEnabled = !state.isLoading
        }
    }
}
