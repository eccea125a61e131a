/*
 * Runs LanguageSelectorLaunchJob whenever the activity is at least CREATED and cancels it below
 * that state. repeatOnLifecycle suspends the caller until the lifecycle is destroyed.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LanguageLifecycleLambda(private val activity: LanguageSelectorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, LanguageSelectorLaunchJob(activity))
    }

}
