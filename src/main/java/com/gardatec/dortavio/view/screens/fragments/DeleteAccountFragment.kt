package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.viewmodel.DeleteAccountViewModel
import com.gardatec.dortavio.databinding.FragmentDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountBaseFragment() {
    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)
    val viewModel: DeleteAccountViewModel by viewModels()
    override fun getTitle(): String = getString(R.string.app_settings_delete_account_title)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the overlay and the result handling active while the view exists, even
            // when stopped.
            viewModel.viewState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.CREATED
            ).collect { viewState ->
                notifyOverlayChanged(viewState.isLoading)
                // States before deletion finishes only update the loading overlay.
                if (!viewState.isDeletionFinished) return@collect
                // On success the view model is told first, then the hosting activity is finished;
                // on failure a dialog is shown instead.
                val action = if (viewState.deletedSuccessful) {
                    viewModel.onAccountDeletionSuccess()
                    requireActivity().finish()
                } else {
                    AccountDeletionFailureFragment.newInstance()
                        .show(childFragmentManager, null)
                }
                // Called after either outcome once the result has been acted on.
                viewModel.onResultDismissed(action)
            }
        }
        with(binding) {
            deleteButton.setOnClickListener {
                viewModel.onDeleteButtonClicked()
            }
            cancelButton.setOnClickListener {
                viewModel.onCancelButtonClicked()
            }
        }
    }
}
