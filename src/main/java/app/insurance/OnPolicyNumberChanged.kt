/*
 * BaseAction carrying policyNumber; toString prints it under the OnPolicyNumberChanged name.
 */
package app.insurance

import action.BaseAction

data class OnPolicyNumberChanged(val policyNumber : String): BaseAction(){
    override fun toString(): String {
        return "OnPolicyNumberChanged(policyNumber=$policyNumber)"
    }
}
