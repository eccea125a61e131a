/*
 * Implements MailMatcher with the Android platform email pattern; matches() requires the whole
 * string to fit, not just a substring.
 */
package dortavio.core.ui.usecase.validators.utils

import android.util.Patterns
import dortavio.core.ui.usecase.validators.core.MailMatcher

internal class AndroidMailMatcher : MailMatcher {

    override fun matches(mail: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(mail).matches()
    }
}
