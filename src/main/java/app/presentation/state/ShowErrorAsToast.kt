/*
 * BaseState that carries an error string for display as a toast.
 */
package app.presentation.state

data class ShowErrorAsToast(val error: String): BaseState()
