/*
 * ContactChange holding phone, phoneWithPlus and the isPhonePartEmpty flag, all of which toString
 * prints.
 */
package app.insurance

data class MobilePhoneChanged(val phone : String,val phoneWithPlus:String, val isPhonePartEmpty: Boolean): ContactChange(){
    override fun toString(): String {
        return "MobilePhoneChanged(phone=$phone, phoneWithPlus=$phoneWithPlus, isPhonePartEmpty=$isPhonePartEmpty)"
    }
}
