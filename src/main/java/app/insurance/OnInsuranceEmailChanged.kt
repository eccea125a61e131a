/*
 * BaseAction carrying an email; toString prints it under the OnInsuranceEmailChanged name.
 */
package app.insurance

import action.BaseAction

data class OnInsuranceEmailChanged(val email : String) : BaseAction() {
    override fun toString(): String {
        return "OnInsuranceEmailChanged(email=$email)"
    }
}
