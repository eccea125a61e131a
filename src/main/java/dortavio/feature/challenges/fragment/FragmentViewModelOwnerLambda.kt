/*
 * Function object that always returns its MyAchievementsFragment, typed as a plain Fragment.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment

private class FragmentViewModelOwnerLambda(
    private val fragment: MyAchievementsFragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
