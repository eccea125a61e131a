/*
 * A ContactEvent with nullable error text; toString labels it Error.
 */
package app.emergency2

data class ErrorMessage2(val error: String?) : ContactEvent() {
    override fun toString(): String = "Error(error=$error)"
}
