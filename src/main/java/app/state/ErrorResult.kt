/*
 * Form result that carries an error message string, printed as Error(error=...).
 */
package app.state

data class ErrorResult(val error: String) : FormResult() {
    override fun toString(): String = "Error(error=$error)"
}
