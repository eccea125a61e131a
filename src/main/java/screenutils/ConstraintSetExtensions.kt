package screenutils

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Stacks a label/value pair: [value] moves under [label] and starts where the label starts, so a
 * pair laid out side by side fits a portrait screen. Nothing changes until applyTo runs.
 */
fun ConstraintSet.applyToViewWithHierarchy(label: View, value: View) {
    connect(value.id, ConstraintSet.TOP, label.id, ConstraintSet.BOTTOM)
    connect(value.id, ConstraintSet.START, label.id, ConstraintSet.START)
}
