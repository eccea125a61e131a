/*
 * BaseAction holding phone, phoneWithPlus and isPhonePartEmpty; the fields match
 * MobilePhoneChanged and PhoneChanged, but it extends BaseAction.
 */
package app.insurance

import action.BaseAction

data class OnPhoneChanged(val phone : String,val phoneWithPlus:String, val isPhonePartEmpty: Boolean): BaseAction(){
    override fun toString(): String {
        return "OnPhoneChanged(phone=$phone, phoneWithPlus=$phoneWithPlus, isPhonePartEmpty=$isPhonePartEmpty)"
    }
}
