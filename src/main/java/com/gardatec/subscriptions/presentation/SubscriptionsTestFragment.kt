/*
 * A debug screen that lists the subscription products held by SubscriptionsManager and shows the
 * current user id. When the view is created it collects the manager's state flow, rebuilding the
 * product list on every emission, and the refresh button asks the manager to reload. Tapping a
 * product row or the user id copies its text to the clipboard and shows a short toast.
 */
package com.gardatec.subscriptions.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.billingclient.api.ProductDetails
import com.gardatec.domain.SubscriptionsManager
import com.gardatec.domain.model.SubscriptionsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.common.utils.AidHolder
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.subscriptions.R
import dortavio.feature.subscriptions.databinding.FragmentSubscriptionsTestBinding

@AndroidEntryPoint
internal class SubscriptionsTestFragment : Hilt_SubscriptionsTestFragment(R.layout.fragment_subscriptions_test) {

    @Inject
    lateinit var subscriptionsManager: SubscriptionsManager

    @Inject
    lateinit var aidHolder: AidHolder

    private val binding by viewBindingFragment(FragmentSubscriptionsTestBinding::bind)

    override fun getTitle(): String = "Subscriptions Test"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so the listener never touches a dead binding.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The listener edits views, so it runs on the main thread.
                launch(Dispatchers.Main) {
                    subscriptionsManager.state.collect(::subsStateListener)
                }
            }
        }

        binding.refreshButton.setOnClickListener {
            subscriptionsManager.refresh()
        }
        // The id is read once here; the click handler copies this captured value even if the
        // holder changes later.
        val userId = aidHolder.userId
        binding.tvUserId.text = "UserId = $userId"
        binding.tvUserId.setOnClickListener {
            copyToClipboard(userId)
            toast("Copied to clipboard")
        }

    }

    private fun subsStateListener(state: SubscriptionsState) {
        // Both containers are cleared first, so each state emission replaces the previous rows
        // instead of appending to them.
        binding.llSubscriptionsAvailable.removeAllViews()
        binding.llSubscriptionsMy.removeAllViews()

        state.products.forEach { p ->
            binding.llSubscriptionsAvailable.addView(getTV().apply {
                text = buildString {
                    appendLine(p.title)
                    appendLine(p.description)
                    append(p.productId)
                }
                setOnClickListener {
                    // The clipboard gets the full toString of the ProductDetails, not only the
                    // three lines shown in the row.
                    copyToClipboard(p.toString())
                    toast("Copied to clipboard")
                }
            })
        }

        //TODO add MY Arrays
    }

    private fun getTV(): TextView {
        return TextView(requireContext()).apply {
            // These padding values are raw pixels, while the textSize setter below takes sp.
            setPaddingRelative(20, 20, 20, 20)
            setBackgroundResource(R.drawable.bg_speed_limit)
            setTextColor(requireContext().getColor(R.color.label_primary))
            textSize = 19f
        }
    }

    private fun copyToClipboard(label: String) {
        // The safe cast and null context mean nothing is copied, and no exception is thrown, when
        // the fragment is detached.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The same string serves as both the clip label and its text.
        val clip = ClipData.newPlainText(label, label)
        clipboard?.setPrimaryClip(clip)
    }
    private fun toast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    }

    override fun onResume() {
        super.onResume()
    }

}
