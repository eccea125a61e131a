/*
 * Immutable screen state for hotspot settings, holding loading and check flags, the camera, and
 * three connectivity statuses.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.model.DashCamera
import app.model.HotSpotConnectivityModel

data class ViewState(
        val isLoading: Boolean,
        val hasHotspot: Boolean,
        val dashCamera: DashCamera?,
        val hotspotName: String?,
        val checkStatus: Boolean,
        val wifiModeStatus: HotSpotConnectivityModel,
        val internetModeStatus: HotSpotConnectivityModel,
        val accountModeStatus: HotSpotConnectivityModel
    ) {

        /**
         * Declared in the class body, so data class equals, hashCode, toString and copy ignore it;
         * order is wifi, internet, account.
         */
        val connectionsList: MutableList<HotSpotConnectivityModel> =
            mutableListOf(wifiModeStatus, internetModeStatus, accountModeStatus)
    }
