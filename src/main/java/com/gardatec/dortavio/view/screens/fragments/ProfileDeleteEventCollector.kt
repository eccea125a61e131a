/*
 * Handles profile-delete outcomes for the details fragment. A deletion event publishes the removed
 * profile's id as a fragment result and leaves the screen, while a ready state shows an error
 * snackbar.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.core.os.bundleOf
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.LoadedStateBase
import com.gardatec.dortavio.viewmodel.ProfileDeletedEvent
import com.gardatec.dortavio.viewmodel.ReadyUiState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class ProfileDeleteEventCollector(private val fragment: SettingProfilesDetailsFragment) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val state = value as LoadedStateBase

    // Other LoadedStateBase subtypes fall through and are ignored.
    when (state) {
      is ProfileDeletedEvent -> {
        val result = bundleOf(
          "profile_id" to state.profile.id
        )
        // The result is set before popping, so a listener registered on the parent manager under
        // this key can receive the id.
        fragment.parentFragmentManager.setFragmentResult(
          "settings_profile_deleted",
          result
        )
        fragment.parentFragmentManager.popBackStack()
      }
      is ReadyUiState -> {
        val message =
          fragment.getString(R.string.settings_profile_delete_error)

        fragment.showSnackbarMessage(
          message,
          SnackBarType.ERROR
        )
      }
    }
  }
}
