/*
 * Inflates an award progress layout into this frame, binds its progress bar and two text views,
 * and offers a static helper that shows "progress/max" text and animates the bar to a percentage.
 * Construction throws unless all three children are found, so updateProgress, which reads the
 * private binding, only ever runs on a fully bound view.
 */
package dortavio.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.bindings.ProgressBinding
import app.resources6.LayoutRes
import app.resources6.ViewIds

class AwardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding: ProgressBinding

    init {
        // The layout is inflated without attaching, so its own root is returned and can be cast
        // and added explicitly below.
        val view =
            LayoutInflater.from(context).inflate(LayoutRes.view_award_progress, this, false)
        // Lookups are nested so the first missing view stops the chain, leaving missingId set to
        // that view's id for the error message.
        binding = run {
            // Holds the id of the view being looked up, reported if it is missing
            var missingId = ViewIds.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
            if (progressBar != null) {
                missingId = ViewIds.tvProgress
                val tvProgress = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvProgress != null) {
                    missingId = ViewIds.tvProgressBottom
                    val tvProgressBottom = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvProgressBottom != null) {
                        // The layout root must be a ConstraintLayout, otherwise the cast throws
                        // ClassCastException.
                        return@run ProgressBinding(
                            view as ConstraintLayout,
                            progressBar,
                            tvProgress,
                            tvProgressBottom
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        addView(binding.root)
    }

    companion object {

        @JvmStatic
        fun updateProgress(view: AwardProgressView, progress: Int, max: Int) {
            // Shows the raw counts, e.g. progress 3 and max 4 give "3/4", and swaps the bottom
            // text for this one.
            view.binding.tvProgress.text = "$progress/$max"
            view.binding.tvProgress.visibility = View.VISIBLE
            view.binding.tvProgressBottom.visibility = View.GONE
            // Float division rounded toward zero: 3 of 4 gives 75.0 and then 75. With max 0 the
            // division yields NaN (0/0, converted to 0) or infinity (converted to Int.MAX_VALUE).
            val progressValue = (progress.toFloat() / max * 100).toInt()
            view.binding.progressBar.setProgress(progressValue, true)
        }
    }
}
