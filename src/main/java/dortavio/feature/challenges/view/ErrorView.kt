/*
 * Inflates an error layout with a title, a description and an action button, throwing at
 * construction if any is missing. showError then fills all three texts from string resources and
 * routes button clicks to the caller's lambda. The view must be constructed before showError is
 * called because it writes through the binding set in init.
 */
package dortavio.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.bindings.ActionDialogBinding
import app.resources6.LayoutRes
import app.resources6.ViewIds
import com.google.android.material.button.MaterialButton

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private val binding: ActionDialogBinding

    init {
        // Inflated unattached; the root must be a LinearLayout for the cast in the binding
        // constructor.
        val view =
            LayoutInflater.from(context).inflate(LayoutRes.view_error, this, false)
        // Views are checked in the order button, description, title, so a missing button is
        // reported even if the others are also absent.
        binding = run {
            // Holds the id of the view being looked up, reported if it is missing
            var missingId = ViewIds.buttonAction
            val buttonAction = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
            if (buttonAction != null) {
                missingId = ViewIds.tvDescription
                val tvDescription = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (tvDescription != null) {
                    missingId = ViewIds.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (tvTitle != null) {
                        // The binding takes description, title and button in that order, which
                        // differs from the lookup order above.
                        return@run ActionDialogBinding(
                            view as LinearLayout,
                            tvDescription,
                            tvTitle,
                            buttonAction
                        )
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        addView(binding.root)
    }

    fun showError(
        titleResId: Int,
        textResId: Int,
        buttonTextResId: Int,
        buttonAction: () -> Unit
    ) {
        // All three ids must name string resources; getString throws Resources.NotFoundException
        // otherwise.
        val title = context.getString(titleResId)
        val text = context.getString(textResId)
        val buttonText = context.getString(buttonTextResId)

        binding.tvTitle.text = title
        binding.tvDescription.text = text
        binding.buttonAction.text = buttonText
        // Each call replaces the previous click listener, so only the most recent callback runs.
        binding.buttonAction.setOnClickListener { buttonAction() }
    }
}
