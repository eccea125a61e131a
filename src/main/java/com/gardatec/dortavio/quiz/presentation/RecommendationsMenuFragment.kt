/*
 * Supplies the base recommendations sheet with the quiz result binding's views. It also swaps the
 * sheet to a no-recommendations layout whenever onContentReady runs. Both the retake button and
 * the take-quiz button open a new quiz dialog from the menu and then close this sheet.
 */
package com.gardatec.dortavio.quiz.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.QuizResultBinding
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class RecommendationsMenuFragment : BaseQuizRecommendationsMenuFragment() {

    val binding: QuizResultBinding by viewBinding(ViewBindingFactory(8))

    /**
     * Inserts the title into the onboarding placeholder string resource.
     */
    override fun getLocalizedText(title: String): String {
        return getString(R.string.onboarding__title_placeholder, title)
    }

    override val dismissButton: ImageView
        get() = binding.imageClose

    override val contentContainer: FrameLayout
        get() = binding.progressBar

    override val resultsList: RecyclerView
        get() = binding.rvRecommendations

    /**
     * The bottom buttons follow the container: they are hidden when hidden is true, after the base
     * class applies its own visibility.
     */
    override fun setContainerVisible(hidden: Boolean) {
        super.setContainerVisible(hidden)

        binding.bottomButtonsContainer.isVisible = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonRetakeQuiz.setOnClickListener { openQuizFromMenu() }
    }

    /**
     * Shows the included no-recommendations layout and removes the list section and bottom
     * buttons. The included layout gets its own close and take-quiz handlers.
     */
    override fun onContentReady() {
        binding.includeNoRecommendations.root.visibility = View.VISIBLE
        binding.clRecommendations.visibility = View.GONE
        binding.bottomButtonsContainer.visibility = View.GONE

        binding.includeNoRecommendations.imageClose.setOnClickListener { dismiss() }
        binding.includeNoRecommendations.buttonTakeAQuiz.setOnClickListener { openQuizFromMenu() }

        // Let the bottom sheet wrap its content
        (dialog?.findViewById<View>(R.id.design_bottom_sheet))?.apply {
            // The safe calls skip this when there is no dialog or the sheet view is not found.
            updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With isFitToContents, the expanded state takes the content's height rather than the
            // full screen, and STATE_EXPANDED then opens the sheet at that height.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun openQuizFromMenu() {
        val dialog = QuizFragment().apply {
            arguments = Bundle().apply {
                putBoolean("arg_from_menu", true)
            }
        }

        // The quiz is shown on the parent fragment manager, so it is not tied to this sheet, which
        // is dismissed right after.
        dialog.show(parentFragmentManager, null)

        dismiss()
    }
}
