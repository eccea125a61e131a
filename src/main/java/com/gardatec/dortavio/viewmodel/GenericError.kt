/*
 * An action event wrapping an error message, which may be null.
 */
package com.gardatec.dortavio.viewmodel

data class GenericError(val message: String?) : ActionEvent()
