/*
 * Login screen that wires the email and password fields to text watchers and the three action
 * buttons to LoginClickListener instances told apart by an index. The support link forwards to the
 * callback held by AuthenticationActivityHolder. Once the view exists, collectLifecycle runs in
 * the view lifecycle scope, so collection stops when the view is destroyed. showMessageDialog
 * shows a custom-layout alert whose only button dismisses it.
 */
package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.state3.MobileAppEvents
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentLoginBinding
import binding2.MessageDialogBinding
import dortavio.feature.authentication.presentation.viewmodel.LoginViewModel

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase(R.layout.fragment_login) {

  /**
   * Hilt injects this field when the fragment attaches, so it is not available before onAttach.
   */
  @Inject
  lateinit var mobileAppEventsHolder: MobileAppEvents

  override fun getTitle(): String = getString(R.string.main_login_title)
  val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)


  /**
   * This view model is scoped to the fragment, so it survives configuration changes but not
   * removal of the fragment.
   */
  val viewModel: LoginViewModel by viewModels()

  fun showMessageDialog(message: String) {
    val bindingP = MessageDialogBinding.inflate(layoutInflater)

    val alertDialog = MaterialAlertDialogBuilder(requireContext())
      .setView(bindingP.root)
      .show()

    // The text is set after show(), but the dialog already displays bindingP.root, so the change
    // is visible.
    bindingP.message.text = message

    bindingP.okButton.setOnClickListener {
      alertDialog.dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.editEmail.addTextChangedListener(LoginTextWatcher(this))
    binding.editPassword.addTextChangedListener(PasswordTextWatcher(binding, this))

    // 0 signs in, 1 sends the activation mail again, 2 opens password recovery.
    binding.btnSignin.setOnClickListener(LoginClickListener(this, 0))
    binding.btnSendEmailAgain.setOnClickListener(LoginClickListener(this, 1))
    binding.btnForgetPw.setOnClickListener(LoginClickListener(this, 2))
    binding.contactSupportTeam.setOnClickListener {
      // If no callback has been registered, the ?. makes this tap do nothing.
      AuthenticationActivityHolder.authenticationOutputInterface?.onContactSupportTeamClicked()
    }

    // The form state and the one-shot events are collected while the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
      collectLifecycle()
    }
  }
}
