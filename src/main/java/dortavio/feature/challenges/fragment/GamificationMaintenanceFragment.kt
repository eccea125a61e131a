/*
 * Shows a static maintenance screen in a bottom sheet with no view model or state. After the
 * layout from onCreateView is bound, onViewCreated gives the parent view the primary background
 * colour and forces the sheet open fully expanded. Both buttons only dismiss the sheet.
 */
package dortavio.feature.challenges.fragment

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.databinding.FragmentGamificationMaintenanceBinding

@AndroidEntryPoint
class GamificationMaintenanceFragment : Hilt_GamificationMaintenanceFragment() {

    private val binding: FragmentGamificationMaintenanceBinding by viewBinding(
        FragmentGamificationMaintenanceBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_gamification_maintenance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            // The colour is resolved once and used for both the tint list and the background.
            val bgColor = ContextCompat.getColor(
                requireContext(),
                R.color.background_primary
            )
            backgroundTintList = ColorStateList.valueOf(bgColor)
            setBackgroundColor(bgColor)
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Turning off fit-to-contents and skipping the collapsed state opens the sheet at full
            // height, and a downward drag hides it.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The close and action buttons behave the same way.
        binding.buttonClose.setOnClickListener { dismiss() }
        binding.buttonAction.setOnClickListener { dismiss() }
    }
}
