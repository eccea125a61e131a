package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingHotspotStatusBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SetupStatusError
import com.gardatec.dortavio.onboarding.presentation.viewmodel.SetupStatusSuccess
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.HotspotConnectionsAdapter
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

/**
 * Lists the connection status of each hotspot in the onboarding state, or of the hotspots selected
 * during setup.
 */
class OnboardingHotspotStatusFragment :
    BaseFragment(R.layout.fragment_onboarding_hotspot_status) {

    private val viewBinding: FragmentOnboardingHotspotStatusBinding by viewBinding(FragmentOnboardingHotspotStatusBinding::bind)
    val viewModel: OnboardingViewModel by activityViewModels()
    val statusAdapter by lazy {
        HotspotConnectionsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            recycleStatus.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = statusAdapter
                this.addItemDecoration(
                    DividerItemDecoration2(context)
                )
            }

            btnSetupHotspot.setOnClickListener {
                viewModel.navigateToHotspotSetup()
            }

            btnContinue.setOnClickListener {
                viewModel.navigateToEnableRegional()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.onboardingState.collect { state ->
                when (state) {
                    is SetupStatusError -> {
                        // On error only the label changes. The button still calls
                        // navigateToEnableRegional.
                        viewBinding.btnContinue.text = getString(R.string.finish)
                    }
                    is SetupStatusSuccess -> {
                        // On success the list comes from the selections collected on the setup
                        // screen, not from the state's sections.
                        statusAdapter.submitList(viewModel.selectedHotspotSections)
                    }
                    else -> {
                        // Any other state supplies its own sections. The listener set here
                        // performs the same action as the one set above.
                        statusAdapter.submitList(state.sections)
                        viewBinding.btnSetupHotspot.setOnClickListener {
                            viewModel.navigateToHotspotSetup()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the lazily created adapter so it does not hold the destroyed RecyclerView.
        viewBinding.recycleStatus.adapter = null
        super.onDestroyView()
    }

    override val title: String
        get() = getString(R.string.onboarding_hotspot_setup_title)
}
