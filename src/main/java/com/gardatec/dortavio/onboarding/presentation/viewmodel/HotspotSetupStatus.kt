/*
 * Enumerates hotspot setup outcomes and connection stages, each carrying the Android string
 * resource used as its on-screen label.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel

import com.gardatec.dortavio.R

enum class HotspotSetupStatus(val stringResId: Int) {
    HOTSPOT_SETUP_SUCCESS(R.string.main_success_title),
    HOTSPOT_SETUP_FAILED(R.string.services_fail),
    HOTSPOT_SETUP_CONNECTING(R.string.hotspot_connection_status_connecting),
    HOTSPOT_SETUP_CONNECTED(R.string.hotspot_connection_status_connected),
    HOTSPOT_SETUP_AUTHORIZING(R.string.hotspot_connection_status_authorizing)
}
