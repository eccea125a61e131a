/*
 * Starts the language selector's two collections as sibling coroutines in the given scope, one on
 * the shared languageFlow and one on the view model's state.
 */
package com.gardatec.dortavio.view.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LanguageSelectorLaunchJob(private val activity: LanguageSelectorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)


    /**
     * Returns right after launching; the two coroutines run apart, so neither collection waits on
     * the other.
     */
    fun run(scope: CoroutineScope) {
        scope.launch {
            LanguageSelectorStateReader.languageFlow.collect(
                collector = LanguageFlowCollector(
                    owner = activity,
                ),
            )
        }
        scope.launch {
            val collectJob = LanguageSelectorStateCollectJob(activity)
            collectJob.run()
        }
    }
}
