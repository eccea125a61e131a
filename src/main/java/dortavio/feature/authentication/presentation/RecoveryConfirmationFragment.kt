/*
 * Shows a screen titled with the forgot-password string whose only action, the continue button,
 * navigates to the main navigation graph without animation.
 */
package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentRecoveryConfirmationBinding

class RecoveryConfirmationFragment : BaseFragment(R.layout.fragment_recovery_confirmation) {

  override fun getTitle(): String = getString(R.string.login_forgot_password_button_title)

  private val binding: FragmentRecoveryConfirmationBinding by viewBinding(FragmentRecoveryConfirmationBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.registrationContinueButton.setOnClickListener {
      // The graph is reached by id, so main_nav_graph must be reachable from the current graph.
      navigateNoAnimationTo(R.id.main_nav_graph)
    }
  }
}
