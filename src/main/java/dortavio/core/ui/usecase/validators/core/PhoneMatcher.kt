/*
 * Single-method contract deciding whether a phone string is valid; lambdas can implement it.
 */
package dortavio.core.ui.usecase.validators.core

fun interface PhoneMatcher {

    fun isValidPhone(phone : String) : Boolean
}
