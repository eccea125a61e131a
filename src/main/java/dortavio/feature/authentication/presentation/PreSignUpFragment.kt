package dortavio.feature.authentication.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.authentication.R
import dortavio.feature.authentication.databinding.FragmentPreSignUpBinding
import dortavio.feature.authentication.presentation.viewmodel.PreSignUpViewModel

/**
 * The licence confirmation before sign-up: continue is enabled only while the checkbox is checked,
 * and opens the sign-up screen.
 */
class PreSignUpFragment : BaseFragment(R.layout.fragment_pre_sign_up) {

  override fun getTitle(): String = getString(R.string.registration_create_account_title)

  val binding: FragmentPreSignUpBinding by viewBinding(FragmentPreSignUpBinding::bind)

  val viewModel: PreSignUpViewModel by viewModels(ownerProducer = ViewModelOwnerProducer(FragmentOwnerProducer(this)))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.confirmationCheckBox.setOnCheckedChangeListener(PreSignUpToggleListener(this))
    binding.registrationContinueButton.setOnClickListener(NavigationClickListener(this, 0))
    binding.contactSupportTeam.setOnClickListener(AuthOutputClickListener(0))

    viewLifecycleOwner.lifecycleScope.launch {
      PreSignUpLifecycleCollector(this@PreSignUpFragment).collect()
    }
  }
}
