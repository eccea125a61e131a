/*
 * Function object that returns, on every call, the fragment it was built with.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment

private class FragmentOwnerLambda2(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
