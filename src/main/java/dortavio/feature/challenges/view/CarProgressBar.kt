/*
 * Inflates a layout holding a single Lottie animation into this frame, failing at construction if
 * the animation view is absent, and lets callers rewind that animation with reset.
 */
package dortavio.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.bindings.LottieAnimationBinding
import app.resources6.LayoutRes
import app.resources6.ViewIds
import com.airbnb.lottie.LottieAnimationView

class CarProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding: LottieAnimationBinding

    init {
        // Inflated unattached so the returned root can be cast to LinearLayout and added
        // explicitly.
        val view =
            LayoutInflater.from(context).inflate(LayoutRes.view_car_progress_bar, this, false)
        val animationViewId = ViewIds.animationView
        val animationView =
            ViewBindings.findChildViewById<LottieAnimationView>(view, animationViewId)
        if (animationView == null) {
            val resourceName = view.resources.getResourceName(animationViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = LottieAnimationBinding(view as LinearLayout, animationView)
        addView(binding.root)
    }

    fun reset() {
        // Lottie progress runs from 0 to 1, so 0f moves the animation to its first frame.
        binding.animationView.progress = 0f
    }
}
