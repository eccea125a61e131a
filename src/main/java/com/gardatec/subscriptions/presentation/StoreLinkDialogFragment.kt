/*
 * Presents a bottom sheet that opens fully expanded over a background-colored container, with a
 * close button, two more buttons and a link text. The layout is inflated in onCreateView, and the
 * binding delegate binds to that view. While the view is STARTED, StoreLinkLifecycleCoroutine
 * launches SubscriptionLaunchBlock, which collects subscriptionManager.state through
 * SubscriptionStateCollector. The injected manager must therefore be set before onViewCreated
 * runs.
 */
package com.gardatec.subscriptions.presentation

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gardatec.domain.BillingManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.helpers.AppUtils
import kotlinx.coroutines.launch
import resources.ColorResources
import resources.LayoutResources
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.subscriptions.databinding.FragmentNavigationNotAvailableBinding
import app.compose.adapters.BindingInflaterProvider
import javax.inject.Inject

@AndroidEntryPoint
class StoreLinkDialogFragment : HiltBottomSheetFragment() {
    @Inject
    lateinit var subscriptionManager: BillingManager

    val binding: FragmentNavigationNotAvailableBinding by viewBinding(
        FragmentNavigationNotAvailableBinding::bind,
        BindingInflaterProvider.inflater(),
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.fragment_navigation_not_available, container,    false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recolors the sheet's parent container with the primary background color, clearing the
        // tint mode first. If the parent is not a View, this step is skipped.
        view.parent.let {
            (it as? View)?.apply {
                backgroundTintMode = PorterDuff.Mode.CLEAR
                ContextCompat.getColor(requireContext(), ColorResources.background_primary)
                    .let { color ->
                        backgroundTintList = ColorStateList.valueOf(color)
                        setBackgroundColor(color)
                    }
            }
        }

        (this.dialog as? BottomSheetDialog)?.behavior?.apply {
            // Turning off fit-to-contents, skipping the collapsed state and starting expanded work
            // together. The sheet opens at full height and, when dragged down, goes straight to
            // hidden with no half-open stop.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.buttonClose.setOnClickListener { dismiss() }
        viewLifecycleOwner.lifecycleScope.launch {
            StoreLinkLifecycleCoroutine(this@StoreLinkDialogFragment)()
        }
        binding.buttonGoToBasicMap.setOnClickListener { dismiss() }
        binding.tvNotAvailable.setIsUnderlineText(false)
        // Passes the clicked link to AppUtils.goToWebsite together with the fragment's context.
        binding.tvNotAvailable.setOnLinkClickListener {
            AppUtils.goToWebsite(requireContext(), it)
        }

        // Like the close and basic-map buttons, this button only dismisses the sheet.
        binding.buttonTryFree.setOnClickListener { dismiss() }
    }
}
