/*
 * Shows the hotspot settings screen: a list of connections, a setup button and a delete button.
 * Deletion runs as a round trip with the view model. The delete tap sends OnDelete, and the view
 * model answers through effectState. handleState turns each effect into a dialog and then
 * acknowledges it with eventHandled. The confirm button sends OnDeleteConfirmation.
 * ShowDeletionDialog opens a progress dialog that is kept in a field so that HideDeletionDialog
 * can close it and show a completion dialog. Resume and stop send refresh and stop-checking
 * events.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.common.data.CommonData
import app.binding.TwoButtonsTextTitleDialogBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentHotspotSettingsBinding
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.HotspotConnectionsAdapter
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel.EffectState
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel.HotSpotEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class HotspotSettingsFragment : HotspotSettingsFragmentBase() {

    @Inject
    lateinit var commonData: CommonData

    /**
     * Holds the progress dialog from ShowDeletionDialog until HideDeletionDialog closes it. It is
     * null whenever no deletion progress is on screen.
     */
    var hotspotDeletionProgressDialogFragment: HotspotSetupProgressDialogFragment? = null

    val viewBinding: FragmentHotspotSettingsBinding by viewBinding(FragmentHotspotSettingsBinding::bind)
    val viewModel by viewModels<HotspotSettingsViewModel>()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it.
     */
    val statusAdapter: HotspotConnectionsAdapter by lazy {
        HotspotConnectionsAdapter()
    }

    override fun getTitle(): String = getString(R.string.onboarding_hotspot_setup_title)

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so detaching it here stops it from keeping
        // the destroyed view's RecyclerView.
        viewBinding.recycleStatus.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This flag is shared through CommonData. Clearing it right after sending the reset event
        // means one update triggers one reset, not one on every resume.
        if (commonData.IS_SETT_UPDATE) {
            viewModel.onEvent(HotSpotEvents.OnRefresh)
            commonData.IS_SETT_UPDATE = false
        }
    }


    override fun onStop() {
        super.onStop()
        // Sent on every stop, whether the screen is being left or only sent to the background.
        viewModel.onEvent(HotSpotEvents.OnStopChecking)
    }

    /**
     * Every branch ends in eventHandled, including OnError and null, so each effect is
     * acknowledged even when it is ignored.
     */
    private fun handleState(state: EffectState?) {
        when (state) {
            EffectState.ShowConfirmation -> {
                val dialogBinding =
                    TwoButtonsTextTitleDialogBinding.inflate(layoutInflater).apply {
                        topButton.text = getString(R.string.main_cancel_button_title)
                        bottomButton.text =
                            getString(R.string.devsettings_hotspot_disconect_confirm_button_title)
                        title.text = getString(R.string.devsettings_restore_defaults_alert_title)
                        message.text = getString(R.string.hotspot_delete_confirmation_title)
                    }
                // show() returns the dialog that both button listeners close.
                val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.DSAlertDialogTheme)
                    .setView(dialogBinding.root)
                    .show()
                dialogBinding.topButton.setOnClickListener {
                    dialog.dismiss()
                }

                // The dialog is dismissed before ApplySettingsAction is sent, so it is gone before
                // the deletion progress dialog (SaveSettingsAction) appears.
                dialogBinding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                    viewModel.onEvent(HotSpotEvents.OnDeleteConfirmation)
                }
            }

            EffectState.HideDeletionDialog -> {
                // Uses the fragment's lifecycleScope, not the view's, so this work is tied to the
                // fragment rather than to its current view.
                lifecycleScope.launch {
                    hotspotDeletionProgressDialogFragment?.dismiss()
                    // Cleared so that a second HideDeletionDialog has nothing left to dismiss; the
                    // safe call makes dismissal a no-op when no dialog was stored.
                    hotspotDeletionProgressDialogFragment = null
                    val dialogFragment = SweepConfirmationDialog()
                    // The message is passed as a string resource id (an Int), not as text.
                    val bundle = bundleOf("message" to R.string.restore_complete_text)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(
                        childFragmentManager,
                        SweepConfirmationDialog.TAG
                    )
                }


            }

            EffectState.ShowDeletionDialog -> {
                val dialogFragment = HotspotSetupProgressDialogFragment()
                val bundle =
                    bundleOf("type" to HotspotSetupProgressDialogFragment.Type.DELETION)
                dialogFragment.arguments = bundle
                // Stored before the launched show runs. If HideDeletionDialog clears the field
                // first, the safe call below skips showing a dialog that has already been
                // dismissed.
                hotspotDeletionProgressDialogFragment = dialogFragment
                lifecycleScope.launch {
                    hotspotDeletionProgressDialogFragment?.show(
                        childFragmentManager,
                        HotspotSetupProgressDialogFragment::class.java.simpleName
                    )
                }
            }

            is EffectState.OnError, null -> {
                //ignore
            }
        }
        viewModel.eventHandled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            InfoMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )

        viewBinding.recycleStatus.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = statusAdapter
            val decoration = DividerItemDecoration2(
                context
            )
            addItemDecoration(decoration)
        }


        // collect suspends, so each flow gets its own coroutine. A single coroutine would never
        // reach collectHotspotState.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effectState.collect { handleState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectHotspotState() }

        // The setup screen opens for the same camera, as the settings list opens its screens.
        viewBinding.btnSetupHotspot.setOnClickListener {
            replaceFragment(SettingsHotspotSetupFragment().also { it.arguments = bundleOf("key_dash_camera" to viewModel.dashCamera) }, null)
        }
        viewBinding.imgDeleteHotspot.setOnClickListener {
            // The view model decides what follows. A confirmation dialog appears only if it
            // answers with ShowConfirmation.
            viewModel.onEvent(HotSpotEvents.OnDelete)
        }
    }

}
