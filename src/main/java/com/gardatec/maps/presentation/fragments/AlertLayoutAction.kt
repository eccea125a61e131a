/*
 * Runs on invoke as a no-argument callback for an AddScoutAlertFragment. Depending on kind, it
 * shows one alert layout with its big button or selects the traffic-jam alert type.
 */
package com.gardatec.maps.presentation.fragments

import com.gardatec.alerts.data.model.ScoutAlertType

class AlertLayoutAction(
    val owner: AddScoutAlertFragment,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Kind 0 picks photo enforcement and 1 the caution area. Any other value, negatives
        // included, selects TRAFFIC_JAM directly.
        when (kind) {
            0 -> AddScoutAlertFragment.showOnlyChild(
                owner.binding.layoutPhotoEnforcement,
                owner.binding.buttonBigPhotoEnforcement.root,
            )

            1 -> AddScoutAlertFragment.showOnlyChild(
                owner.binding.layoutCautionArea,
                owner.binding.buttonBigCautionArea.root,
            )

            else -> owner.onAlertTypeSelected(ScoutAlertType.TRAFFIC_JAM)
        }
    }
}
