/*
 * Bottom sheet that presents subscription benefits. It lists the fixed premium options, shows a
 * device icon taken from the optional "data" argument, and wires three buttons to
 * ButtonClickListener. The same OnboardingSuccessData argument is read twice: once to draw the
 * icon, and again on dismissal to record the SubscriptionNotification intro as shown through the
 * injected IntroManager. ButtonClickListener uses that IntroManager as well.
 */
package com.gardatec.dortavio.subscriptions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.adapters.BindingInflaterProvider
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import app.support2.OnboardingSuccessData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentSubscriptionsIntroBinding
import com.gardatec.subscriptions.presentation.adapters.SubscriptionOptionsAdapter
import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SubscriptionIntroDialog : BaseHiltBottomSheetFragment() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before onDismiss and the button
     * listeners use it.
     */
    @Inject
    lateinit var introManager: IntroManager

    /**
     * Bound to the root view returned by onCreateView through
     * FragmentSubscriptionsIntroBinding::bind.
     */
    private val binding by viewBinding(
        FragmentSubscriptionsIntroBinding::bind,
        BindingInflaterProvider.provideInflater()
    )

    /**
     * Created once per fragment instance, so it outlives each view. onDestroyView detaches it from
     * the RecyclerView.
     */
    private val subscriptionItemsAdapter: SubscriptionOptionsAdapter by lazy {
        SubscriptionOptionsAdapter(false)
    }

    override fun getTheme(): Int {
        return R.style.DSBottomSheetTheme
    }

    /**
     * Uses the same theme as getTheme and attaches BottomSheetShowListener with argument 0 for
     * when the sheet is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme).apply {
            setOnShowListener(BottomSheetShowListener(0))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_subscriptions_intro, container, false)

    override fun onDestroyView() {
        // Clearing the adapter keeps the longer-lived adapter from referencing the destroyed
        // RecyclerView.
        binding.recycleSubscriptionItems.adapter = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The intro is recorded only when a parcelable exists under "data". With no arguments, or
        // nothing stored under that key, nothing is reported.
        val data = arguments?.let { BundleCompat.getParcelable(it, "data", OnboardingSuccessData::class.java) }

        data?.let {
            introManager.introShown(IntroScreen.SubscriptionNotification(data))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Codes 0 and 1 both only dismiss. Code 2 postpones the gamification intro and opens
            // the account profile.
            buttonClose.setOnClickListener(ButtonClickListener(this@SubscriptionIntroDialog, 0))
            buttonCloseBottom.setOnClickListener(ButtonClickListener(this@SubscriptionIntroDialog, 1))

            btnGoToAccount.setOnClickListener(ButtonClickListener(this@SubscriptionIntroDialog, 2))

            recycleSubscriptionItems.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                adapter = subscriptionItemsAdapter
            }

            // The same premiumItems list is submitted on every view creation, whatever the
            // arguments.
            subscriptionItemsAdapter.submitList(SubscriptionOptionsEnum.premiumItems)

            val data = arguments?.let { BundleCompat.getParcelable(it, "data", OnboardingSuccessData::class.java) }
            data?.let {
                val iconRes = it.deviceType.drawableRes
                val iconUrl = it.cameraIconUrl

                // When a URL is present, Glide loads it at original size and shows the device
                // type's drawable while loading and on error. Without a URL, that drawable is
                // shown directly.
                if (iconUrl != null) {
                    Glide.with(requireContext())
                        .load(iconUrl)
                        .placeholder(iconRes)
                        .error(iconRes)
                        .override(Target.SIZE_ORIGINAL)
                        .into(ivDevice)
                } else {
                    ivDevice.setImageResource(iconRes)
                }
            } ?: run {
                // With no data argument, the generic camera icon is shown.
                ivDevice.setImageResource(R.drawable.ic_onboarding_type_camera)
            }
        }
    }
}
