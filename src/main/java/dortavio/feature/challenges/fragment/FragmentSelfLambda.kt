/*
 * Returns the given AwardsFragment itself each time, acting as a Fragment producer.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment

class FragmentSelfLambda(
    private val fragment: AwardsFragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
