/*
 * Bottom sheet opened after a successful purchase. It inflates its layout, repaints the sheet
 * container with the primary background and forces the sheet fully expanded. It passes the trial
 * flag and period from its arguments to the view model. Both of its buttons dismiss it and emit
 * the same map event.
 */
package com.gardatec.subscriptions.presentation

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose.adapters.BindingInflaterProvider
import resources.ColorResources
import resources.LayoutResources
import com.gardatec.subscriptions.presentation.viewmodel.TrialViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.ViewBindingDelegates
import ui.binding.WelcomeToPremiumBinding

class WelcomeToPremiumSheet : BottomSheetDialogFragment() {

    val binding: WelcomeToPremiumBinding by ViewBindingDelegates.viewBinding(
        this,
        WelcomeToPremiumBinding::bind,
        BindingInflaterProvider.getInflater<WelcomeToPremiumBinding>()
    )
    private val viewModel: TrialViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.fragment_welcome_to_premium, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container is the view's parent; if that parent is not a View, the styling is
        // skipped.
        val bottomSheet = view.parent as? View
        bottomSheet?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.background_primary))
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorResources.background_primary
                )
            )
        }

        // Open the sheet fully expanded, without a collapsed state
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Turning off fit-to-contents and skipping the collapsed state keeps the sheet from
            // settling at a peek height.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // If arguments are absent, both pair values are null; if only a key is missing, getBoolean
        // gives false and getString gives null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apply {
                updateUI(
                    Pair(
                        arguments?.getBoolean("free_trial"),
                        arguments?.getString("readable_trial_period")
                    )
                )
            }
        }

        // The event is emitted with tryEmit, which does not suspend, after the sheet is dismissed.
        binding.btnGoToMap.setOnClickListener {
            dismiss()
            viewModel.getFromMapEvent().tryEmit(Unit)
        }

        // The close button does the same as the go-to-map button and emits the same event.
        binding.buttonClose.setOnClickListener {
            dismiss()
            viewModel.getFromMapEvent().tryEmit(Unit)
        }
    }


}
