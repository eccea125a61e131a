package com.gardatec.dortavio.quiz.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentQuizReminderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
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
    val binding by viewBinding { fragment: QuizReminderFragment ->
        FragmentQuizReminderBinding.bind(fragment.requireView())
    }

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

        binding.txtYesQuiz.setOnClickListener {
            // Yes sends Finish to the handler, which requests the quiz.
            triggerEvent(QuizStateStable.Finish)
        }

        binding.txtNoQuiz.setOnClickListener {
            // No sends Exit to the handler, which moves the event state to the progress
            // destination.
            triggerEvent(QuizStateStable.Exit)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission rewrites the icon, title and description together, so a later state
            // fully replaces an earlier one.
            viewModel.state.onEach { state ->
                binding.ivDeviceIcon.setImageResource(
                    state.deviceImageRes ?: R.drawable.smart_sight
                )

                // A null device name falls back to the smart_sight string in both the title and
                // the description.
                binding.txtTitle.text = getString(
                    R.string.bottom_sheet_quiz_reminder_title_msg,
                    state.deviceName ?: getString(R.string.smart_sight)
                )

                binding.txtDesription.text = getString(
                    R.string.bottom_sheet_quiz_reminder_description_msg,
                    state.deviceName ?: getString(R.string.smart_sight)
                )
            }.collect()
        }
    }
}
