/*
 * Presents the subscription carousel with a zoom page transformer and three actions. Continue
 * moves to the demo destination through the nav controller. Buy swaps in a new
 * ChooseYourPlanFragment through the base class's replaceFragment. The device store button has a
 * click listener set. Once the view exists, a coroutine in the view lifecycle scope invokes a
 * RepeatLifecycleLambda built for this fragment, and that coroutine is cancelled with the view.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gardatec.domain.BillingManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionCarouselBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.vbdelegate.viewBinding
import subscriptionresources.R
import subscriptionresources.StringResources

@AndroidEntryPoint
class SubscriptionCarouselFragment :
    HiltComponentFragmentBase(R.layout.fragment_subscription_carousel) {

    override fun getTitle(): String = getString(StringResources.subscriptions_about_title)

    val binding by viewBinding(FragmentSubscriptionCarouselBinding::bind)

    @Inject
    lateinit var subscriptionManager: BillingManager

    @Inject
    lateinit var mapsSubscriptionManager: MapsSubscriptionManager

    override fun onDestroyView() {
        // The pager adapter is cleared before super so that it no longer refers to the destroyed
        // view hierarchy.
        binding.pagerCarousel.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pagerCarousel.setPageTransformer(ZoomPageTransformer())

        binding.apply {
            btnContinue.setOnClickListener {
                findNavController().navigate(R.id.action_mysub_no_device_carousel_to_start_demo)
            }

            btnBuy.setOnClickListener {
                // Each click builds a new ChooseYourPlanFragment, which therefore always opens
                // with its default selection of YEAR.
                replaceFragment(ChooseYourPlanFragment(), null)
            }
            buttonDeviceStore.setOnClickListener {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The trailing parentheses call the object's invoke operator inside the coroutine.
            RepeatLifecycleLambda(this@SubscriptionCarouselFragment)()
        }
    }
}
