/*
 * Turns each non-null navigation event from the quiz view model into a UI action on the owning
 * fragment. The actions are opening the recommendations sheet, showing an error snackbar, asking
 * for confirmation before skipping, or posting a close result and dismissing. After any non-null
 * event, including one that matches no branch, emit calls eventHandled on the view model. A null
 * emission returns early and skips that call.
 */
package com.gardatec.dortavio.quiz.presentation

import android.os.Bundle
import dortavio.core.ui.databinding.DialogViewTwoButtonsNewBinding as TwoButtonsDialogBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.DialogDismissListener
import com.gardatec.dortavio.view.screens.MainActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.utils.SnackBarHelper
import dortavio.core.ui.view.SnackBarType

internal class EventStateFlowCollector(private val fragment: QuizFragment) : FlowCollector<QuizDestinationBase?>
{
    override suspend fun emit(value: QuizDestinationBase?): Unit
    {
        // A null value means no pending event, so nothing is shown and eventHandled is not called.
        val event = value ?: return
        when (event)
        {
            QuizSettingsDestination.INSTANCE ->
            {
                // Either condition is enough to dismiss this fragment before the sheet opens: a
                // true arg_from_menu or hosting in MainActivity. A missing arguments bundle counts
                // as false.
                val shouldPopBackStack    = fragment.arguments?.getBoolean("arg_from_menu") == true || fragment.activity is MainActivity
                if (shouldPopBackStack) fragment.dismiss()

                // Passed on unchanged to the new sheet; absent arguments give false.
                val returnsToDevices      = fragment.arguments?.getBoolean("arg_returns_to_devices") == true

                val recommendationsFragment = QuizRecommendationsFragment()
                val args           = Bundle().apply {
                    putBoolean("arg_returns_to_devices", returnsToDevices)
                }
                recommendationsFragment.arguments = args
                val tag: String?          = null
                recommendationsFragment.show(fragment.parentFragmentManager, tag)
            }

            QuizHomeDestination.INSTANCE ->
            {
                val message               = fragment.getString(R.string.main_something_wrong_title)
                val type                  = SnackBarType.ERROR
                val view                  = fragment.view

                // The snackbar needs a view, so when the fragment's view is null the error is
                // dropped without any message.
                if (view != null)
                    SnackBarHelper.showSnackBar(view, message, type)
            }

            QuizResultsDestination.INSTANCE ->
            {
                // The buttons come from this inflated layout, not from the builder. Their
                // listeners are therefore attached only after show returns the dialog they act on.
                val binding               = TwoButtonsDialogBinding.inflate(fragment.layoutInflater)

                binding.topButton.text   = fragment.getString(R.string.quiz_continue)
                binding.bottomButton.text = fragment.getString(R.string.quiz_close_discard)

                val context               = fragment.requireContext()
                val themeResId            = R.style.AlertDialogTheme_CenterNew
                val builder               = MaterialAlertDialogBuilder(context, themeResId).apply {
                    setTitle(R.string.devsettings_restore_defaults_alert_title)
                    setMessage(R.string.quiz_confirm_close)

                    setView(binding.root)
                }
                val dialog                = builder.show()

                // Only the bottom button sends QuizSkipAction. The top one gets
                // DialogDismissListener with this dialog and 1.
                binding.topButton.setOnClickListener(DialogDismissListener(dialog, 1))

                // The dialog closes before the skip is sent.
                binding.bottomButton.setOnClickListener { dialog.dismiss(); fragment.viewModel.handleEvent(QuizSkipAction.INSTANCE) }
            }

            QuizRecommendationsDestination.INSTANCE ->
            {
                val requestKey            = "quiz_close_key"
                val result         = Bundle()
                // Posts an empty bundle under quiz_close_key to the parent fragment manager, where
                // a listener for that key receives it, and only then dismisses this fragment.
                fragment.parentFragmentManager.setFragmentResult(requestKey, result)
                fragment.dismiss()
            }
        }

        fragment.viewModel.eventHandled()
    }
}
