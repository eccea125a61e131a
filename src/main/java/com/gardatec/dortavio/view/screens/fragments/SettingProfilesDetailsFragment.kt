package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SettingsApplyBinding
import com.gardatec.dortavio.view.adapters.ProfileSettingsAdapter
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingProfilesDetailsFragment : HiltSettingProfilesDetailsFragment() {
    private val binding by viewBinding(SettingsApplyBinding::inflate)
    val viewModel:ProfileDetailViewModel by viewModels()
    /**
     * Starts empty until applyTitle stores a profile name; title reads this field on every access.
     */
    private var _title:String = ""
    override fun getTitle(): String = _title

    /**
     * The name is stored before updateTitle runs, so anything that refresh reads through title
     * already sees the new value.
     */
    private fun applyTitle(name: String) {
        _title = name
        updateTitle()
    }

    private val adapter = ProfileSettingsAdapter{
        showEditProfileSheet()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = adapter
        // Tied to the view lifecycle: the menu items are added only while the view is RESUMED and
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(ProfileDeleteMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Runs in the view's scope, so it is cancelled with the view and does not pause while the
        // fragment is only stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileList.collect{ profileList->
                adapter.profileList = profileList
            }
        }
        binding.buttonApply.setOnClickListener {
            viewModel.updateInsertProfiles {
                Log.d("inserting", "onViewCreated: $it")
            }
        }
    }

    companion object

}
