/*
 * Handles one-off account profile events from a flow. A sign-in navigation event starts the
 * authentication activity holder at the sign-in destination in a new task and then finishes the
 * hosting activity. After any event, the view model is told the event was handled.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.Intent
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel.AccountProfileViewEvent
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel.AccountProfileViewEvent.NavigateToSignIn
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.ResourceIds
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder

class AccountProfileEventCollector(
    private val owner: AccountProfileFragment
) : FlowCollector<AccountProfileViewEvent> {

    /**
     * eventHandled runs for every value, sign-in or not, so each event is cleared once.
     */
    override suspend fun emit(value: AccountProfileViewEvent) {
        if (value is NavigateToSignIn) {
            // requireContext throws if the fragment is no longer attached, so the event must
            // arrive while the fragment is attached.
            val context = owner.requireContext()
            Intent(
                context,
                AuthenticationActivityHolder::class.java
            ).apply {
                putExtra(
                    "start_destination",
                    ResourceIds.signInFragment
                )
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }.let { context.startActivity(it) }

            // The activity may already be gone, and then nothing is finished.
            owner.activity?.finish()
        }

        owner.viewModel.eventHandled()
    }
}
