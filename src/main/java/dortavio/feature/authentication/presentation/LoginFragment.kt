package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import event.BaseEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.state3.MobileAppEvents
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentLoginBinding
import binding2.MessageDialogBinding
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase(R.layout.fragment_login) {

  @Inject
  lateinit var mobileAppEventsHolder: MobileAppEvents

  override fun getTitle(): String = getString(R.string.main_login_title)
  val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)


  val viewModel: LoginViewModel by viewModels()

  /**
   * The dialog is shown before its message is set. The OK button only dismisses it.
   */
  fun showMessageDialog(message: String) {
    val bindingP = MessageDialogBinding.inflate(layoutInflater)

    val alertDialog = MaterialAlertDialogBuilder(requireContext())
      .setView(bindingP.root)
      .show()

    bindingP.message.text = message

    bindingP.okButton.setOnClickListener {
      alertDialog.dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.editEmail.addTextChangedListener(LoginTextWatcher(this))
    binding.editPassword.addTextChangedListener(PasswordTextWatcher(binding, this))

    binding.btnSignin.setOnClickListener {
      viewModel.signInFlow()
    }
    binding.btnSendEmailAgain.setOnClickListener {
      viewModel.emailCheckFlow()
    }
    binding.btnForgetPw.setOnClickListener {
      navigateToForgetPasswordFragment(R.id.authentication_graph_login, R.id.login_title_to_reset_password_dest)
    }
    binding.contactSupportTeam.setOnClickListener {
      AuthenticationActivityHolder.authenticationOutputInterface?.onContactSupportTeamClicked()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops below STARTED and starts again from uiState when the view is started
      // again.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { state ->
          if (state.minVersionName.isNotEmpty() && state.minVersionCode != 0) {
            // Compares only the second space-separated word of the first emitted version, e.g.
            // "Version 2.1" gives "2.1".
            val currentAppVersion = mobileAppEventsHolder.appVersionFlow.first().split(" ")[1]
            if (currentAppVersion != state.minVersionName) {
              state.eventListener.onConsumedEvent(BaseEvent.ShowMessage("The current installed app version is old and not Supported anymore. New Application version [${state.minVersionName}] must be installed! Please contact support team if issue persists."))
            } else viewModel.emailCheckFlow()
          }
          // NONE leaves the form as it is.
          when (state.emailState) {
            EmailState.NON_REGISTERED -> {
              binding.textMessage.visibility = View.VISIBLE
              binding.textMessage.apply {
                text = state.errorMessage.ifEmpty { "Unable to login, please register before continue!" }
                NotificationData(Messages.FAILURE)
                setTextColor(getColor(context, R.color.error))
              }
              binding.btnSignin.visibility = View.GONE
              binding.editEmail.apply {
                isEnabled = true
                alpha = enabled_alpha
              }
              binding.editPassword.apply {
                isEnabled = false
                alpha = disabled_alpha
                clearTextFromView()
              }
              binding.cancelLoginButton.visibility = View.GONE
            }

            EmailState.IS_REGISTERED -> {
              binding.apply {
                textMessage.visibility = View.GONE
                btnSignin.visibility = View.VISIBLE
                editEmail.apply {
                  isEnabled = false
                  alpha = disabled_alpha
                }
                editPassword.apply {
                  isEnabled = true
                  alpha = enabled_alpha
                }
                cancelLoginButton.visibility = View.VISIBLE
              }
            }

            EmailState.NONE -> {
            }
          }

          // This runs after the e-mail branch and sets sign-in visibility last, so it overrides
          // what that branch chose.
          if (state.isLoading) {
            LoadingDialog.showProgressBar(childFragmentManager)
            binding.btnSignin.visibility = View.GONE
          } else {
            LoadingDialog.hideProgressBar()
            binding.btnSignin.visibility = View.VISIBLE
          }

          when (val event = state.eventListener) {
            is BaseEvent.NavigationEvent -> mobileAppEventsHolder.shouldSendLogToServer()
            is BaseEvent.ShowMessage -> {
              binding.btnSignin.visibility = View.VISIBLE
              // A message containing "configuration" opens a dialog. Any other message only turns
              // the inline text red.
              if (event.message.contains("configuration")) showMessageDialog(event.message)
              else  {
                NotificationData(Messages.FAILURE)
                binding.textMessage.setTextColor(getColor(requireContext(), R.color.error))
              }
            }

            is BaseEvent.IdleState -> {}
          }

          // Runs after every branch above, so the event goes to consumeEvents only once it has
          // been acted on.
          state.eventListener.onConsumedEvent(::consumeEvents)
        }
      }
    }
  }
}
