/*
 * Returns the activity's view-model store each time it is invoked.
 */
package com.gardatec.dortavio.onboarding

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    val activity: OnboardingActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
