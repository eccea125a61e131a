/*
 * Shows the user's subscription as a vertical list of items plus type, expiry text, a state badge
 * and buttons, all redrawn from the view model's viewState. onViewCreated sets up the list,
 * collects viewState while the view is at least STARTED and attaches click handlers. Each emitted
 * state goes to eventsListener, which rewrites every bound view. Renew and learn-more clicks
 * replace this screen with other subscription fragments.
 */
package com.gardatec.subscriptions.presentation

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.subscriptions.presentation.adapters.SubscriptionItemsAdapter
import com.gardatec.subscriptions.presentation.utils.toRes
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.common.model.SubscriptionType
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.subscriptions.R
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionsAccountBinding

@AndroidEntryPoint
class SubscriptionsAccountFragment :
    HiltComponentFragmentGamma(R.layout.fragment_subscriptions_account) {

    private val binding by viewBindingFragment(FragmentSubscriptionsAccountBinding::bind)
    val viewModel: SubscriptionsViewModel by viewModels()

    /**
     * Created on first use and kept for the fragment's whole life, so a recreated view reattaches
     * this same adapter.
     */
    private val subscriptionItemsAdapter by lazy {
        SubscriptionItemsAdapter()
    }

    override fun getTitle(): String {
        return getString(R.string.account_subscriptions_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recycleSubscriptionItems) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = subscriptionItemsAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so no state is applied to a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch(Dispatchers.Main) {
                    viewModel.viewState.collect(::eventsListener)
                }
            }
        }
        setListeners()
        binding.btnRenew.setOnClickListener {
            replaceFragment(ChooseYourPlanFragment(), null)
        }
    }

    /**
     * Every field is overwritten on each state, so the screen depends only on the latest emission
     * and not on earlier ones.
     */
    fun eventsListener(state: SubscriptionsViewModel.ViewState) {
        subscriptionItemsAdapter.submitList(state.listSubscriptionItems)
        val mappedSubscriptionType = state.subscriptionType.toRes()
        binding.txtSubscriptionType.text = getString(mappedSubscriptionType.titleValue)
        // Used as an expression, this when must cover every SubscriptionType, so a new type will
        // not compile until it gets a branch. PREMIUM clears the text, and PREMIUM_PURCHASED
        // formats expirationDate into subscription_renews.
        binding.txtExpirationDate.text = when (state.subscriptionType) {
            SubscriptionType.PREMIUM -> ""
            SubscriptionType.BASIC -> getString(dortavio.core.ui.R.string.subscription_price_always_free)
            SubscriptionType.PREMIUM_PURCHASED -> getString(
                R.string.subscription_renews,
                state.expirationDate
            )
        }
        binding.txtSubscriptionState.text =
            getString(state.subscriptionState.titleValue)
        // The badge color comes from a color resource carried by the state and is resolved against
        // the current context.
        binding.txtSubscriptionState.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                state.subscriptionState.buttonColor
            )
        )
        // Only BASIC users get the renew button, and for them the learn-more label switches to the
        // premium wording.
        binding.btnRenew.visibility =
            if (state.subscriptionType == SubscriptionType.BASIC) View.VISIBLE else View.GONE
        binding.txtLearnMore.text =
            if (state.subscriptionType == SubscriptionType.BASIC) getString(
                R.string.subscription_button_learn_about_premium
            ) else getString(R.string.learn_more)
        showLoading(isLoading = state.isLoading)
    }

    private fun setListeners() {
        binding.txtCustomerSupport.setOnClickListener {
            // The host's support hook: MainActivity opens the contact screen there.
            (activity as? BaseActivity)?.onMapReady()
        }
        binding.txtLearnMore.setOnClickListener {
            replaceFragment(SubscriptionCarouselFragment(), null)
        }
    }
}
