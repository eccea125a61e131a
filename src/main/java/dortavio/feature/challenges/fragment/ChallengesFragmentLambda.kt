/*
 * Runs one dashboard action chosen by type and returns its result as Any. Type 0 yields the parent
 * fragment, 1 and 3 show the welcome and add-widget dialogs, 2 opens the awards screen, and any
 * other type builds a drag helper.
 */
package dortavio.feature.challenges.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.challenges.model.AwardsScreenType

class ChallengesFragmentLambda(private val fragment: MyAchievementsDashboardFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when(type) {
            0 -> {
                fragment.requireParentFragment()
            }
            1 -> {
                ChallengesWelcomeFragment().show(fragment.childFragmentManager, null)
                Unit
            }
            2 -> {
                // With no BaseActivity host, navigation is skipped and Unit is still returned.
                val activity = fragment.activity as? BaseActivity
                if (activity != null) {
                    BaseActivity.DEFAULT_VALUE
                    activity.navigateTo(
                        AwardsFragment().apply {
                            // The arguments bundle opens the awards screen in MY mode.
                            arguments = bundleOf("KEY_AWARDS_SCREEN_TYPE" to AwardsScreenType.MY)
                        },
                        null
                    )
                }
                Unit
            }
            3 -> {
                AddWidgetFragment().show(fragment.childFragmentManager, null)
                Unit
            }
            else -> {
                val dragCallback: DragCallback = DragCallback(fragment)
                ItemTouchHelper(dragCallback)
            }
        }
    }
}
