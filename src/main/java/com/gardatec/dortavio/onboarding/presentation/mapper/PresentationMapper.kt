/*
 * Turns the support screen's view state into the domain SupportFormModel; the caller supplies the
 * subject, and the device, app, phone and country details travel as nested custom fields.
 */
package com.gardatec.dortavio.onboarding.presentation.mapper

import com.gardatec.dortavio.onboarding.domain.model.SupportFormModel
import com.gardatec.dortavio.onboarding.presentation.model.AppSupportViewState

fun AppSupportViewState.toDomain(formTitle: String): SupportFormModel {
    // Name, email and description are copied unchanged; this mapping does not consult the
    // validation results or canSave.
    return SupportFormModel(
        subject = formTitle,
        name = this.name,
        email = this.email,
        description = this.description,
        customFields = this.toDomainCustomFields()
    )
}

/**
 * A null selectedCountry gives a null country; otherwise its freshdeskValue is sent.
 */
fun AppSupportViewState.toDomainCustomFields(): SupportFormModel.CustomFields {
    return SupportFormModel.CustomFields(
        deviceModelName = this.deviceModelName,
        deviceFirmwareVersion = this.deviceFirmwareVersion,
        hotSpotBand = this.hotSpotBand,
        country = this.selectedCountry?.freshdeskValue,
        appVersion = this.appVersion,
        phoneModel = this.phoneModel,
        phoneOS = this.phoneOS
    )
}
