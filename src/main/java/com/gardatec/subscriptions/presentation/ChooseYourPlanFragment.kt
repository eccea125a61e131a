/*
 * Shows a picker between the monthly and yearly subscription offers and a purchase button for the
 * picked one. The selected plan lives in a MutableStateFlow that starts at YEAR, and row clicks
 * only change that flow. onViewCreated starts two coroutines tied to the view lifecycle.
 * PlanLifecycleCollector writes each offer's price from the BillingManager state and calls
 * bindUpdateButton. SubscriptionPricesCollector receives every viewState value. bindUpdateButton
 * reads the current values of both flows, so the button reflects whichever of the two changed
 * last.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.billing.ProductOffer
import com.gardatec.domain.BillingManager
import com.gardatec.subscriptions.presentation.SubscriptionAdapterFactory
import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import com.gardatec.subscriptions.presentation.adapters.SubscriptionOptionsAdapter
import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import com.gardatec.subscriptions.presentation.utils.formattedPrice
import com.gardatec.subscriptions.presentation.utils.hasTrial
import dagger.hilt.android.AndroidEntryPoint
import dortavio.feature.subscriptions.databinding.FragmentChooseYourPlanBinding
import dortavio.feature.subscriptions.databinding.LayoutSubsItemBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import app.onboarding.ChooseYourPlanState
import subscriptionresources.R
import subscriptionresources.StringResources

@AndroidEntryPoint
class ChooseYourPlanFragment :
    HiltBaseFragment(R.layout.fragment_choose_your_plan) {

    @Inject
    lateinit var subscriptionsManager: BillingManager

    val binding by viewBinding(FragmentChooseYourPlanBinding::bind)

    /**
     * Starts at YEAR, so the yearly plan is selected before any click, and the first collected
     * value already carries that choice.
     */
    private val viewState = MutableStateFlow(ChooseYourPlanState(GoogleSubscription.YEAR))

    /**
     * This is lazy on the fragment, not the view, so one adapter is shared by every view the
     * fragment creates.
     */
    private val subscriptionItemsAdapter by lazy {
        SubscriptionAdapterFactory(0).invoke() as SubscriptionOptionsAdapter
    }

    override fun getTitle(): String = getString(StringResources.subscription_choose_your_plan)

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here; otherwise it would keep
        // registering with, and holding, the destroyed RecyclerView.
        binding.rvSubscriptionItems.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(requireContext())
            .load(R.drawable.ic_choose_your_plan)
            .into(binding.ivSubsImage)
        with(binding.rvSubscriptionItems) {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = subscriptionItemsAdapter
        }

        subscriptionItemsAdapter.submitList(SubscriptionOptionsEnum.premiumItems)

        // Both coroutines run in the view lifecycle scope, so they are cancelled in onDestroyView
        // and started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            PlanLifecycleCollector(this@ChooseYourPlanFragment).run()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // viewState is a StateFlow, so the collector gets the current value at once rather
            // than waiting for a click.
            viewState.collect(SubscriptionPricesCollector(this@ChooseYourPlanFragment))
        }

        binding.layoutMonthSubscription.root.setOnClickListener {
            selectSubscription(GoogleSubscription.MONTH)
        }

        binding.layoutYearSubscription.root.setOnClickListener {
            selectSubscription(GoogleSubscription.YEAR)
        }

        binding.goHomeButton.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Only updates viewState; the prices collector launched in onViewCreated rebinds the rows.
     */
    fun selectSubscription(subscription: GoogleSubscription) {
        // If the copied state equals the current one, for example when the selected row is tapped
        // again, StateFlow emits nothing.
        viewState.update { it.copy(selectedGoogleSubscription = subscription) }
    }

    private val ProductOffer.isTrial
        get() = offer.hasTrial()

    private val ProductOffer.price
        get() = offer.formattedPrice

    companion object {

        /**
         * This is declared with the fragment as receiver so that requireContext is available. The
         * row gets either the selected drawable, line color and text color, or the unselected
         * ones, as a set.
         */
        @JvmStatic
        fun ChooseYourPlanFragment.bindSubscriptionItem(
            itemView: LayoutSubsItemBinding,
            subscription: GoogleSubscription,
            isSelected: Boolean
        ) {
            itemView.tvPeriod.setText(subscription.titleRes)
            itemView.cardLayout.setBackgroundResource(
                if (isSelected) R.drawable.bg_subs_selected else R.drawable.bg_subs_normal
            )
            itemView.line.setImageResource(
                if (isSelected) R.color.background_primary else R.color.accent_light_default
            )
            // The color resource is resolved once to an ARGB int, and that same value is used for
            // both the period text and the price text.
            requireContext().getColor(
                if (isSelected) R.color.background_primary else R.color.label_primary
            ).let {
                itemView.tvPeriod.setTextColor(it)
                itemView.tvPrice.setTextColor(it)
            }
        }

        // Shows the trial or price text for the offer of the selected plan.
        @JvmStatic
        fun ChooseYourPlanFragment.bindUpdateButton() {
            // These are snapshots, not subscriptions. The function must be called again whenever
            // the plan or the billing state changes.
            val currentPlan = viewState.value.selectedGoogleSubscription
            val subsPremiumState = subscriptionsManager.state.value

            // This takes the first offer whose base plan id matches, ignoring case. If none
            // matches, the button keeps its previous text and listener.
            subsPremiumState.availableOffers.find {
                it.offer.basePlanId.equals(currentPlan.basePlanId, ignoreCase = true)
            }?.let {
                // An offer with a trial always shows the free-trial label, even when it also has a
                // price.
                binding.updateButton.text = when {
                    it.isTrial -> {
                        getString(StringResources.subscription_start_free_trial)
                    }

                    else -> {
                        getString(StringResources.subscription_buy_for, it.price)
                    }
                }

                // The listener is replaced on every call and captures this billing snapshot and
                // this offer, so a click uses the values from the last rebind.
                binding.updateButton.setOnClickListener(
                    SubscribeButtonClickListener(subsPremiumState, this, it)
                )
            }
        }
    }
}
