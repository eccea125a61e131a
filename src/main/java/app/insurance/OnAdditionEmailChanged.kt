/*
 * BaseAction carrying an email; toString prints it under the OnAdditionEmailChanged name.
 */
package app.insurance

import action.BaseAction

data class OnAdditionEmailChanged(val email : String) : BaseAction() {
    override fun toString(): String {
       return "OnAdditionEmailChanged(email=$email)"
    }
}
