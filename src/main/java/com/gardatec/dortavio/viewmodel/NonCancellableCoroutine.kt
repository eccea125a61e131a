package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// Runs the update even when the calling scope is cancelled.
internal class NonCancellableCoroutine(private val viewModel: IntroViewModel2) :
    SuspendFunction<Unit> {
    override suspend fun invoke() {
        // The caller still suspends until the update finishes.
        withContext(NonCancellable) {
            viewModel.updateSeenScreenUseCase(
                screenCode = "", dealerCode = "",
            )
        }
    }
}
