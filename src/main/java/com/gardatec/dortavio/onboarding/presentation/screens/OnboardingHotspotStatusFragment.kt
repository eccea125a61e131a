/*
 * Lists the connection rows from the shared onboarding state and offers two buttons that send
 * OnPause and OnSkip to the activity-scoped view model. A coroutine tied to the view lifecycle
 * collects viewState. On a failed hotspot setup it relabels the continue button; on any other
 * status it hands the state's connectionsList to the adapter. The adapter outlives each view, so
 * onDestroyView detaches it from the RecyclerView.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingHotspotStatusBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import app.setup.events.OnPause
import app.setup.events.OnSkip
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotSetupStatus
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.HotspotConnectionsAdapter
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingHotspotStatusFragment :
    BaseFragment(R.layout.fragment_onboarding_hotspot_status) {

    private val viewBinding: FragmentOnboardingHotspotStatusBinding by viewBinding(FragmentOnboardingHotspotStatusBinding::bind)
    val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Lazy creation gives one adapter per fragment instance, reused when the view is recreated.
     */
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
                viewModel.onEvent(OnPause.INSTANCE)
            }

            btnContinue.setOnClickListener {
                viewModel.onEvent(OnSkip.INSTANCE)
            }
        }

        // Plain launch without repeatOnLifecycle keeps collecting while the view is stopped, until
        // the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state.hotspotSetupStatus) {
                    // The list is not resubmitted here, so the rows from the last non-failed state
                    // stay on screen.
                    HotspotSetupStatus.HOTSPOT_SETUP_FAILED -> {
                        // On error only the label changes. The button still goes on past the
                        // hotspot step.
                        viewBinding.btnContinue.text = getString(R.string.finish)
                    }
                    else -> {
                        // The Wi-Fi, internet and account rows of the camera's last status.
                        statusAdapter.submitList(state.connectionsList)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter drops its link to the RecyclerView of the view being destroyed; the
        // lazy adapter is attached again on the next onViewCreated.
        viewBinding.recycleStatus.adapter = null
        super.onDestroyView()
    }

    override fun getTitle(): String = getString(R.string.onboarding_hotspot_setup_title)
}
