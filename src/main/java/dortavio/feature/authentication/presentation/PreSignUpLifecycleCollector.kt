/*
 * Collects the pre-sign-up view state from the fragment's view model and passes each value to a
 * RegistrationButtonCollector, tied to the fragment's view lifecycle.
 */
package dortavio.feature.authentication.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class PreSignUpLifecycleCollector(
    private val fragment: PreSignUpFragment
) {

    suspend fun collect() {
        val lifecycleOwner = fragment.viewLifecycleOwner

        // The block starts once the view lifecycle reaches CREATED and is cancelled when it drops
        // below it, so collect() suspends until the view is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {

            launch {

                fragment.viewModel
                    .preSignUpViewState
                    .collect(
                        RegistrationButtonCollector(fragment)
                    )
            }
        }
    }
}
