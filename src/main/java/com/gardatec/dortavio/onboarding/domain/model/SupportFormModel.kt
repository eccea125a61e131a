/*
 * Holds a mutable support request: contact fields plus nested device and app details, each
 * defaulting to empty.
 */
package com.gardatec.dortavio.onboarding.domain.model

data class SupportFormModel(

    var subject:String="",
    var name:String="",
    var email:String="",
    var description:String="",

    var customFields: CustomFields = CustomFields(),

){
    data class CustomFields(
        var deviceModelName:String="",
        var deviceFirmwareVersion:String="",
        var hotSpotBand:String="",
        var country:String?=null,
        var appVersion:String="",
        var phoneModel:String="",
        var phoneOS:String="",
    )
}
