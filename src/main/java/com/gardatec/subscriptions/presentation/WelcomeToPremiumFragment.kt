/*
 * Shows a bottom sheet that greets the user either on a premium subscription or on a started free
 * trial. onCreateView inflates the layout, and onViewCreated then colours the sheet's container,
 * forces the sheet open, collects the view model's state and wires the buttons. Each emitted
 * ViewState goes to stateListener, which picks the texts from isFreeTrial. Both buttons close the
 * sheet and then ask the host activity to navigate back.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.subscriptions.presentation.viewmodel.WelcomeToPremiumViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.subscriptions.R
import dortavio.feature.subscriptions.databinding.FragmentWelcomeToPremiumBinding

class WelcomeToPremiumFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding delegate binds to this inflated view, so this layout must be the one
        // FragmentWelcomeToPremiumBinding was generated from.
        return inflater.inflate(R.layout.fragment_welcome_to_premium, container, false)
    }

    private val viewModel by viewModels<WelcomeToPremiumViewModel>()

    private val binding by viewBindingFragment(FragmentWelcomeToPremiumBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent is the sheet's container view. Its tint is cleared and its background set to
        // background_primary so the sheet's default background does not show around the layout.
        view.parent.let {
            if (it is View) {
                it.backgroundTintMode = PorterDuff.Mode.CLEAR
                it.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_primary
                    )
                )
                it.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_primary
                    )
                )
            }
        }

        // If the dialog is not a BottomSheetDialog, the safe calls skip the behaviour setup.
        // Turning off fit-to-contents and skipping the collapsed state makes the sheet open fully
        // expanded and close without stopping half-way.
        with(dialog as? BottomSheetDialog) {
            this?.behavior?.apply {
                isFitToContents = false
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so stateListener never touches a binding whose view is gone.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    viewModel.viewState.collect {
                        stateListener(it)
                    }
                }
            }
        }
        with(binding) {
            // dismiss runs first. If the activity is not a BaseActivity, the tap only closes the
            // sheet.
            btnGoToMap.setOnClickListener {
                dismiss()
                (activity as? BaseActivity)?.navigateBack()
            }
            buttonClose.setOnClickListener {
                dismiss()
                (activity as? BaseActivity)?.navigateBack()
            }
        }
    }

    private fun stateListener(viewState: WelcomeToPremiumViewModel.ViewState) {
        with(binding) {
            title.text =
                getString(
                    if (viewState.isFreeTrial) {
                        R.string.subscription_free_trial_start
                    } else {
                        R.string.subscription_title_welcome_to_premium
                    }
                )
            // This subtitle is the same in both states.
            textViewTitle.text =
                getString(
                    R.string.subscription_welcome_drive_smarter_community
                )
            textViewDescription.text =
                if (viewState.isFreeTrial) {
                    // A null readableTrialPeriod is passed as an empty string into the trial
                    // description format.
                    getString(
                        R.string.subscription_welcome_trial_description,
                        viewState.readableTrialPeriod ?: ""
                    )
                } else {
                    getString(
                        R.string.subscription_congrats
                    )
                }
        }
    }
}
