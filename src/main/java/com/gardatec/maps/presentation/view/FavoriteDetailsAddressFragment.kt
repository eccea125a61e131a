/*
 * A bottom sheet for naming and saving a favorite address. It inflates its layout and makes the
 * sheet container transparent. It then collects the view model's state and favorite events in two
 * coroutines that live as long as the fragment's view. Button clicks are forwarded to the view
 * model (idle setup, add favorite, clear mark then dismiss), and edits to the name field go
 * through AddressTextFieldWatcher.
 */
package com.gardatec.maps.presentation.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.resources7.LayoutIds
import com.gardatec.maps.presentation.viewmodel.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.databinding.LayoutMapboxFavoriteDetailsAdddressBinding

@AndroidEntryPoint
class FavoriteDetailsAddressFragment : InjectableMapBottomSheet() {

    /**
     * Binds lazily to the inflated view, so it is only usable between onViewCreated and view
     * destruction.
     */
    val binding by viewBinding(LayoutMapboxFavoriteDetailsAdddressBinding::bind)

    /**
     * viewModels() scopes this instance to the fragment itself.
     */
    val addressViewModel: AddressViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        LayoutIds.layout_mapbox_favorite_details_adddress,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.let { bottomSheetContainer ->
            bottomSheetContainer.backgroundTintMode = PorterDuff.Mode.CLEAR
            bottomSheetContainer.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            bottomSheetContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        // Using the view lifecycle cancels both collectors when the view is destroyed, even if the
        // fragment instance remains.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Each collect suspends until its flow ends, so the two flows need separate
                // launches to run side by side.
                launch {
                    addressViewModel.viewState.collect(DetailsAddressViewStateCollector(this@FavoriteDetailsAddressFragment))
                }

                launch {
                    addressViewModel.favoriteEvents.collect(FavoriteDetailsAddressBottomSheetCollector(this@FavoriteDetailsAddressFragment))
                }
            }
        }

        binding.topButton.setOnClickListener {
            addressViewModel.onIdleFavoriteSetup()
        }

        binding.bottomButton.setOnClickListener {
            addressViewModel.onFavoriteAddition()
        }

        binding.buttonClose.setOnClickListener {
            // The mark is cleared before dismissing, so the view model no longer holds it once the
            // sheet is gone.
            addressViewModel.clearFavoriteMark()
            dismiss()
        }

        val targetView = binding.nameInput
        targetView.addTextChangedListener(AddressTextFieldWatcher(this@FavoriteDetailsAddressFragment))
    }
}
