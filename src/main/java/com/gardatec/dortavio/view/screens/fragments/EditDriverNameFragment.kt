package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentEditDriverNameBinding
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding as inflateViewBinding

/**
 * [EditDriverNameFragmentBase] subclass responsible for editing a driver's name.
 *
 * View model: [EditDriverNameViewModel]
 */

@AndroidEntryPoint
class EditDriverNameFragment : EditDriverNameFragmentBase() {
    override fun getTitle(): String = getString(R.string.devsettings_driver_id_title)
    val binding: FragmentEditDriverNameBinding by inflateViewBinding(FragmentEditDriverNameBinding::bind)
    val vMdl: EditDriverNameViewModel by viewModels()

    /**
     * Starts the view-lifecycle coroutine and wires the name input, the Save button and the
     * required hint.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This scope is cancelled when the view is destroyed, and each new view starts its own
        // collection.
        viewLifecycleOwner.lifecycleScope.launch {
            DriverNameFlowCollectCoroutine(this@EditDriverNameFragment).run()
        }

        // Listeners are attached to the current binding's views, so each recreated view is wired
        // again here.
        binding.nameInput.addTextChangedListener(TextInputWatcher(this))
        // The save click, which ScreenClickDispatcher's branch 0 ran, sends OnSave.
        binding.btnSave.setOnClickListener { vMdl.onEvent(EditDriverNameViewModel.EditDriverEvents.OnSave) }
        // The required hint reuses the same string resource as the title.
        binding.nameContainer.setRequiredHint(getString(R.string.devsettings_driver_id_title))
    }
}
