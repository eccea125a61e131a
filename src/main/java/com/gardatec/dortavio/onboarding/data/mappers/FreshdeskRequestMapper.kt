package com.gardatec.dortavio.onboarding.data.mappers

import com.gardatec.dortavio.onboarding.data.remote.request.FormInfoRequest
import com.gardatec.dortavio.onboarding.domain.model.SupportFormModel

fun SupportFormModel.toRequest(): FormInfoRequest = FormInfoRequest(
    name = name,
    email = email,
    description = description,
    subject = subject,
    customFields = FormInfoRequest.CustomFields(
        deviceModelName = customFields.deviceModelName,
        deviceFirmwareVersion = customFields.deviceFirmwareVersion,
        hotSpotBand = customFields.hotSpotBand,
        country = customFields.country,
        appVersion = customFields.appVersion,
        phoneModel = customFields.phoneModel,
        phoneOS = customFields.phoneOS,
    ),
)
