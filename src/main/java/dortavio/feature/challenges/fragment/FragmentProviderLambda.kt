/*
 * Supplies a fragment or runs a retry by type: type 0 returns the add-widget dialog's grandparent,
 * type 1 retries loading and shows progress, and other types return the edit-icon dialog's parent.
 * ViewModelOwnerLambda casts the result to a view model owner.
 */
package dortavio.feature.challenges.fragment

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        when(type) {
            0 -> {
                return (fragment as AddWidgetFragment).requireParentFragment().requireParentFragment()
            }
            1 -> {
                val myAchievementsFragment = fragment as MyAchievementsFragment
                myAchievementsFragment.viewModel.retry()
                val binding = myAchievementsFragment.binding
                binding.progressBar.visibility = android.view.View.VISIBLE
                return Unit
            }
            else -> {
                return (fragment as EditUserIconFragment).requireParentFragment()
            }
        }
    }
}
