package com.gardatec.dortavio.quiz.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import app.binding.CongratsNoDeviceBinding
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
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
    val binding: CongratsNoDeviceBinding by viewBinding(ViewBindingFactory(6))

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
        binding.txtYesQuiz.setOnClickListener(QuizRetryClickListener(this, 0))

        binding.txtNoQuiz.setOnClickListener(QuizRetryClickListener(this, 1))

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // Both collections run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            collectEvents()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.collect(QuizOfferEventCollector(this@QuizOfferFragment))
        }
    }
}
