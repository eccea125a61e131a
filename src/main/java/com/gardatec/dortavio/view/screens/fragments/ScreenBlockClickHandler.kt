package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.model.ScreenBlockAction
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.emergency.presentation.EmergencyActivityHolder

/**
 * Click handler of the account screen's blocks (the switch that ScreenBlockActionMapping numbers).
 * Each block opens the screen that carries its label as title.
 */
class ScreenBlockClickHandler(private val fragment: AccountProfileFragment) : (ScreenBlockAction) -> Unit {
    override fun invoke(action: ScreenBlockAction) {
        when (action) {
            // The profile is the user's emergency "my info" record (ProfileEditFragment, another
            // version, edits it through the same use cases); its built editor opens.
            ScreenBlockAction.CLICK_PROFILE ->
                EmergencyActivityHolder.openMyEmergencyInfoDetails(fragment.requireContext())
            ScreenBlockAction.CLICK_MAYDAY_SETUP ->
                EmergencyActivityHolder.openContactEmergencyDetails(fragment.requireContext())
            ScreenBlockAction.CLICK_FIRST_NOTICE_OF_LOSS ->
                EmergencyActivityHolder.openInsuranceEmergencyDetails(fragment.requireContext())
            ScreenBlockAction.CLICK_LOGOUT -> fragment.showLogoutDialog()
            ScreenBlockAction.CLICK_SUBSCRIPTIONS -> fragment.replaceFragment(SubscriptionsAccountFragment(), null)
            ScreenBlockAction.CLICK_AD -> fragment.replaceFragment(TryPremiumFragment(), null)
            ScreenBlockAction.CLICK_MY_ACHIEVEMENTS -> {
                fragment.viewModel.onMyAchievementsClicked()
                // The host's achievements entry (MainActivity: the achievements screen, or the
                // maintenance sheet while gamification is off).
                (fragment.requireActivity() as? BaseActivity)?.onBindData()
            }
        }
    }
}
