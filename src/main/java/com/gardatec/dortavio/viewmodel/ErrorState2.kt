package com.gardatec.dortavio.viewmodel

data class ErrorState2(val error: String?) : NavigationEvent() {
    /**
     * Prints as Error(error=null) when no message is set.
     */
    override fun toString(): String = "Error(error=$error)"
}
