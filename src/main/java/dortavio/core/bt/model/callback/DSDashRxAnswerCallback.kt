/*
 * A single-method interface, usable as a lambda, that receives a command which may be null.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.command.Command

fun interface DSDashRxAnswerCallback {
    fun onCommandReceived(command: Command?)
}
