/*
 * Carries login credentials and device details together with the status, message and nested token
 * details of a login result; every field is mutable, nullable and defaults to null, so a partly
 * filled instance is valid.
 */
package dortavio.feature.authentication.domain.model

data class  LoginUser(
    var email : String? = null,
    var password : String? = null,
    var fcmToken : String? = null,
    var deviceType : Int? = null,
    var refreshToken : String? = null,
    var status : String? = null,
    var data : LoginDetails? = null,
    var message : String? = null,
) {
    /**
     * Holds the tokens and settings from a login; the two Int fields default to 0 rather than
     * null.
     */
    data class LoginDetails(
        var jwtToken : String? = null,
        var refreshToken : String? = null,
        var accessToken : String? = null,
        var form_wizard_status : String? = null,
        var detail_version : Int = 0,
        var countryId : Int = 0
    )
}
