/*
 * Shows a bottom sheet that inflates the legend layout in onCreateView and binds it through the
 * viewBinding delegate. Once the view exists, it clears the sheet container's background and makes
 * the close button dismiss the sheet.
 */
package com.gardatec.gallery.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.DialogGalleryLegendBinding

/**
 * Bottom sheet that shows the gallery legend.
 */
class LegendBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogGalleryLegendBinding::bind)

    /**
     * Applies CustomBottomSheetDialog to the dialog this fragment creates.
     */
    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_gallery_legend, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.getParent() as? View)?.run {
            // The parent is the sheet container around the inflated layout. Clearing its tint and
            // color leaves only the layout's own background visible, and the safe cast skips this
            // when the parent is not a View.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        binding.buttonClose.setOnClickListener { dismiss() }
    }
}
