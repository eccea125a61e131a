/*
 * Converts the emergency domain model into the EmergencyService bean, marks it "SUCCESS", and
 * fills the personal details, emergency contact and insurance sections.
 */
package com.gardatec.dortavio.utility

import com.gardatec.dortavio.model.EmergencyService
import dortavio.feature.emergency.domain.model.EmergencyAllInfo

object ModelsUtil {
    fun EmergencyAllInfo.toEmergencyService(): EmergencyService {
        val allInfo = this
        val service = EmergencyService()
        // Data must be set before the section beans are assigned through service.data below.
        service.setData(EmergencyService.DataBean())
        service.setStatus("SUCCESS")

        service.data.myInformation = EmergencyService.DataBean.MyInformationBean().apply {
            // let runs even when myInfo is null, so the bean is always created and its fields then
            // stay null.
            allInfo.myInfo.let { myInfo ->
                firstname = myInfo?.firstName
                lastname = myInfo?.lastName
                mobile = myInfo?.phone
                email = myInfo?.email
                allergies = myInfo?.allergies
                medication = myInfo?.medications
                bloodType = myInfo?.bloodType
                // Non-numeric or missing country codes become 0, e.g. "49" gives 49 and "DE" gives
                // 0.
                countryId = myInfo?.countryCode?.toIntOrNull() ?: 0
                // toString on a null value yields the text "null", so missing escort or MapBox
                // data produces that string rather than null.
                lastLogin_Escort_Live = allInfo.subscriptions?.escort?.lastLoginLive.toString()
                // The radar fields are set only when liveRadar exists; otherwise the bean's
                // defaults remain.
                allInfo.subscriptions?.liveRadar?.let { liveRadarInfo ->
                    live_iradar_expiration = liveRadarInfo.expiration.toString()
                    live_iradar_sub_level = liveRadarInfo.subLevel
                }
                has_active_mapbox_subscription = allInfo.subscriptions?.mapBox?.hasActive
                mapbox_subscription_expiration_date = allInfo.subscriptions?.mapBox?.expiration.toString()
            }
        }

        service.data.emergencyContact = EmergencyService.DataBean.EmergencyContactBean().apply {
            allInfo.contact.let { contact ->
                firstname = contact?.firstName
                lastname = contact?.lastName
                mobile = contact?.mobileNumber
                email = contact?.email
                // Missing contact flags default to false, so the triggers stay off.
                emailTrigger = contact?.isEmailEnabled ?: false
                smsTrigger = contact?.isSMSEnabled ?: false
            }
        }

        service.data.firstNotice = EmergencyService.DataBean.FirstNoticeBean().apply {
            allInfo.insurance.let { ins ->
                insuranceCarrier = ins?.name
                insuranceEmail = ins?.email
                insuranceMobile = ins?.phone
                policyNumber = ins?.policyNumber
                emailTrigger = ins?.isEmailEnabled ?: false
                smsTrigger = ins?.isSMSEnabled ?: false
            }
        }
        return service
    }
}
