/*
 * Returns the given NewRewardFragment itself each time, acting as a Fragment producer.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment

class ParentFragmentLambda(
    private val fragment: NewRewardFragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
