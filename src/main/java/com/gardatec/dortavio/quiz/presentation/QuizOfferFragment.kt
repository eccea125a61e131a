package com.gardatec.dortavio.quiz.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentQuizOfferBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * A simple bottom sheet dialog fragment for presenting a quiz.
 * It manages its state using its own ViewModel and binds the view
 * using ViewBinding.
 *
 */
@AndroidEntryPoint
class QuizOfferFragment : QuizOfferBaseFragment() {
    /**
     * The binding is built from requireView(), so reading it before onViewCreated or after the
     * view is destroyed throws.
     */
    val binding by viewBinding { fragment: QuizOfferFragment ->
        FragmentQuizOfferBinding.bind(fragment.requireView())
    }

    val viewModel by viewModels<QuizViewModel>()

    override fun getTheme(): Int = R.style.DSBottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme).apply {

            // Each time the dialog is shown, the sheet is forced fully expanded instead of opening
            // at its peek height.
            setOnShowListener {
                with(it as BottomSheetDialog) {
                    // If the standard design_bottom_sheet container is not found, the listener
                    // returns and leaves the sheet state as it is.
                    val bottomSheet: FrameLayout =
                        findViewById(com.gardatec.dortavio.R.id.design_bottom_sheet)
                            ?: return@setOnShowListener
                    val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtYesQuiz.setOnClickListener {
            triggerEvent(QuizAction.Retry)
        }

        binding.txtNoQuiz.setOnClickListener {
            triggerEvent(QuizAction.Retry)
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        /**
         * This block of code observes the state of the `viewModel` and updates the UI with the latest state.
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and starts again with a new view.
            viewModel.state.onEach { state ->
                when (state) {
                    // Idle and Loading leave the current UI unchanged.
                    QuizStable.Idle,
                    QuizStable.Loading -> {

                    }
                    is QuizStable.Loaded -> {
                        val quiz = state.quiz
                        // Only the first question feeds the intro, and an empty question list
                        // throws here.
                        val question = quiz.questions[0]

                        setIntro(
                            title = getString(quiz.titleRes),
                            quiz.introductionImage,
                            question.textRes,

                        )
                    }
                    is QuizStable.Error -> {
                    }

                    is QuizStable.NextQuestion -> {
                    }

                    QuizStable.QuizSubmitted -> {
                    }
                }
            }.collect()

        }
    }
}
