/*
 * NavigationEvent that carries an optional error message, printed by toString as Error(error=...).
 */
package com.gardatec.dortavio.viewmodel

data class ErrorEvent(val error: String?) : NavigationEvent() {
    override fun toString(): String = "Error(error=$error)"
}
