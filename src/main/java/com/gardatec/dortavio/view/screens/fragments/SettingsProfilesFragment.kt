package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.ProfileListAdapter
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import app.settings.display.SettingProfile
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SettingProfilesBinding
import dortavio.core.vbdelegate.viewBinding

/**
 * Fragment listing the available settings profiles.
 *
 * It gets its data from [SettingsProfilesViewModel] and keeps the list in step with
 * profiles deleted or updated elsewhere through the Fragment Result API.
 */
@AndroidEntryPoint
class SettingsProfilesFragment : SettingsProfilesFragment2() {

    /**
     * BACK_STACK_NAME is also the entry that ApplyDeviceProfileEventCollector pops up to,
     * inclusive, after a profile is applied.
     */
    companion object {
        const val BACK_STACK_NAME = "settings_profiles"

        // Fragment Result Keys
        const val RESULT_KEY = "settings_profile_deleted"
        const val UPDATE_RESULT_KEY = "settings_profile_updated"
        const val PROFILE_NAME_KEY = "profile_name"
        const val PROFILE_ID_KEY = "profile_id"
        const val PROFILE_DESCRIPTION_KEY = "profile_description"
    }

    /**
     * ViewBinding instance for accessing views in the `R.layout.fragment_settings_profiles` layout.
     */
    val binding: SettingProfilesBinding by viewBinding(FragmentBindingFactory(21))

    /**
     * ViewModel instance scoped to this Fragment.
     * Handles fetching data about setting profiles.
     */
    val viewModel by viewModels<SettingsProfilesViewModel>()

    /**
     * Provides the title for the action bar based on calling context.
     */
    override fun getTitle(): String = getString(
            when (viewModel.dashCamera) {
                // Without a dash camera the general settings-profiles title is shown. With one,
                // the select-profile title is shown.
                null -> R.string.app_settings_settings_profiles_title
                else -> R.string.device_profile_update_select_profile
            }
        )

    /**
     * Override the back stack name accessor.
     */
    override fun getBackStackName() = BACK_STACK_NAME

    /**
     * The [ProfileListAdapter] responsible for binding the setting profile list data
     * to the corresponding [RecyclerView] items.
     */
    val adapter = ProfileListAdapter(::onSettingProfileClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners are bound to viewLifecycleOwner. They are registered again for each new
        // view and removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            val profileId = bundle.getString(PROFILE_ID_KEY) ?: return@setFragmentResultListener

            // Every entry with the deleted id is removed. An unknown id leaves the list unchanged.
            var updatedList = adapter.currentList.filter { it.id != profileId }

            adapter.submitList(updatedList)
            // A rename stored with it was of this profile (renamed, then deleted on its details
            // screen): dropped, as the rename listener maps the adapter's old list, which holds it.
            parentFragmentManager.clearFragmentResult(UPDATE_RESULT_KEY)
            // The empty label follows the filtered list, because the collector below only updates
            // it when the view state changes.
            binding.tvEmpty.isVisible = updatedList.isEmpty()
        }

        parentFragmentManager.setFragmentResultListener(UPDATE_RESULT_KEY, viewLifecycleOwner) { _, bundle ->
            val profileId = bundle.getString(PROFILE_ID_KEY) ?: return@setFragmentResultListener
            // A result without a name is ignored entirely. A missing description is written to the
            // entry as null.
            val profileName = bundle.getString(PROFILE_NAME_KEY) ?: return@setFragmentResultListener
            val profileDescription = bundle.getString(PROFILE_DESCRIPTION_KEY)

            val updatedList = adapter.currentList.map {
                if (it.id == profileId) {
                    it.copy(name = profileName, description = profileDescription)
                } else {
                    it
                }
            }

            adapter.submitList(updatedList)
        }

        binding.rvSettingProfiles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettingProfiles.adapter = adapter
        // This shows only when a dash camera is present and reports firmware updates. A null
        // camera or device hides it.
        binding.layoutUpdateDevice.isVisible = viewModel.dashCamera?.dsDevice?.hasFwUpdates ?: false
        // Show the profiles from the view model: each view state replaces the whole list,
        // including edits made by the result listeners above; its errors show as snackbars.
        viewLifecycleOwner.lifecycleScope.launchSettingsProfilesTasks(this)
    }

    /**
     * Opens the tapped profile's details, with the camera this list was opened for.
     */
    fun onSettingProfileClicked(profile: SettingProfile) {
        val detailsFragment = SettingProfilesDetailsFragment()
        detailsFragment.arguments = bundleOf("key_profile" to profile, "key_dash_camera" to viewModel.dashCamera)
        replaceFragment(detailsFragment, null)
    }
}
