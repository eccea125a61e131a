/*
 * Phone input state carrying the country code, phone number, the number with a plus, and whether
 * the phone part is empty.
 */
package com.gardatec.dortavio.viewmodel

data class OnPhoneChanged(
    val code: String,
    val phone: String,
    val phoneWithPlus: String,
    val isPhonePartEmpty: Boolean,
) : PhoneInputState()
