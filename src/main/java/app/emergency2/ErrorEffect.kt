/*
 * An AccountViewState carrying nullable error text, printed as Error(error=...).
 */
package app.emergency2

data class ErrorEffect(val error: String?) : AccountViewState() {
    override fun toString(): String = "Error(error=$error)"
}
