/*
 * Shows a bottom sheet built from the dialog_gallery_legend layout with the
 * CustomBottomSheetDialog theme; the only control the code wires up is buttonClose, which
 * dismisses the sheet.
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
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.gallery.R
import dortavio.feature.gallery.databinding.DialogGalleryLegendBinding

class LegendBottomDialog : BottomSheetDialogFragment() {

    /**
     * Binds views with DialogGalleryLegendBinding::bind, so it is read only from onViewCreated
     * onward, after onCreateView has inflated the layout.
     */
    private val binding by viewBindingFragment(DialogGalleryLegendBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_gallery_legend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.let { parentView ->
            parentView.apply {
                // Clears the tint and background of the sheet's parent container so nothing is
                // drawn behind the layout's own background.
                backgroundTintMode = PorterDuff.Mode.CLEAR
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT);
                setBackgroundColor(Color.TRANSPARENT)
            }

        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Applies CustomBottomSheetDialog as the theme of this dialog.
     */
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }
}
