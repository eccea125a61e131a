/*
 * Shows the subscriptions intro as a bottom sheet dialog with a close button and a button that
 * opens the account profile screen in the host activity's fragment container. onCreateView
 * inflates the layout. onViewCreated runs after it: it styles the sheet's parent view, opens the
 * sheet expanded, and wires both buttons. Each button dismisses the sheet.
 */
package com.gardatec.dortavio.subscriptions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSubscriptionsIntroBinding
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class SubscriptionsIntroFragment : Hilt_SubscriptionsIntroFragment() {
    /**
     * The binding is made from the view that onCreateView inflates, so it is only read from
     * onViewCreated onward.
     */
    private val binding by viewBindingFragment(FragmentSubscriptionsIntroBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_subscriptions_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent of this fragment's view is taken as the sheet container; if the parent is not
        // a View, the background styling is skipped.
        val bottomSheet = view.parent as? View
        bottomSheet?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.background_primary))
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_primary))
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With fit-to-contents off and the collapsed state skipped, the sheet opens fully
            // expanded, and dragging it down hides it instead of stopping at a collapsed height.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.apply {
            buttonClose.setOnClickListener {
                dismiss()
            }
            btnGoToAccount.setOnClickListener {
                val accountFragment = AccountProfileFragment()
                // This is null when the host is not a BaseActivity; then no screen is added, but
                // the sheet is still dismissed below.
                val containerId = (requireActivity() as? BaseActivity)?.getFragmentContainerId()

                if (containerId != null) {
                    // The profile is added on top of the current screen rather than replacing it,
                    // and it is put on the back stack, so Back returns to the screen underneath.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(containerId, accountFragment)
                        .addToBackStack(null)
                        .commit()
                }

                dismiss() // close the bottom sheet
            }
        }
    }
}
