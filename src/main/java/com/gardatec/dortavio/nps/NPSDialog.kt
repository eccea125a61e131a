/*
 * Dialog fragment that asks the user for a rating choice and routes it. A positive choice starts
 * the Play in-app review flow. A negative choice opens TroubleShootingActivity on its contact
 * screen. Each choice is sent to NPSViewModel as an event, and the outcomes end by dismissing the
 * dialog and calling introShown.
 */
package com.gardatec.dortavio.nps

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentNpsBinding
import com.gardatec.dortavio.nps.NPSViewModel.NPSDialogEvent
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dortavio.core.vbdelegate.viewBindingFragment

@AndroidEntryPoint
class NPSDialog : DialogFragment() {

    private val viewBinding by viewBindingFragment(FragmentNpsBinding::bind)
    private val viewModel by viewModels<NPSViewModel>()

    @Inject
    lateinit var reviewManager: ReviewManager


    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(R.color.transparent)))
        // Full screen width, with the height fitted to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is built from FragmentNpsBinding::bind, so it attaches to the view inflated
        // here.
        return inflater.inflate(R.layout.fragment_nps, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on each view creation, so a recreated view reports PRESENTED again.
        viewModel.onEvent(NPSDialogEvent.PRESENTED)
        viewBinding.positiveLayout.setOnClickListener {
            viewModel.onEvent(NPSDialogEvent.POSITIVE)
            // The dialog stays open here; doReviewFlow dismisses it once the request or launch
            // finishes.
            doReviewFlow()
        }
        viewBinding.negativeLayout.setOnClickListener {
            viewModel.onEvent(NPSDialogEvent.NEGATIVE)
            val intent = Intent(requireContext(), TroubleShootingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // These string keys select the contact route and flag it as coming from the rating
            // form, so they must match what TroubleShootingActivity reads.
            intent.putExtras(
                bundleOf(
                    "KEY_SCREEN" to "ROUTE_CONTACT_SCREEN",
                    "KEY_RATING_FORM" to true
                )
            )
            requireContext().startActivity(intent)
            dismiss()
            // onDismiss also calls introShown after dismiss, so introShown can run twice for one
            // close.
            introShown()
        }
    }

    private fun doReviewFlow() {
        // The Task delivers a ReviewInfo on success, and launching the review requires it.
        val request = reviewManager.requestReviewFlow()
        request.addOnSuccessListener { reviewInfo: ReviewInfo ->
            showReviewDialog(reviewInfo)
        }
        request.addOnFailureListener { reviewException: Exception ->
            Log.e(
                "NPSDialog",
                "requestReviewFlow WithException:" + (reviewException as ReviewException).message
            )
            // When the request fails, the dialog closes without any review shown.
            dismiss()
            introShown()
        }
    }

    private fun showReviewDialog(reviewInfo: ReviewInfo) {
        // Launching needs a host Activity, so nothing happens when the fragment is detached.
        activity?.let { activity ->
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // Success means only that the flow finished, not that the user left a review.
            flow.addOnSuccessListener { _ ->
                Log.e("NPSDialog", "launchReviewFlow is Successfully ")
                dismiss()
                introShown()
            }

            flow.addOnFailureListener { reviewException: Exception ->
                Log.e(
                    "NPSDialog",
                    "launchReviewFlow WithException:" + (reviewException as ReviewException).message
                )
                dismiss()
                introShown()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, including one without a choice such as back, so introShown still
        // runs.
        introShown()
    }

    private fun introShown() {
        viewModel.introShown()
    }
}
