/*
 * Forwards each UploadViewEffect collected from a flow, one value at a time, straight to the
 * OTAUpdateFragment's onUploadViewListener.
 */
package com.gardatec.dortavio.view.screens

import com.gardatec.dortavio.viewmodel.ota.UploadViewEffect
import kotlinx.coroutines.flow.FlowCollector

class OtaUploadViewCollector(private val fragment: OTAUpdateFragment) :
    FlowCollector<UploadViewEffect> {

    override suspend fun emit(value: UploadViewEffect) {
        fragment.onUploadViewListener(value)
    }
}
