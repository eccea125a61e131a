/*
 * Shows the NPS prompt as a full-width dialog with a positive and a negative choice. Creating the
 * view reports PRESENTED. A positive tap reports POSITIVE and runs the Play in-app review flow. A
 * negative tap reports NEGATIVE and opens TroubleShootingActivity on the contact screen. Each
 * button outcome that reaches a listener dismisses the dialog and calls dismissNps, and onDismiss
 * calls dismissNps again.
 */
package com.gardatec.dortavio.nps

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentNpsBinding
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class NpsDialogFragment : NpsDialogFragmentBase() {

    val viewModel: NPSViewModel by viewModels()

    @Inject
    lateinit var reviewManager: ReviewManager

    /**
     * Binds to the view inflated in onCreateView, so it is used only from onViewCreated onward.
     */
    private val viewBinding: FragmentNpsBinding by viewBinding(FragmentNpsBinding::bind, emptyBindingCallback())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_nps, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Marks the prompt as shown however the dialog closes, including a back press or a tap
        // outside it.
        viewModel.dismissNps()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its background is made transparent here and it is
        // stretched to full width with height fitted to content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, so a recreated view reports PRESENTED again.
        viewModel.sendEvent(NPSViewModel.NPSDialogEvent.PRESENTED)
        setupPositiveButton()
        setupNegativeButton()
    }

    private fun setupPositiveButton() {
        viewBinding.positiveLayout.setOnClickListener {
            viewModel.sendEvent(NPSViewModel.NPSDialogEvent.POSITIVE)
            // Two steps: requestReviewFlow yields a ReviewInfo, then launchReviewFlow needs the
            // host activity; if the fragment has no activity then, nothing launches and the dialog
            // stays open.
            reviewManager.requestReviewFlow()
                .addOnSuccessListener { reviewInfo: ReviewInfo ->
                    activity?.let { activity ->
                        reviewManager.launchReviewFlow(activity, reviewInfo)
                            .addOnSuccessListener {
                                // You have successfully completed the user flow.
                                dismiss()
                                viewModel.dismissNps()
                            }.addOnFailureListener {
                                val errorCode: Int = (it as ReviewException).errorCode
                                val errorMessage: String? = it.message
                                // A failed launch still closes the dialog and marks it shown.
                                dismiss()
                                viewModel.dismissNps()
                            }
                    }
                }.addOnFailureListener {
                    val errorCode: Int = (it as ReviewException).errorCode
                    val errorMessage: String? = it.message
                    // A failed review request also closes the dialog and marks it shown.
                    dismiss()
                    viewModel.dismissNps()
                }
        }

    }

    private fun setupNegativeButton() {
        viewBinding.negativeLayout.setOnClickListener {
            viewModel.sendEvent(NPSViewModel.NPSDialogEvent.NEGATIVE)
            // Opens troubleshooting without animation, with extras asking for ROUTE_CONTACT_SCREEN
            // in rating-form mode; the activity starts before dismiss while the context is still
            // attached.
            val troubleshootingIntent = Intent(requireContext(), TroubleShootingActivity::class.java)
            troubleshootingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            troubleshootingIntent.putExtras(
                bundleOf(
                    "KEY_SCREEN" to "ROUTE_CONTACT_SCREEN",
                    "KEY_RATING_FORM" to true
                )
            )
            requireContext().startActivity(troubleshootingIntent)
            dismiss()
            viewModel.dismissNps()
        }
    }
}
