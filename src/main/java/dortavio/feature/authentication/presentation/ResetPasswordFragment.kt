/*
 * Password recovery screen that attaches an EmailTextWatcher to the email field and a
 * NavigationClickListener with index 2 to the reset button. Both receive this fragment, and the
 * watcher also gets the binding. State is gathered by collectLifecycle inside the view lifecycle
 * scope, so collection ends with the view.
 */
package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentResetPasswordBinding
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel

@AndroidEntryPoint
class ResetPasswordFragment : ResetPasswordFragmentBase(R.layout.fragment_reset_password) {

  override fun getTitle(): String = getString(R.string.password_recovery_title)

  /**
   * viewModels() ties this view model to the fragment, so state kept in it survives rotation but
   * not removal of the fragment.
   */
  val viewModel: ResetPasswordViewModel by viewModels()

  val binding: FragmentResetPasswordBinding by viewBinding(FragmentResetPasswordBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The listeners are added in onViewCreated because the binding only exists while the view
    // does. A new view gets fresh listeners.
    binding.editEmail.addTextChangedListener(EmailTextWatcher(binding, this))
    // Sends the reset request for the typed address.
    binding.btnResetPassword.setOnClickListener(NavigationClickListener(this, 2))

    // The form state and the one-shot events are collected while the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
      collectLifecycle()
    }
  }
}
