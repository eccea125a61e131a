package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import event.BaseEvent
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentResetPasswordBinding
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel

@AndroidEntryPoint
class ResetPasswordFragment : ResetPasswordFragmentBase(R.layout.fragment_reset_password) {

  override fun getTitle(): String = getString(R.string.password_recovery_title)

  val viewModel: ResetPasswordViewModel by viewModels()

  val binding: FragmentResetPasswordBinding by viewBinding(FragmentResetPasswordBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.editEmail.addTextChangedListener(EmailTextWatcher(binding, this))
    binding.btnResetPassword.setOnClickListener {
      viewModel.emailCheckFlow()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { state ->
          if (state.isLoading) LoadingDialog.showProgressBar(childFragmentManager)
          else LoadingDialog.hideProgressBar()

          when (val event = state.eventListener) {
            is BaseEvent.NavigationEvent -> navigateNoAnimationTo(R.id.authentication_graph_reset_password_to_email_verification_confirmation_dest)
            is BaseEvent.ShowMessage -> {
              NotificationData(Messages.FAILURE)
              binding.textMessage.apply {
                // validation receives the message view, emailState, errorMessage and the reset
                // button to update.
                validation.setTextValidation(binding.textMessage, context, state.emailState,state.errorMessage, binding.btnResetPassword)
              }
            }

            is BaseEvent.IdleState -> {}
          }

          // Runs after the branches above, so the event goes to consumeEvents only once it has
          // been acted on.
          state.eventListener.onConsumedEvent(::consumeEvents)
        }
      }
    }
  }
}
