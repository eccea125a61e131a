/*
 * Shows a welcome dialog whose bottom sheet is stretched to full screen height, opened fully
 * expanded and painted with the primary background colour. onCreateView inflates the layout, and
 * the viewBinding delegate binds it. onViewCreated applies the colour, sheet behaviour and button
 * listeners. onStart repeats the sizing and expansion after the dialog window exists. One button
 * opens ChallengesIntroductionFragment and the other only dismisses.
 */
package dortavio.feature.challenges.fragment

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dortavio.feature.challenges.databinding.FragmentChallengesWelcomeBinding
import resources.ColorIds as ColorRes2
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel

@AndroidEntryPoint
class ChallengesWelcomeFragment: Hilt_ChallengesWelcomeFragment() {

    /**
     * Binds to the view returned by onCreateView, so it is only usable once that view has been
     * created.
     */
    private val binding: FragmentChallengesWelcomeBinding by viewBinding(FragmentChallengesWelcomeBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_challenges_welcome, container, false)
    }


    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window is shown by then; the sheet then grows to fill
        // this full-screen window.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // design_bottom_sheet is Material's sheet container. Its height is forced to MATCH_PARENT,
        // and if it has no layout params yet, full-size ones are created instead.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            layoutParams = layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            } ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Needed so the changed height takes effect without waiting for another layout pass.
            requestLayout()
        }

        /* Para que la hoja ocupe toda la altura efectiva */
        (dialog as? BottomSheetDialog)?.let { sheet ->
            sheet.behavior.apply {
                // With fit-to-contents off, the expanded state uses the full parent height rather
                // than the content height; skipping collapsed sends a downward drag straight to
                // hidden.
                isFitToContents = false
                skipCollapsed = true          //_se salta estado colapsado_
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewModelProvider(this).get(ChallengesIntroductionViewModel::class.java)
        (view.parent as? View)?.let {
            // The inflated view's parent is the sheet container; background_primary is applied
            // both as its tint and as its plain background colour.
            it.backgroundTintMode = PorterDuff.Mode.CLEAR
            it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorRes2.background_primary))
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes2.background_primary))
        }

        // Al crear la vista, hacemos lo mismo
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = false
            skipCollapsed = true          // — salta estado colapsado
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Learn more opens the challenges introduction before closing the sheet; close only dismisses it.
        with(binding) {
            btnLearnMore.setOnClickListener { 
                // Shown on parentFragmentManager so the introduction dialog is not tied to this
                // sheet, which is dismissed right after.
                ChallengesIntroductionFragment().show(parentFragmentManager, null)
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
