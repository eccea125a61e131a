/*
 * When a bottom sheet dialog is shown, stretches its sheet view to the parent's full height and
 * opens it expanded. Any other dialog, or one without the standard sheet view, is left as it is.
 */
package com.gardatec.maps.presentation.fragments

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpander : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val d = dialog as? BottomSheetDialog
        val sheet = d?.findViewById<View>(R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The params object is assigned back so the view picks up the new height.
            it.layoutParams = layoutParams

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
