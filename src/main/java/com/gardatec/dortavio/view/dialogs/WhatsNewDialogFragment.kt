/*
 * Shows a full-screen, non-draggable bottom sheet that fills three feature cards and lets the user
 * move from an overview screen into a paged carousel. The dialog is built in onCreateDialog, and
 * onStart forces the window and the sheet to full height. onViewCreated fills the cards, starts a
 * collection job and a page-change callback tied to the view lifecycle, and wires the buttons. The
 * sheet closes in one of two ways: a plain dismissal, which reports to the view model, or Next on
 * the last page, which posts a fragment result and skips that report through the shared
 * openingStore flag.
 */
package com.gardatec.dortavio.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import app.binding.WhatsNewBinding
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.viewmodel.IntroViewModel2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import util.supportsPictureInPicture
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.ViewBindingDelegates

/**
 * Full-screen bottom sheet presenting the "What's New" feature cards.
 *
 * The flipper (flipperWhatsNew) holds two children: an overview (`CHILD_OVERVIEW`) with a "See what's New"
 * button, and a feature carousel (`CHILD_CAROUSEL`) driven by Back/Next buttons.
 */
@AndroidEntryPoint
class WhatsNewDialogFragment : BaseInjectedBottomSheetFragment() {

    /**
     * The binding is resolved through the delegate, so it is only usable while the fragment's view
     * exists, from onViewCreated onward.
     */
    val binding: WhatsNewBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(14),
        BindingInflaterProvider.emptyCallback(),
    )
    override fun getTheme(): Int = R.style.DSBottomSheetTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener(2))
        }

    val viewModel: IntroViewModel2 by viewModels()

    // True once dismissWithStoreResult fires, so onDismiss skips the view model's dismissal handling.
    private var openingStore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_whats_new, container, false)

    /**
     * super runs first; the flag decides whether this dismissal counts as a plain close for the
     * view model.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!openingStore) {
            viewModel.onWhatsNewDismissed()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart because the dialog window exists by then, after onCreateDialog.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        // The bottom sheet container is given MATCH_PARENT height; if it has no layout params yet,
        // new full-size params are created for it.
        dialog?.findViewById<View>(com.gardatec.dortavio.R.id.design_bottom_sheet)?.let { sheet ->
            (sheet.layoutParams ?: ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .apply { height = MATCH_PARENT }.also(sheet::setLayoutParams)
            sheet.requestLayout()
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Without fit-to-contents the expanded state can use the full parent height. Skipping
            // collapsed and turning off dragging leaves the close button and the Next/finish path
            // as the ways out.
            isFitToContents = false
            skipCollapsed = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cardProfiles.ivFeatureIcon.setImageResource(R.drawable.ic_intro_device_profiles)
            cardProfiles.tvFeatureTitle.setText(R.string.whats_new_feature_profiles_title)
            cardProfiles.tvFeatureBody.setText(R.string.whats_new_feature_profiles_body)
            cardDashboard.ivFeatureIcon.setImageResource(R.drawable.ic_intro_dashboard)
            cardDashboard.tvFeatureTitle.setText(R.string.home_screen_dashboard)
            cardDashboard.tvFeatureBody.setText(R.string.whats_new_feature_dashboard_body)
            // The PiP card is shown only where picture-in-picture is supported.
            cardPip.root.isVisible = supportsPictureInPicture(requireContext())
            cardPip.ivFeatureIcon.setImageResource(R.drawable.ic_intro_pip)
            cardPip.tvFeatureTitle.setText(R.string.whats_new_feature_pip_title)
            cardPip.tvFeatureBody.setText(R.string.whats_new_feature_pip_body)
        }
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collection restarts each time the view reaches STARTED and is cancelled when
                    // it drops below that, so no work runs while the sheet is in the background.
                    launch { WhatsNewCollectionJob(this@WhatsNewDialogFragment, this@with).collect() }
                }
            }

            pagerFeatures.registerOnPageChangeCallback(WhatsNewPageChangeCallback(this@WhatsNewDialogFragment, this))

            // Wire carousel button click handlers; Next on the last page finishes with the store result.
            btnNext.setOnClickListener {
                // If there is no adapter, lastPage is -1, so any Next press finishes at once. With
                // 3 pages lastPage is 2: pages 0 and 1 advance, and page 2 finishes.
                val lastPage = (pagerFeatures.adapter?.itemCount ?: 0) - 1
                if (pagerFeatures.currentItem < lastPage) {
                    pagerFeatures.currentItem += 1
                } else {
                    dismissWithStoreResult()
                }
            }
            btnBack.setOnClickListener { pagerFeatures.currentItem -= 1 }
        }

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnSeeWhatsNew.setOnClickListener {
            // Passing false jumps to the first feature page without a scroll animation, so the
            // carousel always opens at the start before the flipper switches to it.
            binding.pagerFeatures.setCurrentItem(PAGE_PROFILES, false)
            binding.flipperWhatsNew.displayedChild = CHILD_CAROUSEL
        }
    }

    /**
     * Fires the store-flow result then dismisses. onDismiss sees openingStore = true and skips
     * the view model's dismissal handling.
     */
    internal fun dismissWithStoreResult() {
        // The flag must be set before dismiss() so that onDismiss, triggered by it, sees true.
        openingStore = true
        // The result is posted before dismissing and carries an empty Bundle; only the key matters
        // to a listener on the parent fragment manager.
        parentFragmentManager.setFragmentResult("whats_new_open_store_key", Bundle())
        dismiss()
    }

    companion object {
        private const val ARG_CAROUSEL_PAGE = "arg_carousel_page"

        private const val NO_PAGE = -1

        // Child indices of flipperWhatsNew in fragment_whats_new.
        private const val CHILD_OVERVIEW = 0
        private const val CHILD_CAROUSEL = 1

        /**
         * Index of the profiles card in the carousel, the page it opens at.
         */
        private const val PAGE_PROFILES = 0
    }
}
