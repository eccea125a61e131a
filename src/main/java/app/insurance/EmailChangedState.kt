/*
 * ContactChange carrying a new email; toString labels it EmailChanged, not EmailChangedState.
 */
package app.insurance

data class EmailChangedState(val email : String) : ContactChange(){
    override fun toString(): String {
        return "EmailChanged(email=$email)"
    }
}
