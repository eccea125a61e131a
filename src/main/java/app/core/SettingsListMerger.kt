package app.core

import app.model.AuthResponse
import auth.UserInfo
import dortavio.core.bt.model.settings.SettingCategory

object SettingsListMerger {

    /**
     * Drops every option whose key is ignored; a category left without options is dropped too.
     */
    fun removeIgnored(availableSettings: List<SettingCategory>, ignoredKeys: List<String>): List<SettingCategory> =
        availableSettings.map { category ->
            category.copy(optionsList = category.optionsList.filterNot { it.key in ignoredKeys })
        }.filter { it.optionsList.isNotEmpty() }

    // Only the tokens are carried over
    fun mapUser(user: UserInfo): AuthResponse = AuthResponse().apply {
        jwtToken = user.jwtToken
        accessToken = user.accessToken
        refreshToken = user.refreshToken
    }
}
