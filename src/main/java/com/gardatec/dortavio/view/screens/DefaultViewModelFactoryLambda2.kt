/*
 * A function object that returns the LanguageSelectorActivity's default ViewModelProvider.Factory
 * each time it is invoked.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda2(private val activity: LanguageSelectorActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
