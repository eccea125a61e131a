/*
 * Single-method contract deciding whether a mail string is acceptable; lambdas can implement it.
 */
package dortavio.core.ui.usecase.validators.core

fun interface MailMatcher {

    fun matches(mail: String): Boolean
}
