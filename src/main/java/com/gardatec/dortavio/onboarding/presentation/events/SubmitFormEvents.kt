/*
 * Defines the closed set of events a form sends: one per field edit carrying the new value, plus
 * submit and close actions that carry an isFromRating flag.
 */
package com.gardatec.dortavio.onboarding.presentation.events

import dortavio.core.common.model.Country

/**
 * Because the class is sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class SubmitFormEvents {
    data class OnEmailChanged(val email: String): SubmitFormEvents()
    data class OnDescriptionChanged(val description: String): SubmitFormEvents()
    data class OnNameChanged(val name: String): SubmitFormEvents()
    data class OnDeviceModelChanged(val deviceModel: String): SubmitFormEvents()
    data class OnFirmwareVersionChanged(val firmwareVersion: String): SubmitFormEvents()
    data class OnHotspotBandChanged(val hotspotBand: String): SubmitFormEvents()
    data class OnAppVersionNameSet(val appVersion: String): SubmitFormEvents()
    data class OnCountryChanged(val country: Country): SubmitFormEvents()
    data class OnSubmitForm(val formTitle: String, val isFromRating: Boolean): SubmitFormEvents()
    data class OnClose(val isFromRating: Boolean): SubmitFormEvents()
}
