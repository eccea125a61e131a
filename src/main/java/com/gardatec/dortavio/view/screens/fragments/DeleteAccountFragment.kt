/*
 * Shows the account-deletion screen. One collector mirrors the view model's loading flag onto the
 * overlay, and another turns snackbar events into messages. The delete button starts the deletion,
 * and cancel pops the back stack. Both collectors run in the view lifecycle scope, so they are
 * cancelled when the view is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel
import com.gardatec.dortavio.appSettings.presentation.viewmodel.collectDeleteAccount
import com.gardatec.dortavio.databinding.FragmentDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.state.ShowSnackBar
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountBaseFragment() {
    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)
    val viewModel: DeleteAccountViewModel by viewModels()
    override fun getTitle(): String = getString(R.string.app_settings_delete_account_title)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the overlay active while the view exists, even when stopped.
            viewModel.viewState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { viewState -> notifyOverlayChanged(viewState.isLoading) }
        }
        // A failed deletion comes as a snackbar event; a successful one logs the user out.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { event ->
                    if (event is ShowSnackBar) {
                        showSnackbarMessage(getString(event.messageId), event.snackBarType)
                        // Only snackbar events reach this call, which reports to the view model
                        // after the message is shown.
                        viewModel.eventHandled()
                    }
                }
        }
        with(binding) {
            deleteButton.setOnClickListener {
                // Launched in the view model's scope, not the view's, so the deletion is not
                // cancelled if this view is destroyed mid-request.
                viewModel.viewModelScope.launch { collectDeleteAccount(viewModel) }
            }
            cancelButton.setOnClickListener {
                // Cancel returns to the previous back-stack entry without any view-model call.
                parentFragmentManager.popBackStack()
            }
        }
    }
}
