/*
 * Asks in a bottom sheet whether to trim before an action described by the GalleryProgressType
 * passed under KEY_PROGRESS_TYPE, then reports the answer to the activity-scoped GalleryViewModel
 * as an AfterTrimQuestionDialog event. The argument supplies the title and both button texts. On
 * either choice the dialog dismisses itself first and then sends the event, with true for trim and
 * false for no trim, together with the same progress type.
 */
package com.gardatec.gallery.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.gardatec.gallery.presentation.viewmodels.AfterTrimQuestionDialog
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressType
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.DialogTrimQuestionBinding

/**
 * Dismissable bottom dialog to ask user whether they want to trim the video.
 */
class TrimQuestionBottomDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the event reaches the view model instance shared with the
     * activity's other fragments.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    private val binding by viewBindingFragment(DialogTrimQuestionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_trim_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.let { parentView ->
            parentView.apply {
                // Clears the parent container's tint and background so only the layout's own
                // background shows.
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                setBackgroundColor(Color.TRANSPARENT)
            }

        }

        // Setup all required views and callbacks
        setupViews()
    }

    /**
     * If the argument is missing or is not a GalleryProgressType, the layout's default texts
     * remain and the two choice buttons get no listeners, leaving close as the only working
     * action.
     */
    private fun setupViews() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // Fetch text ids from the passed progress type
        val actionText = arguments?.getSerializable("KEY_PROGRESS_TYPE") as? GalleryProgressType
        if (actionText != null) {
            binding.title.text = getString(actionText.trimHeaderId)
            binding.buttonTrim.text = getString(actionText.trimTextId)
            binding.buttonNotTrim.text = getString(actionText.withoutTrimTextId)

            // Report the chosen action to the view model
            binding.buttonTrim.setOnClickListener {
                dismiss()
                // Passes the progress type back with the choice so the handler can tell which
                // pending action this answer belongs to.
                galleryViewModel.handleEvent(
                    AfterTrimQuestionDialog(
                        true,
                        actionText
                    )
                )
            }

            binding.buttonNotTrim.setOnClickListener {
                dismiss()
                galleryViewModel.handleEvent(
                    AfterTrimQuestionDialog(
                        false,
                        actionText
                    )
                )
            }
        }
    }

    /**
     * Applies the same CustomBottomSheetDialog theme that LegendBottomDialog uses.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
