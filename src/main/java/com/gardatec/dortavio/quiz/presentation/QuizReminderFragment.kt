package com.gardatec.dortavio.quiz.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import app.binding.DeviceAddedBinding
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * [QuizReminderFragment] is a modal bottom sheet fragment that reminds users to take a quiz.
 *
 * Key features:
 * - Displays information about the connected device (name, image).
 * - Provides options for the user to either take the quiz or skip it.
 * - Observes the [DeviceStateViewModel] to react to changes in the device state.
 *
 * @see DeviceStateViewModel
 * @see QuizReminderState
 *
 */
@AndroidEntryPoint
class QuizReminderFragment : BaseQuizReminderSheet() {
    /**
     * The binding is built from requireView(), so it is only valid between onViewCreated and the
     * destruction of the view.
     */
    val binding: DeviceAddedBinding by viewBinding(ViewBindingFactory(9))

    val viewModel by viewModels<DeviceStateViewModel>()

    override fun getTheme(): Int = R.style.DSBottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme).apply {

            // Each time the dialog is shown, the sheet is forced fully expanded; if
            // design_bottom_sheet is missing, nothing changes.
            setOnShowListener {
                with(it as BottomSheetDialog) {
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

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // Yes sends Exit, whose progress destination opens the quiz; no sends Finish, which
        // postpones it (QuizSkipClickListener 1 and 0).
        binding.txtYesQuiz.setOnClickListener(QuizSkipClickListener(this, 1))

        binding.txtNoQuiz.setOnClickListener(QuizSkipClickListener(this, 0))

        viewLifecycleOwner.lifecycleScope.launch {
            collectReminderState()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.collect(QuizReminderEventCollector(this@QuizReminderFragment))
        }
    }
}
