package dortavio.feature.emergency.presentation.details

import androidx.appcompat.app.AlertDialog
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

// Picks the callback by index: the first three dismiss a dialog, any other disables the scale bar.
internal val DialogAction: (Int) -> (Any) -> Unit = { actionType: Int ->
    when (actionType) {
        // Each cast is unchecked, so passing the wrong object type for the index throws
        // ClassCastException.
        0 -> {
            { dialog: Any ->
                (dialog as AlertDialog).dismiss()
            }
        }
        1 -> {
            { dialog: Any ->
                (dialog as AlertDialog).dismiss()
            }
        }
        2 -> {
            { dialog: Any ->
                (dialog as AlertDialog).dismiss()
            }
        }
        else -> {
            { builder: Any ->
                (builder as ScaleBarSettings.Builder).setEnabled(false)
            }
        }
    }
}
