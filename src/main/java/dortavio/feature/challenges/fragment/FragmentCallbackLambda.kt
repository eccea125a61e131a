/*
 * Handles an item callback chosen by type, casting both the host fragment and the argument to what
 * that branch expects; every branch returns Unit.
 */
package dortavio.feature.challenges.fragment

import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.model.UserIcon
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class FragmentCallbackLambda(private val fragment: Fragment, val type: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when(type) {
            // Reports the chosen widget, then closes the add-widget dialog.
            0 -> {
                (fragment as AddWidgetFragment).viewModel.onWidgetAdded(p as MyAchievementDashboardItem)
                fragment.dismiss()
            }
            1 -> {
                val award = p as Award
                // Shows the award's details as a child dialog of the awards screen.
                AwardDetailsFragment().also {
                    it.arguments = bundleOf("key_award" to award)
                    it.show((fragment as AwardsFragment).childFragmentManager, null)
                }
            }
            else -> {
                (fragment as EditUserIconFragment).viewModel.onColorSelect(p as UserIcon)
            }
        }
        return Unit
    }
}
