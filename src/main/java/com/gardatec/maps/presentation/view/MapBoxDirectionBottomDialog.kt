/*
 * Shows a bottom sheet for one place, which may be a favorite, a category result or a search
 * result, with its address, name, distance and category, and lets the user start navigation or
 * toggle the place as a favorite. The view model feeds two flows. The view state fills the text
 * fields and the icon. Container events switch the favorite button, reopen the search dialog or
 * publish the navigation destination. The host receives everything through the "KEY_POINT_ON_MAP"
 * fragment result, where an empty bundle means no destination. emptyResultSent links closeDialog
 * and onDestroy so that onDestroy does not send that empty bundle again.
 */
package com.gardatec.maps.presentation.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.maps.presentation.events.MapBoxDirectionContainerEvents
import com.gardatec.maps.presentation.events.MapBoxFavoriteEvents
import com.gardatec.maps.presentation.model.PointWithName
import com.gardatec.maps.presentation.utils.MapBoxCategories
import com.gardatec.maps.presentation.viewmodel.MapboxDirectionViewModel
import com.mapbox.search.result.SearchAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutMapboxDirectionBinding

@AndroidEntryPoint
class MapBoxDirectionBottomDialog : Hilt_MapBoxDirectionBottomDialog() {

    private val binding by viewBinding(LayoutMapboxDirectionBinding::bind)
    /**
     * Only closeDialog sets this, and nothing resets it, so once it is true onDestroy sends
     * nothing.
     */
    private var emptyResultSent = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate uses bind, so it attaches to this inflated view instead of
        // inflating its own.
        return inflater.inflate(R.layout.layout_mapbox_direction, container, false)
    }
    private val addressViewModel: MapboxDirectionViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the tint and background of the sheet's container so that only the layout's own
        // background shows, and makes the container itself not clickable.
        val parentView = view.parent as? View
        parentView?.backgroundTintMode = PorterDuff.Mode.CLEAR
        parentView?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        parentView?.setBackgroundColor(Color.TRANSPARENT)
        parentView?.isClickable = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start when the view lifecycle reaches CREATED and are cancelled when
            // it drops below it, so they run for the whole view lifetime and not only while the
            // view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch(Dispatchers.Main) {
                    addressViewModel.viewState.collect { eventsListener(it) }
                }
                launch {
                    // Null events are skipped. Each non-null event is handled and then reported
                    // back through containerEventHandled.
                    addressViewModel.containerEventState.collect { it?.let { event -> containerEventListener(event) } }
                }
            }
        }
        binding.buttonClose.setOnClickListener {
            closeDialog()
        }
        binding.topButton.setOnClickListener {
            // The button only sends the event; the result comes back as OnStartNavigation on
            // containerEventState.
            addressViewModel.onEvent(MapBoxDirectionContainerEvents.StartNavigation)
        }
        binding.bottomButton.setOnClickListener {
            addressViewModel.onEvent(MapBoxDirectionContainerEvents.OnFavoritePlace)
        }
    }

    /**
     * The three branches are not exclusive. Each non-null part of the state is applied in order,
     * so if several are set, searchPlace writes the fields last. Categories are formatted the same
     * way in every branch, for example "gas_station" becomes "Gas station".
     */
    private fun eventsListener(state: MapboxDirectionViewModel.ViewState) {
        // This branch leaves the bottom button text and colour as they are.
        state.favoritePlace?.let {
            setView(
                address = it.favoriteRecord?.address?.formattedAddress(SearchAddress.FormatStyle.Long),
                placeName = it.favoriteRecord?.name,
                distance = it.formattedDistance,
                category = it.favoriteRecord?.categories?.firstOrNull()?.replace("_", " ")
                    ?.replaceFirstChar { char -> char.titlecase() })
        }
        state.categoryResult?.let {
            // Only category results change the icon. A category that MapBoxCategories does not map
            // falls back to the generic search point drawable.
            binding.imgPlace.setImageResource(
                MapBoxCategories.toEnum(it.item.categories?.firstOrNull())?.icon
                    ?: R.drawable.ic_mapbox_search_point
            )
            setView(
                address = it.item.address.formattedAddress,
                placeName = it.item.name,
                distance = it.formattedDistance,
                category = it.item.categories?.firstOrNull()?.replace("_", " ")
                    ?.replaceFirstChar { char -> char.titlecase() })
            binding.bottomButton.text = getString(R.string.mapbox_add_favorite_button)
            binding.bottomButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light_default))
        }

        state.searchPlace?.let { searchResultDisplayModel ->
            setView(address = searchResultDisplayModel.searchResult.address?.formattedAddress(
                SearchAddress.FormatStyle.Long
            ), placeName = searchResultDisplayModel.searchResult.name,
                distance = searchResultDisplayModel.formattedDistance,
                category = searchResultDisplayModel.searchResult.categories?.firstOrNull()
                    ?.replace("_", " ")?.replaceFirstChar { char -> char.titlecase() })
            binding.bottomButton.text = getString(R.string.mapbox_add_favorite_button)
            binding.bottomButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_light_default))
        }
    }

    private fun setView(
        address: String?, placeName: String?, distance: String?, category: String?
    ) {
        binding.txtAddress.text = address.orEmpty()
        binding.txtPlaceName.text = placeName.orEmpty()
        binding.txtDistance.text = distance
        binding.txtCategory.text = category.orEmpty()
    }

    private fun containerEventListener(event: MapBoxFavoriteEvents) {
        // Every branch, including the empty ShowError branch, falls through to
        // containerEventHandled.
        when (event) {
            is MapBoxFavoriteEvents.CloseDialog -> {
                onDismiss()
            }

            is MapBoxFavoriteEvents.ShowError -> Unit

            is MapBoxFavoriteEvents.ShowSuccess -> {
                // The remove label in red stays until a later categoryResult or searchPlace state
                // sets the add label back.
                binding.bottomButton.setText(dortavio.feature.maps.R.string.mapbox_remove_from_favorites_button_text)
                binding.bottomButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.system_accent_red
                    )
                )
            }

            is MapBoxFavoriteEvents.OnStartNavigation -> {
                // The destination is sent as one JSON PointWithName, or an empty list when the event
                // has no point; the map opens the route choice for it.
                setFragmentResult("KEY_POINT_ON_MAP", bundleOf(
                    "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES" to
                        (event.navigationPoint?.let { arrayListOf(PointWithName(it, event.pointName).toJson()) } ?: arrayListOf())
                ))
            }
        }
        // Marks the event as consumed on the view model.
        addressViewModel.containerEventHandled()
    }

    /**
     * Every destruction, including a dismiss, ends here, so listeners get the empty result when
     * the dialog goes away, unless closeDialog has already sent it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!emptyResultSent) setFragmentResult("KEY_POINT_ON_MAP", Bundle())
    }

    /**
     * Reopens the search dialog before closing this one. It was added with its own back-stack
     * entry, so closeDialog pops that entry (dismiss() would only remove the fragment and leave
     * the entry behind) and sends the empty result.
     */
    private fun onDismiss() {
        // The search dialog is shown on the activity's fragment manager with no tag, before
        // closeDialog pops this sheet's back-stack entry.
        MapBoxSearchBottomDialog().show(requireActivity().supportFragmentManager, null)
        closeDialog()
    }

    private fun closeDialog() {
        // The flag is set before the result is sent, so the onDestroy that follows the pop does
        // not send a second empty result.
        emptyResultSent = true
        setFragmentResult("KEY_POINT_ON_MAP", Bundle())
        // The pop happens only when the host is a BaseActivity that reports itself resumed.
        // Otherwise the empty result is still sent, but the back stack is left unchanged.
        if ((requireActivity() as? BaseActivity)?.isActivityResumed() == true)
            requireActivity().supportFragmentManager.popBackStack()
    }
}
