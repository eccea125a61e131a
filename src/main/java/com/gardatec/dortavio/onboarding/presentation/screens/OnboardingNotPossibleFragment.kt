/*
 * A bottom sheet dialog, shown when onboarding cannot go on, that shows a device image and close
 * and retry buttons. getInstance stores an optional icon URL and the ordinal of a Type in the
 * arguments. onViewCreated reads them back to load the image and to choose whether the restart
 * button shows. It also paints the sheet container and forces the sheet to open fully expanded.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingNotPossibleBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingNotPossibleFragment : BottomSheetDialogFragment() {

    /**
     * The delegate binds to the view inflated in onCreateView, so binding is only usable from
     * onViewCreated on.
     */
    val binding by viewBinding(FragmentOnboardingNotPossibleBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_not_possible, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.apply {
            // The parent is the sheet container around this layout; it gets background_primary
            // both as a tint list and as a plain background colour.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.background_primary)
            )
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_primary))
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With fit-to-contents off and collapsing skipped, the sheet starts expanded and goes
            // straight to hidden when dragged down.
            isFitToContents = false
            skipCollapsed = true // Skip the collapsed state
            state = BottomSheetBehavior.STATE_EXPANDED // Start fully expanded
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
        binding.btnOnboardAnotherDevice.setOnClickListener {
            // Onboarding starts again from adding a device, without this dialog.
            dismiss()
            // Not inclusive, so every destination above onboardingAddDevices is popped and that
            // destination stays on top; the controller comes from the activity's nav host view.
            requireActivity().findNavController(R.id.nav_host_fragment).popBackStack(R.id.onboardingAddDevices, false)
        }
        binding.btnFillInAppSupportForm.setOnClickListener {
        }

        // Set main icon passed in the arguments
        arguments?.getInt(DEVICE_ICON)?.takeIf { it != 0 }?.let { icon ->
            binding.ivDevice.setImageResource(icon)
        }

        // Runs after the resource icon, so a loaded URL image replaces it; a null URL skips
        // loading, and Glide requests a 100 by 90 image cached on disk.
        arguments?.getString(DEVICE_ICON_URL)?.let { icon ->
            Glide.with(binding.ivDevice.context)
                .load(icon)
                .apply(RequestOptions().override(100, 90))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivDevice)
        }

        // The argument holds an ordinal: CONNECTION is stored as 1 and indexes back to CONNECTION.
        // Missing arguments give 0, which is ONBOARDING.
        Type.values()[arguments?.getInt(DIALOG_TYPE) ?: 0].apply {
            if (this == Type.ONBOARDING) {
                binding.btnOnboardAnotherDevice.visibility = View.VISIBLE
            } else if (this == Type.CONNECTION) {
                binding.btnOnboardAnotherDevice.visibility = View.GONE
            }
        }
    }

    /**
     * Declaration order matters because DIALOG_TYPE stores the ordinal; reordering would remap
     * dialogs already built.
     */
    enum class Type {
        ONBOARDING,
        CONNECTION
    }

    companion object {
        private const val DIALOG_TYPE = "dialog_type"
        private const val DEVICE_ICON = "device_icon"
        private const val DEVICE_ICON_URL = "device_icon_url"

        /**
         * For example getInstance(null, Type.CONNECTION) stores a null URL and 1, which shows no
         * loaded image and hides the restart button.
         */
        fun getInstance(deviceIconUrl: String?, type: Type) = OnboardingNotPossibleFragment().apply {
            arguments = bundleOf(DEVICE_ICON_URL to deviceIconUrl, DIALOG_TYPE to type.ordinal)
        }
    }
}
