/*
 * Routes clicks from many lists, dialogs and screens through one View.OnClickListener. Each
 * instance holds a target, a payload and an integer action, and onClick casts the target and
 * payload to the types that action expects before calling into the target. GroupViewHolder builds
 * one with action 0 and VideoViewHolder builds one with action 1, one per bound view. Most actions
 * forward the payload to a callback or method on the target. A few change views or dispatch
 * view-model events directly.
 */
package com.gardatec.gallery.presentation.adapter

import alert.feed.Alert2
import alert.feed.Incident
import alert.feed.Security
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.WhatsNewBinding
import com.gardatec.maps.presentation.adapter.CategoryListAdapter
import com.gardatec.maps.presentation.adapter.HistoryAdapter
import com.gardatec.maps.presentation.adapter.SearchResultAdapter
import com.gardatec.maps.presentation.adapter.SearchResultAdapter2
import com.gardatec.maps.presentation.adapter.SearchSuggestionAdapter
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.view.MapboxSearchDialogFragment
import com.gardatec.dortavio.notifications.presentation.AlertViewHolder
import com.gardatec.dortavio.notifications.presentation.IncidentViewHolder
import com.gardatec.dortavio.notifications.presentation.SecurityViewHolder
import com.gardatec.dortavio.onboarding.presentation.adapter.HotspotAdapter
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingAlexaFragment
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingHotspotSetupFragment
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import com.gardatec.dortavio.quiz.presentation.QuizFragment
import com.gardatec.dortavio.quiz.presentation.QuizSkipAction
import com.gardatec.dortavio.quiz.presentation.QuizOptionsAdapter
import com.gardatec.dortavio.view.adapters.ColorSelectorAdapter
import com.gardatec.dortavio.view.adapters.DeleteItemViewHolder
import com.gardatec.dortavio.view.adapters.DeviceGalleryAdapter
import com.gardatec.dortavio.view.adapters.DeviceSelectAdapter
import com.gardatec.dortavio.view.adapters.FirmwareUpdateViewHolder
import com.gardatec.dortavio.view.adapters.OnboardingDeviceAdapter
import com.gardatec.dortavio.view.adapters.ProfileListAdapter
import com.gardatec.dortavio.view.adapters.ScreenBlockAdapter
import com.gardatec.dortavio.view.adapters.SettingViewHolder
import com.gardatec.dortavio.view.adapters.SettingsAdapter
import com.gardatec.dortavio.view.adapters.SettingsItemViewHolder
import com.gardatec.dortavio.view.dialogs.WhatsNewDialogFragment
import com.gardatec.dortavio.view.screens.CarouselActivity
import com.gardatec.dortavio.view.screens.fragments.ColorSelectionHandler
import com.gardatec.dortavio.viewmodel.StopScanCommand
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import com.gardatec.dortavio.model.DashCamera
import app.model.Hotspot
import app.model.ProfileAdButton
import app.model.ProfileButton
import app.model.SettingDisplay
import app.model.VehicleColorOption
import com.gardatec.gallery.domain.models.GalleryFile
import app.state.GalleryGroup
import app.ui.binding3.MapboxSearchBinding
import app.mapui.event.RefreshEvent
import app.map.CategoryItemPlaceDisplayModel
import app.map.HistoryPlaceDisplayModel
import app.settings.display.SettingProfile
import quiz2.QuizOption
import app.util2.Matcher2
import app.setup.events.OnLoading
import app.setup.events.SetupHotspot

