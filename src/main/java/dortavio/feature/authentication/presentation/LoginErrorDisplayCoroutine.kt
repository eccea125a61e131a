/*
 * Shows the generic something-went-wrong message dialog on the login fragment.
 */
package dortavio.feature.authentication.presentation

import app.resources2.StringIds

class LoginErrorDisplayCoroutine(private val fragment: LoginFragment) {
    fun display() { fragment.showMessageDialog(fragment.getString(StringIds.services_something_went_wrong)) }
}
