/*
 * On dialog show, forces a Material bottom sheet to the expanded state. Mode 0 first sets the
 * sheet's height to WRAP_CONTENT, and every other mode value only expands it. If the dialog is not
 * a BottomSheetDialog, or it has no design_bottom_sheet view, nothing happens.
 */
package dortavio.feature.challenges.fragment

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                // The safe cast gives null for other dialog types, which skips the whole branch.
                val bottomSheet = (di as? BottomSheetDialog)
                    ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val layoutParams = bottomSheet.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // The modified params are assigned back so that the view requests a new layout
                    // with the wrapped height.
                    bottomSheet.layoutParams = layoutParams
                    // The state is set after the height change, so the sheet expands to its
                    // wrapped size.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }

            else -> {
                val bottomSheet = (di as? BottomSheetDialog)
                    ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }
}
