/*
 * Returns the wrapped reset-password fragment itself on every call.
 */
package dortavio.feature.authentication.presentation

class ResetPasswordFragmentProducer(private val fragment: ResetPasswordFragment) : () -> Any {
    override fun invoke(): Any = fragment
}
