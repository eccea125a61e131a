/*
 * Form result that holds the produced File, printed as Success(file=...).
 */
package app.state

import java.io.File

data class SuccessResult(val file: File) : FormResult() {
    override fun toString(): String = "Success(file=$file)"
}
