/*
 * Shows the account profile screen as a vertical list of screen blocks with drawn dividers, plus a
 * logout button that opens a confirmation dialog. The view binding and the list adapter are both
 * created lazily on first access. The adapter is held by the fragment, while the RecyclerView
 * belongs to the view, so the adapter is attached in onViewCreated and detached in onDestroyView.
 * After the list is set up, a launcher runs in the view lifecycle's coroutine scope, so its work
 * is cancelled when the view is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import dortavio.feature.authentication.presentation.DialogDismissListener
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.view.adapters.ScreenBlockAdapter
import com.gardatec.dortavio.view.screens.ClickDispatcher
import com.gardatec.dortavio.viewmodel.AccountProfileViewModel
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.AccountProfileBinding
import com.gardatec.dortavio.databinding.DialogTwoButtonsBinding
import app.compose.adapters.BindingInflaterProvider
import androidx.recyclerview.widget.DividerItemDecoration
import dortavio.core.vbdelegate.ViewBindingDelegates
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountProfileFragment : AccountProfileFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes as long as the
     * fragment does.
     */
    val viewModel: AccountProfileViewModel by viewModels()

    private val binding: AccountProfileBinding by ViewBindingDelegates.viewBinding(
        this, ViewBindingFactory(27), BindingInflaterProvider.provide()
    )

    // The adapter is built on first access.
    private val screenBlockAdapterDelegate: Lazy<Any?> = lazy(SwitchedFunction(this, 5))

    /**
     * Casts the lazily produced value on each read; the value itself is computed only once.
     */
    val screenBlockAdapter: ScreenBlockAdapter
        get() = screenBlockAdapterDelegate.value as ScreenBlockAdapter


    override fun getTitle(): String = getString(R.string.sidemenu_account_title)

    /** Opens a confirm-logout dialog with cancel and logout buttons. */
    fun showLogoutDialog() {
        // Button texts are set before the dialog is shown, so the dialog never displays default
        // labels.
        val dialogBinding = DialogTwoButtonsBinding.inflate(layoutInflater).apply {
            bottomButton.text = getString(R.string.account_logout_button_title)
            topButton.text = getString(R.string.main_cancel_button_title)
        }
        // show() returns the dialog instance that the click listeners below must hold, so the
        // listeners can only be attached after this call.
        val dialog = getLogoutMaterialAlertDialogBuilder(dialogBinding).show()

        // The top button is labelled cancel and the bottom button logout.
        dialogBinding.topButton.setOnClickListener(DialogDismissListener(dialog, 12))
        dialogBinding.bottomButton.setOnClickListener(ClickDispatcher(dialog, this, 5))
    }

    /**
     * The confirm text goes in the title, and the inflated two-button layout replaces the
     * builder's own buttons.
     */
    private fun getLogoutMaterialAlertDialogBuilder(dialogBinding: DialogTwoButtonsBinding) =
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_Center)
            .setTitle(getString(R.string.account_logout_confirm_alert_desc))
            .setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_logout))
            .setView(dialogBinding.root)

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first; otherwise the RecyclerView of a
        // destroyed view would stay reachable through it. The same adapter instance is reattached
        // when the next view is created.
        binding.recycleViewAccountProfile.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        binding.includeLogoutButton.setOnClickListener {
            showLogoutDialog()
        }
        // This coroutine is tied to the view lifecycle, not the fragment, so it stops in
        // onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewStateLifecycleLauncher(this@AccountProfileFragment).launch()
        }
    }

    /**
     * A new decoration is added on every call, but each call targets a freshly inflated view, so
     * dividers do not pile up.
     */
    private fun setupRecyclerView() {
        binding.recycleViewAccountProfile.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = screenBlockAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    ContextCompat.getDrawable(context, R.drawable.divider_account)?.let { setDrawable(it) }
                }
            )
        }

    }
}
