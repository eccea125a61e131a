/*
 * Shows a premium pitch screen with three clickable elements: learn more, try free and a footer
 * link. Each one calls a private handler that forwards to a private action. Try free moves to the
 * carousel destination through the base class's navigateTo. When the fragment instance itself is
 * destroyed, the TryPremiumIntro entry is removed from IntroManager.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.domain.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTryPremiumBinding
import app.intro.IntroManager
import intro.TryPremiumIntro
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import subscriptionresources.R
import subscriptionresources.StringResources

@AndroidEntryPoint
class InjectableFragmentBeta :
    HiltComponentFragmentBeta(R.layout.fragment_try_premium) {

    val binding by viewBinding(FragmentTryPremiumBinding::bind)

    @Inject
    lateinit var subscriptionManager: BillingManager

    @Inject
    lateinit var introManager: IntroManager

    override val title: String
        get() = getString(StringResources.drive_smarter_premium)

    /**
     * This runs in onDestroy, not onDestroyView, so the intro is removed only when the fragment is
     * finally destroyed, not each time its view is rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        introManager.removeIntro(TryPremiumIntro)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click forwards to a named handler, so the on* methods stay the single entry points
        // for these actions.
        binding.buttonLearnMore.setOnClickListener { onLearnMoreClick() }
        binding.buttonTryFree.setOnClickListener { onTryNowClick() }
        binding.textViewFooter.setOnLinkClickListener { onFooterUrlClick() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {}
        }
    }

    private fun navigateToDemo() {
        // This goes through the base fragment's navigateTo with an action id, not through the nav
        // controller directly.
        navigateTo(
            R.id.action_sub_no_device_to_carousel
        )
    }

    private fun openFAQ() {
    }

    private fun openFooterUrl() {
    }

    private fun onLearnMoreClick() {
        openFAQ()
    }

    private fun onTryNowClick() {
        navigateToDemo()
    }

    private fun onFooterUrlClick() {
        openFooterUrl()
    }
}
