/*
 * Pairs the current app config model with its initial one; both may be null, and toString labels
 * them View.
 */
package com.gardatec.dortavio.viewmodel

import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel

data class AppConfigViewState(
    val appConfigModel: AppConfigModel?,
    val initialAppConfigModel: AppConfigModel?,
) {
    override fun toString(): String =
        "View(appConfigModel=$appConfigModel, initialAppConfigModel=$initialAppConfigModel)"
}
