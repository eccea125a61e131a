/*
 * Presents an intro as a full-height bottom sheet that cannot be dragged or collapsed, and marks
 * the intro complete when it is dismissed. The view is inflated in onCreateView and reached
 * through a binding delegate. Both the close icon and the get-started button just dismiss, so
 * onDismiss is the single place that informs the view model. onStart then forces the window, the
 * sheet container and the sheet behavior to fill the screen and stay expanded.
 */
package com.gardatec.dortavio.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardatec.dortavio.R
import app.binding.GetStartedBinding
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.viewmodel.IntroViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import dortavio.core.vbdelegate.ViewBindingDelegates

@AndroidEntryPoint
class PslIntroDialogFragment : BaseBottomSheetFragment() {

    private val binding: GetStartedBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(13),
        BindingInflaterProvider.emptyCallback(),
    )
    private val viewModel: IntroViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.DSBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme)
        dialog.setOnShowListener(BottomSheetShowListener(1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_psl_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnGetStarted.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because this sits in onDismiss rather than in the click handlers, completeIntro runs
        // whichever way the dialog is dismissed.
        viewModel.completeIntro()
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, once the dialog and its design_bottom_sheet view exist, so the
        // sizes set here override the defaults.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val bottomSheet = dialog?.findViewById<View>(
            com.gardatec.dortavio.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            // If the sheet has no layout params yet, new MATCH_PARENT params are made. In either
            // case the height becomes MATCH_PARENT and a new layout pass is requested.
            val layoutParams = it.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            it.requestLayout()
        }

        val bottomSheetDialog = dialog as? BottomSheetDialog
        val behavior = bottomSheetDialog?.behavior
        // With fit-to-contents and the collapsed state skipped, dragging off and the state forced
        // to STATE_EXPANDED, the sheet stays open at full height. This is skipped if the dialog is
        // not a BottomSheetDialog.
        behavior?.apply {
            isFitToContents = false
            skipCollapsed = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

}
