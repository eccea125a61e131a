package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the lock-clip view state while the fragment's view is RESUMED; the collection is
 * cancelled when the view drops below and started again on the next resume.
 */
class LockClipLaunchBlock(private val fragment: LockClipSettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.viewState.collect(LockClipStateCollector(fragment))
        }
    }
}
