/*
 * Supplies the ViewModel factory for the splash activity by returning the activity's own default
 * provider factory each time it is invoked.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryLambda(
    private val thisViewModels: SplashActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
