/*
 * Shows the quiz as a bottom sheet whose questions are pages of a ViewPager that the user cannot
 * swipe. Button taps and option choices become actions passed to QuizMenuViewModel.handleEvent.
 * The view model's view state comes back through bindState, which sets the current page, the
 * progress bar, the counter and whether Back and Next are enabled. Back presses on the dialog go
 * to QuizBackPressedCallback, scoped to the view lifecycle.
 */
package com.gardatec.dortavio.quiz.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.QuestionsPagerBinding
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class QuizFragment : QuizBaseFragment() {

    private val binding: QuestionsPagerBinding by viewBinding(ViewBindingFactory(5))
    val viewModel: QuizMenuViewModel by viewModels()


    // A chosen option is kept on its question; the state is sent again so Next is enabled.
    private val quizQuestionsAdapter = QuizQuestionsAdapter {
        // This runs last in QuizOptionsAdapter.select, so the option is already stored on the
        // question when the view model handles the action.
        viewModel.handleEvent(QuizPreviousAction.INSTANCE)
    }

    override fun getTheme(): Int {
        return R.style.DSBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // view goes to keep it from holding on to the old pager.
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonBack.setOnClickListener {
                viewModel.handleEvent(QuizStartAction.INSTANCE)
            }

            buttonNext.setOnClickListener {
                viewModel.handleEvent(QuizNextAction.INSTANCE)
            }

            buttonClose.setOnClickListener {
                viewModel.handleEvent(QuizRetryAction.INSTANCE)
            }
        }

        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.let { dispatcher ->
            viewLifecycleOwner.let { owner ->
                dispatcher.addCallback(owner, QuizBackPressedCallback(this@QuizFragment))
            }
        }

        // Pages change only when bindState sets currentItem from questionNumber.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = quizQuestionsAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                bindState(this@QuizFragment, state)
            }
        }

        // Runs in a second coroutine because collecting viewState never completes, so nothing
        // placed after it in the first launch would run.
        viewLifecycleOwner.lifecycleScope.launch { collectEventState() }
    }

    companion object {
        private const val ALPHA_BUTTON_ENABLED = 1.0f
        private const val ALPHA_BUTTON_DISABLED = 0.3f
        private const val ARG_RETURNS_TO_DEVICES = "arg_returns_to_devices"
        private const val ARG_FROM_MENU = "arg_from_menu"

        /**
         * Redraws the sheet from one state. For example, for question 2 of 5 (questionNumber 1),
         * the counter gets 2 and 5 and the progress is 2 * 100 / 5 = 40. The arrow image shows,
         * and Next is enabled only once that question has a selectedOption.
         */
        fun bindState(fragment: QuizFragment, state: QuizViewState) {
            fragment.quizQuestionsAdapter.submitQuestions(state.questions)
            fragment.binding.progressBarLayout.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            fragment.binding.viewPager.currentItem = state.questionNumber
            val isEmpty = state.questions.isEmpty()
            val isFirstQuestion = state.questionNumber == 0
            // With an empty list this compares against -1, so it is false and the arrow image
            // stays visible.
            val isLastQuestion = state.questionNumber == state.questions.size - 1
            val isOptionSelected =
                state.questions.getOrNull(state.questionNumber)?.selectedOption != null
            fragment.binding.buttonBack.isEnabled = !isEmpty && !isFirstQuestion
            fragment.binding.buttonBack.alpha = if (fragment.binding.buttonBack.isEnabled){
                ALPHA_BUTTON_ENABLED
            } else {
                ALPHA_BUTTON_DISABLED
            }
            fragment.binding.buttonNext.isEnabled = isOptionSelected
            fragment.binding.buttonNext.alpha = if (fragment.binding.buttonNext.isEnabled){
                ALPHA_BUTTON_ENABLED
            } else {
                ALPHA_BUTTON_DISABLED
            }
            fragment.binding.tvCounter.visibility = when {
                isEmpty -> View.GONE
                else -> View.VISIBLE
            }
            // Skipped when the list is empty, which also keeps the progress division below from
            // dividing by zero.
            if (!isEmpty) {
                fragment.binding.tvCounter.text =
                    fragment.getString(
                        R.string.quiz_question_number,
                        state.questionNumber + 1,
                        state.questions.size
                    )

                // Integer division rounds down, so question 1 of 3 gives 33.
                fragment.binding.progressBarQuestions.setProgress(
                    ((state.questionNumber + 1) * 100 / state.questions.size),
                    true
                )
            }

            fragment.binding.buttonNextImage.visibility = if (isLastQuestion) View.GONE else View.VISIBLE
            fragment.binding.buttonNextText.visibility = if (isLastQuestion) View.VISIBLE else View.GONE
        }
    }
}
