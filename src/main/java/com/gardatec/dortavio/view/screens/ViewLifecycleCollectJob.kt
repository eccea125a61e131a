/*
 * Collects the view model's push requests with WdrRequestJob while the fragment's view lifecycle
 * is at least CREATED. The collection is cancelled when the lifecycle drops below that state.
 */
package com.gardatec.dortavio.view.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollectJob(private val fragment: OTAUpdateFragment
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.pushReq.collect(
                WdrRequestJob(fragment)
            )
        }
    }
}
