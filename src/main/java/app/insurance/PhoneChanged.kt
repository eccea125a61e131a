/*
 * PolicyChange holding phone, phoneWithPlus and isPhonePartEmpty, the same fields as
 * MobilePhoneChanged under ContactChange.
 */
package app.insurance

data class PhoneChanged(val phone : String, val phoneWithPlus : String, val isPhonePartEmpty: Boolean): PolicyChange(){
    override fun toString(): String {
        return "PhoneChanged(phone=$phone, phoneWithPlus=$phoneWithPlus, isPhonePartEmpty=$isPhonePartEmpty)"
    }
}
