/*
 * PolicyChange carrying a new email; toString labels it EmailChanged, not EmailChangedEvent.
 */
package app.insurance

data class EmailChangedEvent(val email : String) : PolicyChange(){
    override fun toString(): String {
        return "EmailChanged(email=$email)"
    }
}
