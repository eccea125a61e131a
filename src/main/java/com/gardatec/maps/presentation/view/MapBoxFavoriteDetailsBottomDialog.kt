/*
 * Shows a bottom sheet for editing one favorite place and sends what the user does to
 * MapboxFavoriteDetailsViewModel as MapBoxFavoriteContainerEvents. Button taps and edits to the
 * name field become events. The view model's state flow fills the name field and a short address
 * line. Its event flow either shows an error snackbar or replaces this sheet with a
 * MapBoxSearchBottomDialog. Both flows are collected on the view lifecycle, so collection stops
 * when the view is destroyed.
 */
package com.gardatec.maps.presentation.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.maps.presentation.events.MapBoxFavoriteContainerEvents
import com.gardatec.maps.presentation.events.MapBoxFavoriteEvents
import com.gardatec.maps.presentation.utils.MapBoxConst
import com.gardatec.maps.presentation.viewmodel.MapboxFavoriteDetailsViewModel
import com.google.android.material.snackbar.Snackbar
import com.mapbox.search.result.SearchAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.internal.emptyVbCallback
import dortavio.core.vbdelegate.viewBindingFragment as viewBindingFragmentWithCallbacks
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutMapboxFavoriteDetailsAdddressBinding

@AndroidEntryPoint
class MapBoxFavoriteDetailsBottomDialog: Hilt_MapBoxFavoriteDetailsBottomDialog() {
    /**
     * Binds to the view already inflated by onCreateView rather than inflating a new one, so it
     * must not be read before that view exists.
     */
    private val binding: LayoutMapboxFavoriteDetailsAdddressBinding by viewBindingFragmentWithCallbacks(
        { fragment: MapBoxFavoriteDetailsBottomDialog -> LayoutMapboxFavoriteDetailsAdddressBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    internal val addressViewModel: MapboxFavoriteDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val merchantDetails =
            inflater.inflate(R.layout.layout_mapbox_favorite_details_adddress, container, false)

        return merchantDetails
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make the bottom sheet container transparent
        (view.parent as? View)?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, both collectors run for as long as the view exists and are cancelled
            // when it is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                state = Lifecycle.State.CREATED,
            ) {
                launch(context = Dispatchers.Main) {
                    addressViewModel.viewState.collect { eventsListener(it) }
                }
                launch {
                    // The flow can hold null, and a null is skipped, so only real events reach
                    // containerEventListener.
                    addressViewModel.containerEventState.collect { it?.let { event -> containerEventListener(event) } }
                }
            }
        }

        binding.topButton.setOnClickListener {
            addressViewModel.onEvent(MapBoxFavoriteContainerEvents.OnSaveFavoritePlace)
        }

        binding.bottomButton.setOnClickListener {
            addressViewModel.onEvent(MapBoxFavoriteContainerEvents.OnDeleteFavoritePlace)
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every change sends the full current text, and that includes the setText calls in
            // eventsListener, because setText also triggers this watcher.
            override fun afterTextChanged(s: Editable?) {
                addressViewModel.onEvent(MapBoxFavoriteContainerEvents.OnFavoriteNameChanged(s.toString()))
            }
        })
    }

    /**
     * Returns null and touches no view when the state has no favorite place, and returns Unit
     * otherwise. The name is filled only on the initial setup, so later states do not overwrite
     * what the user typed. For example, an initial state with placeType HOME puts the HOME
     * resource string in the field instead of favorite.name.
     */
    internal fun eventsListener(state: MapboxFavoriteDetailsViewModel.ViewState): Unit? {
        val favorite = state.favoritePlace ?: return null
        if (state.isInitialSetup){
            when(state.placeType){
                MapBoxConst.PlaceType.WORK -> binding.nameInput.setText(getString(MapBoxConst.FavoritePredefinedPlaces.WORK.idResource))
                MapBoxConst.PlaceType.HOME -> binding.nameInput.setText(getString(MapBoxConst.FavoritePredefinedPlaces.HOME.idResource))
                else -> binding.nameInput.setText(favorite.name)
            }

        }
        // A null address sets null text, which leaves the field empty.
        binding.txtAddress.text = favorite.address?.formattedAddress(SearchAddress.FormatStyle.Short)
        return Unit
    }

    /**
     * ShowSuccess and CloseDialog both swap this sheet for the search sheet. OnStartNavigation and
     * any other event are ignored here.
     */
    internal fun containerEventListener(event: MapBoxFavoriteEvents){
        when (event) {
            is MapBoxFavoriteEvents.ShowError -> {
                val message = getString(R.string.mapbox_failed_save_favorite_place)
                showSnackBar(message, SnackBarType.ERROR)
            }
            is MapBoxFavoriteEvents.ShowSuccess,
            is MapBoxFavoriteEvents.CloseDialog-> onDismiss()
            is MapBoxFavoriteEvents.OnStartNavigation-> Unit
            else -> Unit
        }
    }

    private fun showSnackBar(
        message: String,
        snackBarType: SnackBarType,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        val activity = requireActivity()
        // The message is shown only in a BaseActivity. Any other activity shows nothing, and
        // onDismiss is not reached through this path.
        if (activity is BaseActivity) {
            activity.enqueueSnackbar(
                message = message,
                snackBarType = snackBarType,
                duration = duration
            ) {
                onDismiss()
            }
        }
    }


    /**
     * Shows the search sheet on the activity's fragment manager before dismissing this one. It
     * needs an attached activity, because requireActivity throws if there is none.
     */
    private fun onDismiss() {
        MapBoxSearchBottomDialog().show(
            requireActivity().supportFragmentManager,
            null
        )
        dismiss()
    }

}
