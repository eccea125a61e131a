/*
 * PolicyChange carrying the policy text; toString prints it as PolicyNumberChanged.
 */
package app.insurance

data class PolicyNumberChanged(val policy : String): PolicyChange(){
    override fun toString(): String {
        return "PolicyNumberChanged(policy=$policy)"
    }
}
