package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SettingsApplyBinding
import com.gardatec.dortavio.view.adapters.ProfileSettingsAdapter
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingProfilesDetailsFragment : HiltSettingProfilesDetailsFragment() {
    private val binding: SettingsApplyBinding by viewBinding(FragmentBindingFactory(19))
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
    fun applyTitle(name: String) {
        _title = name
        updateTitle()
    }

    val adapter = ProfileSettingsAdapter{
        showEditProfileSheet()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettings.adapter = adapter
        // Tied to the view lifecycle: the menu items are added only while the view is RESUMED and
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(ProfileDeleteMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Runs in the view's scope, so it is cancelled with the view; the profile and delete
        // collectors run while the fragment is started.
        viewLifecycleOwner.lifecycleScope.launch { LifecycleRepeatLambda(this@SettingProfilesDetailsFragment).invoke() }
        // The profile is applied through the main view model, which asks for a device when this
        // screen was opened without one.
        binding.buttonApply.setOnClickListener {
            viewModel.viewState.value.profile?.let {
                (requireActivity() as MainActivity).viewModel.handleDeviceProfile(it, viewModel.dashCamera)
            }
        }
    }

    /**
     * The edited profile is shown here and handed to the profiles list under
     * "settings_profile_updated".
     */
    private fun showEditProfileSheet() {
        val sheet = ProfileEditBottomSheet()
        sheet.arguments = bundleOf(EditSettingsProfileViewModel.KEY_PROFILE to viewModel.viewState.value.profile)
        sheet.setOnProfileUpdated { updatedProfile ->
            viewModel.setProfile(updatedProfile)
            parentFragmentManager.setFragmentResult(
                "settings_profile_updated",
                bundleOf(
                    "profile_id" to updatedProfile.id,
                    "profile_name" to updatedProfile.name,
                    "profile_description" to updatedProfile.description,
                )
            )
        }
        sheet.show(childFragmentManager, null)
    }

    companion object

}