// Shared click listener; [action] selects which screen or adapter handles the click
class ActionClickListener constructor(
    private val target: Any?,
    private val payload: Any?,
    private val action: Int
) : View.OnClickListener {
    /**
     * Only the caller fixes which action goes with which target and payload. A mismatch shows up
     * as a ClassCastException when the view is tapped, not when the listener is built. Casts to a
     * nullable type pass a null payload on to the handler, while casts to a non-null type throw on
     * null.
     */
    override fun onClick(view: View) {
        when (this.action) {
            // Actions 0 and 1 both target GalleryAdapter. Action 0 comes from a day header in
            // GroupViewHolder with its GalleryGroup, and action 1 comes from a video tile in
            // VideoViewHolder with its GalleryFile.
            0 -> (this.target as GalleryAdapter).onGroupClick.invoke(this.payload as GalleryGroup)
            1 -> (this.target as GalleryAdapter).onVideoClick.invoke(this.payload as GalleryFile)
            // Only the historyRecord inside the display model is passed on, not the model itself.
            2 -> (this.target as HistoryAdapter).invokeTap((this.payload as HistoryPlaceDisplayModel).historyRecord)
            3 -> (this.target as SearchResultAdapter2).invokeTap(this.payload as CategoryItemPlaceDisplayModel?)
            4 -> (this.target as CategoryListAdapter).dispatchTap((this.payload as MapBoxCategories).category)
            5 -> (this.target as SearchResultAdapter).handleTap(this.payload as SearchResult)
            6 -> (this.target as SearchSuggestionAdapter).handleTap(this.payload as SearchSuggestion)
            7 -> {
                // Switches the search dialog from input mode to result mode: the input row is
                // hidden and the content group and query text are shown. Then RefreshEvent is
                // dispatched to the fragment's search view model.
                val binding = this.target as MapboxSearchBinding
                val touchTarget = this.payload as MapboxSearchDialogFragment
                binding.layoutSearchInput.visibility = View.GONE
                binding.contentGroup.visibility = View.VISIBLE
                binding.tvQueryText.visibility = View.VISIBLE
                touchTarget.searchViewModel.dispatch(RefreshEvent)
            }

            // Actions 8 to 10 pass the nullable feed item to the view holder that built the
            // listener.
            8 -> (this.target as AlertViewHolder).handleItemClick(this.payload as Alert2?)
            9 -> (this.target as IncidentViewHolder).handleItemClick(this.payload as Incident?)
            10 -> (this.target as SecurityViewHolder).handleItemClick(this.payload as Security?)
            11 -> (this.target as HotspotAdapter).toggleHotspot(this.payload as Hotspot?)
            12 -> {
                val target = this.target as OnboardingAlexaFragment
                val state = this.payload as OnboardingViewState
                val camera: DashCamera? = state.selectedCamera
                // With no selected camera the store page is opened. With a camera, launchIntent
                // only checks that the package has a launchable activity. The intent actually
                // started is a VIEW intent for a settings URI pinned to that package, with the
                // camera's serialNo appended as deviceid, so serial ABC123 gives
                // "...deviceid=ABC123".
                if (camera == null) {
                    target.openAlexaAppStore()
                } else {
                    val packageManager: PackageManager =
                        target.requireActivity().getPackageManager()
                    val launchIntent: Intent? =
                        packageManager.getLaunchIntentForPackage("com.amazon.dee.app")
                    val uriString =
                        "https://alexa.amazon.com/?fragment=v2/accessory-settings/gateway?deviceid=" + camera.serialNo
                    val amazonAlexaAppIntent: Intent =
                        Intent("android.intent.action.VIEW", Uri.parse(uriString))
                            .setPackage("com.amazon.dee.app")
                    if (launchIntent != null) target.startActivity(amazonAlexaAppIntent)
                    else target.openAlexaAppStore()
                }
                // Runs on every path through this branch, whether the app or the store was opened.
                target.viewModel.dispatch(OnLoading)
            }

            13 -> {
                // Here target and payload swap roles: the target is the Hotspot and the payload is
                // the fragment. A null hotspot does nothing. A non-null hotspot with a null
                // fragment throws from the !!.
                val hotspot = this.target as Hotspot?
                val fragment = this.payload as OnboardingHotspotSetupFragment?
                if (hotspot != null) {
                    fragment!!.viewModel.dispatch(SetupHotspot(hotspot))
                }
            }

            14 -> {
                val dialog = this.target as AlertDialog
                val fragment = this.payload as QuizFragment
                // The dialog is dismissed before the skip is dispatched to the quiz view model.
                dialog.dismiss()
                fragment.viewModel.dispatch(QuizSkipAction)
            }

            15 -> (this.target as QuizOptionsAdapter).selectOption(this.payload as QuizOption?)
            16 -> (this.target as DeviceGalleryAdapter).onClick.invoke(this.payload as DashCamera?)
            // Actions 17 and 18 share one callback and pass only the button's action, so the
            // adapter sees no difference between an ad button and a plain one.
            17 -> (this.target as ScreenBlockAdapter).onClick.invoke((this.payload as ProfileAdButton).action)
            18 -> (this.target as ScreenBlockAdapter).onClick.invoke((this.payload as ProfileButton).action)
            19 -> (this.target as OnboardingDeviceAdapter).selectCamera(this.payload as DashCamera?)
            20 -> (this.target as DeviceSelectAdapter).onClick.invoke(this.payload as DashCamera?)
            21 -> {
                val adapter = this.target as ColorSelectorAdapter
                val option = this.payload as VehicleColorOption
                (adapter.appSettingListener as ColorSelectionHandler?)!!.selectColor(option)
                // Marks every option equal to the chosen one as selected and clears the rest.
                // notifyDataSetChanged then rebinds every row so the old selection is drawn
                // unchecked.
                for (`object` in adapter.optionList) {
                    `object`.isSelected = `object` == option
                }
                adapter.notifyDataSetChanged()
            }

            // Actions 22 to 25 forward a Matcher2 payload to the view holder that created the
            // listener.
            22 -> (this.target as SettingsItemViewHolder).notifyItemClick(this.payload as Matcher2)
            23 -> (this.target as DeleteItemViewHolder).notifyClick(this.payload as Matcher2)
            24 -> (this.target as FirmwareUpdateViewHolder).notifyClick(this.payload as Matcher2)
            25 -> (this.target as SettingViewHolder).notifyClick(this.payload as Matcher2)
            26 -> (this.target as ProfileListAdapter).onItemClick.invoke(this.payload as SettingProfile)
            27 -> (this.target as SettingsAdapter).onItemClicked.onItemClick(this.payload as SettingDisplay?)
            28 -> {
                val binding = this.target as WhatsNewBinding
                val fragment = this.payload as WhatsNewDialogFragment
                // The current page is read from the target binding, while the page count comes
                // from the fragment's own binding.
                val currentItem = binding.pagerFeatures.currentItem
                // With no adapter the count falls back to 0, so the last-page test compares
                // against -1 and never matches, and the pager just advances. With 3 pages, current
                // page 2 closes the dialog and current page 0 moves to 1.
                val itemCount = fragment.binding.pagerFeatures.adapter?.itemCount ?: 0
                // On the last page the dialog closes, otherwise it moves to the next page
                if (currentItem == itemCount - 1) fragment.dismiss()
                else binding.pagerFeatures.currentItem = binding.pagerFeatures.currentItem + 1
            }

            else -> {
                // Every action not matched above, including negatives and values over 28, lands
                // here and expects a CarouselActivity and an AlertDialog.
                val activity = this.target as CarouselActivity
                val dialog = this.payload as AlertDialog
                // The scan stop is dispatched before the dialog is dismissed.
                activity.viewModel.dispatch(StopScanCommand)
                dialog.dismiss()
            }
        }
    }
}
