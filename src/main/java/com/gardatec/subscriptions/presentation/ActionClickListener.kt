/*
 * Routes a click by targetId: ids 0 and 1 treat target as a TryPremiumFragment, clear its
 * introManager and open a new carousel or plan-choice fragment, while any other id treats target
 * as an AlertDialog and dismisses it.
 */
package com.gardatec.subscriptions.presentation

import android.view.View
import androidx.appcompat.app.AlertDialog
import dortavio.core.ui.base.BaseActivity

internal class ActionClickListener(
    private val target: Any,
    private val targetId: Int
) : View.OnClickListener {

    /**
     * Each branch casts target and throws if it has the wrong type; navigation is skipped when the
     * activity is not a BaseActivity, but introManager is still cleared.
     */
    override fun onClick(v: View?) {
        when (targetId) {
            0 -> {
                val fragment = target as TryPremiumFragment
                val carouselFragment = SubscriptionCarouselFragment()
                fragment.introManager.clear()
                (fragment.activity as? BaseActivity?)?.navigateTo(carouselFragment, null)
            }
            1 -> {
                val fragment = target as TryPremiumFragment
                val planFragment = ChooseYourPlanFragment()
                fragment.introManager.clear()
                (fragment.activity as? BaseActivity?)?.navigateTo(planFragment, null)
            }
            else -> {
                val checkoutDialog = target as AlertDialog
                checkoutDialog.dismiss()
            }
        }
    }
}
