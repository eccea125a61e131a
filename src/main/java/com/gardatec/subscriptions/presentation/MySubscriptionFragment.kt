/*
 * Shows the account subscriptions screen: a vertical list fed by a fragment-held adapter, a title
 * from string resources, and three clickable views that each get a NavigationClickListener built
 * from this fragment and a different integer. Once the view exists,
 * SubscriptionAccountLifecycleCoroutine runs inside the view lifecycle scope, so it is cancelled
 * when the view is destroyed. The adapter is detached in onDestroyView and attached again on the
 * next onViewCreated.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.subscriptions.presentation.adapters.SubscriptionItemsAdapter
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import resources.LayoutResources
import app.resources8.StringResources
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionsAccountBinding
import app.compose.adapters.BindingInflaterProvider

@AndroidEntryPoint
class MySubscriptionFragment : HiltComponentFragmentGamma(LayoutResources.fragment_subscriptions_account) {
    val binding: FragmentSubscriptionsAccountBinding by viewBinding(
        FragmentSubscriptionsAccountBinding::bind,
        BindingInflaterProvider.inflater(),
    )
    val viewModel: SubscriptionViewModel by viewModels()
    /**
     * Lazy and owned by the fragment rather than the view, so the same adapter instance outlives
     * view recreation and is handed to each new RecyclerView.
     */
    val subscriptionItemsAdapter: SubscriptionItemsAdapter by lazy {
        SubscriptionItemsAdapter()
    }

    override fun getTitle(): String {
        return getString(StringResources.account_subscriptions_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycleSubscriptionItems.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = subscriptionItemsAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            SubscriptionAccountLifecycleCoroutine(this@MySubscriptionFragment)()
        }
        binding.txtCustomerSupport.setOnClickListener(
            NavigationClickListener(
        this,
        1)
        )
        binding.txtLearnMore.setOnClickListener(
            NavigationClickListener(
        this,
        2)
        )
        binding.btnRenew.setOnClickListener(
            NavigationClickListener(
        this,
            0)
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment-held adapter stops referencing the RecyclerView
        // being destroyed; without this the old view hierarchy would stay reachable through the
        // adapter.
        binding.recycleSubscriptionItems.adapter = null
        super.onDestroyView()
    }

}
