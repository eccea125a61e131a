/*
 * Returns the activity's default view-model factory, read from the activity anew on every
 * invocation.
 */
package com.gardatec.dortavio.onboarding

import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(
    val activity: OnboardingActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
