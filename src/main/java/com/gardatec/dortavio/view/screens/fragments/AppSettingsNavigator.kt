package com.gardatec.dortavio.view.screens.fragments

import android.content.Intent
import androidx.core.os.bundleOf
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingDisplay
import com.gardatec.dortavio.quiz.presentation.RecommendationsMenuFragment
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity
import dortavio.core.ui.base.BaseFragment

/**
 * Opens the page behind a tapped app-settings row, by its settings type: the same routes the
 * settings view model sends as NavigateToRoute/ActionToggleOption/ActionChangeViewMode
 * (appSettings HandleEventLambda) and AppSettingsEventCollector opens. Types without a page here
 * (restore defaults, switch rows) do nothing.
 */
class AppSettingsNavigator(private val fragment: BaseFragment) {

    fun appSettingsNavigationClicked(setting: SettingDisplay) {
        when (setting.settingsType) {
            AppSettingsType.SELECT_VEHICLE,
            AppSettingsType.BACKGROUND_ACTIVITY -> open(AppSettingsGraphicalFragment().apply {
                arguments = bundleOf(
                    AppConstants.getAppViewType() to setting.settingsType,
                    AppConstants.getAppHeader() to setting.textDataId
                )
            })

            AppSettingsType.ABOUT -> open(AboutFragment())

            AppSettingsType.LANGUAGE ->
                fragment.startActivity(Intent(fragment.requireActivity(), LanguageSelectorActivity::class.java))

            AppSettingsType.ALERTS_TYPE -> open(AppSubSettingFragment().apply {
                arguments = bundleOf(AppConstants.getAppViewType() to setting.settingsType)
            })

            AppSettingsType.ALERT_AUDIO,
            AppSettingsType.OVER_SPEED_LIMIT_ALERT,
            AppSettingsType.DAY_NIGHT_MODE,
            AppSettingsType.SPEED_DISTANCE_UNITS,
            AppSettingsType.AUDIO_MODE,
            AppSettingsType.MAIN_VIEW_MODE -> open(AppSettingSelectFragment().apply {
                arguments = bundleOf(
                    AppConstants.getAppViewType() to setting.settingsType,
                    AppConstants.getAppHeader() to setting.textDataId
                )
            })

            AppSettingsType.DELETE_ACCOUNT -> open(DeleteAccountFragment())

            AppSettingsType.SETTING_PROFILES -> open(SettingsProfilesFragment())

            AppSettingsType.RECOMMENDATIONS ->
                RecommendationsMenuFragment().show(fragment.parentFragmentManager, "QuizRecommendationsMenuFragment")

            else -> Unit
        }
    }

    private fun open(target: BaseFragment) {
        fragment.replaceFragment(target, target.getBackStackName())
    }
}

/** Navigation for the rows of the app-settings list. */
val AppSettingsFragment.settingsNavigator: AppSettingsNavigator
    get() = AppSettingsNavigator(this)
