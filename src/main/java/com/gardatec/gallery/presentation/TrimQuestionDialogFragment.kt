/*
 * Bottom sheet asking whether a gallery action should run with trimming: the GalleryProgressType
 * passed under KEY_ACTION_TYPE supplies the title and button texts, and either answer goes back as
 * a fragment result holding the type and a trim flag before the sheet closes. The close button
 * dismisses without sending a result.
 */
package com.gardatec.gallery.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.gardatec.gallery.presentation.viewmodels.GalleryProgressType
import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources3.LayoutIds
import resources.StyleIds
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.databinding.DialogTrimQuestionBinding

class TrimQuestionDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme() = StyleIds.CustomBottomSheetDialog

    private val binding by viewBinding(DialogTrimQuestionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(LayoutIds.dialog_trim_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.apply {
            // Clears the tint and colour of the sheet's parent container so only the layout's own
            // background shows.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        binding.buttonClose.setOnClickListener { dismiss() }
        (arguments?.getSerializable(KEY_ACTION_TYPE) as? GalleryProgressType)?.let { type ->
            binding.apply {
                // These run only when the argument is a GalleryProgressType; otherwise the texts
                // keep their layout defaults and the trim buttons get no click listener.
                title.text = getString(type.trimHeaderId)
                buttonTrim.text = getString(type.trimTextId)
                buttonNotTrim.text = getString(type.withoutTrimTextId)
                buttonTrim.setOnClickListener { close(type, true) }
                buttonNotTrim.setOnClickListener { close(type, false) }
            }
        }
    }

    /**
     * Uses the parent fragment's store, so this is the parent's GalleryViewModel instance;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    val galleryViewModel: GalleryViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun close(type: GalleryProgressType, trim: Boolean) {
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to type, RESULT_TRIM_KEY to trim))
        dismiss()
    }

    companion object {

        const val REQUEST_KEY = "PROGRESS_TYPE_REQ"
        const val RESULT_KEY = "PROGRESS_TYPE_RES"
        const val RESULT_TRIM_KEY = "PROGRESS_TYPE_TRIM_RES"
        const val KEY_ACTION_TYPE = "KEY_PROGRESS_TYPE"
    }
}
