/*
 * Reacts to language-selector effects: on success it finishes this activity and those below it in
 * its task, then starts the splash screen in a new task.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel
import kotlinx.coroutines.flow.FlowCollector

class LanguageSelectorStateCollector(private val activity: LanguageSelectorActivity) :
    FlowCollector<LanguageSelectorViewModel.EffectState> {

    override suspend fun emit(value: LanguageSelectorViewModel.EffectState) {
        when (value) {
            is LanguageSelectorViewModel.EffectState.Success -> {
                activity.finishAffinity()
                val intent = Intent(activity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
            else -> {}
        }
        // Runs after every value, including non-success ones, so the view model hears that each
        // effect was consumed.
        activity.viewModel.eventHandled()
    }

}
