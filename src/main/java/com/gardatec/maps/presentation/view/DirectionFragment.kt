/*
 * Shows a chosen place as a bottom sheet with a close button and two buttons that swap it for a
 * favorite or a home/work destination dialog. Both dialogs get this fragment and one shared
 * FavoriteViewModel. Closing is reported as an empty bundle under KEY_POINT_ON_MAP, and resultSent
 * links dismissWithResult to onDestroy. A coroutine from LifecycleRepeatJob runs in the view
 * lifecycle scope once the view exists.
 */
package com.gardatec.maps.presentation.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.presentation.viewmodel.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import dortavio.core.vbdelegate.ViewBindingDelegates
import dortavio.feature.maps.R
import dortavio.feature.maps.databinding.LayoutMapboxDirectionBinding

@AndroidEntryPoint
class DirectionFragment : InjectableBottomSheet() {

    val binding: LayoutMapboxDirectionBinding by ViewBindingDelegates(LayoutMapboxDirectionBinding::bind)
    val addressViewModel: FavoriteViewModel by viewModels()

    private var resultSent = false

    /**
     * The back stack is popped only when the host is a BaseActivity that reports itself resumed;
     * otherwise only the result is sent and the sheet stays on the stack.
     */
    fun dismissWithResult() {
        resultSent = true
        setFragmentResult("KEY_POINT_ON_MAP", Bundle())
        if (requireActivity() is BaseActivity) {
            if ((requireActivity() as BaseActivity).isActivityResumed)
                requireActivity().supportFragmentManager.popBackStack()
        }
    }

    fun bindPlaceDetails(
        address: String?,
        placeName: String?,
        distance: String?,
        category: String?
    ) {
        // Address, place name and category fall back to an empty string when null, while distance
        // is assigned as given.
        binding.apply {
            txtAddress.text = address ?: ""
            txtPlaceName.text = placeName ?: ""
            txtDistance.text = distance
            txtCategory.text = category ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container; the binding delegate is built on
        // LayoutMapboxDirectionBinding::bind, which works on the view returned here.
        return inflater.inflate(
            R.layout.layout_mapbox_direction, container, false
        )
    }

    /**
     * Every destruction sends the empty result unless it was already sent, however the sheet
     * closes. The close button sends it before dismiss(), so destruction does not send it again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!resultSent) setFragmentResult("KEY_POINT_ON_MAP", Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Make the hosting container transparent and non-clickable.
        val parent = view.parent as? View
        if (parent != null) {
            parent.backgroundTintMode = PorterDuff.Mode.CLEAR
            parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            parent.setBackgroundColor(Color.TRANSPARENT)
            // With clicks off, the container does not consume taps on its own area.
            parent.isClickable = false
        }

        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleRepeatJob(this))

        binding.buttonClose.setOnClickListener {
            dismissWithResult()
            dismiss()
        }

        binding.topButton.setOnClickListener {
            // This sheet is dismissed first, and the dialog is shown on the activity's fragment
            // manager rather than the child manager so that it outlives this fragment; attach()
            // runs before the dialog receives the view model.
            dismiss()
            addressViewModel.attach()
            val dialog =
                FavoriteDestinationDialog(this, addressViewModel)
            dialog.show(
                requireActivity().supportFragmentManager, null
            )
        }

        binding.bottomButton.setOnClickListener {
            // Same order as the top button, but with the home/work dialog.
            dismiss()
            addressViewModel.attach()
            val dialog =
                HomeWorkDestinationDialog(this, addressViewModel)
            dialog.show(
                this.requireActivity().supportFragmentManager, null
            )
        }
    }
}
