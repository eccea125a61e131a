/*
 * Returns the wrapped login fragment itself on every call.
 */
package dortavio.feature.authentication.presentation

class LoginFragmentProducer(private val fragment: LoginFragment) : () -> Any {
    override fun invoke(): Any = fragment
}
