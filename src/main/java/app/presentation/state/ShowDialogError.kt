/*
 * BaseState that carries a Throwable plus an optional, nullable customError Int.
 */
package app.presentation.state

data class ShowDialogError(val error: Throwable, val customError: Int?): BaseState()
