package com.gardatec.maps.presentation.fragments

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dortavio.feature.alerts.databinding.FragmentAddScoutAlertBinding
import dortavio.feature.alerts.databinding.LayoutScoutButtonBigBinding
import dortavio.feature.alerts.databinding.LayoutScoutButtonSmallBinding
import app.drawable.DrawableIds
import dortavio.feature.alerts.R
import app.drawable.StringRes2
import resources.StyleIds
import app.mapui.event.AddScoutAlert
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.presentation.viewmodel.MapBaseViewModel
import com.gardatec.maps.presentation.viewmodel.NavigationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import dortavio.core.vbdelegate.viewBinding

/**
 * Fragment for selecting and creating scout alerts.
 * Provides UI for selecting alert categories and specific alert types.
 */
@AndroidEntryPoint
class AddScoutAlertFragment : InjectableBottomSheetFragment() {

    private val binding by viewBinding(FragmentAddScoutAlertBinding::bind)
    /**
     * Stays null if no MapboxMapFragment is found; choosing an alert then only dismisses
     * the sheet.
     */
    private var viewModel: MapBaseViewModel? = null

    override fun getTheme() = StyleIds.CustomBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme comes from getTheme, so the dialog uses StyleIds.CustomBottomSheetDialog.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetExpander())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_scout_alert, container, false)
    }

    /**
     * Here this.view is the view just returned by onCreateView, so its parent is the bottom sheet
     * container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.parent as? View)?.apply {
            // Clearing the container's tint and color lets only the layout's own background show.
            setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Helper function to hide one child and show all of its siblings
        fun hideChild(parent: ConstraintLayout, childToHide: LinearLayout) {
            parent.children.forEach { view ->
                view.isVisible = view != childToHide
            }
        }

        // Speed Camera - Photo Enforcement
        binding.buttonBigPhotoEnforcement.bindCategoryButton(
            iconRes = DrawableIds.alert_scout_add_speed_camera,
            labelRes = StringRes2.scout_button_photo_enforcement
        ) {
        }

        // Caution Area
        binding.buttonBigCautionArea.bindCategoryButton(
            iconRes = DrawableIds.alert_scout_add_road_hazard,
            labelRes = StringRes2.scout_button_caution_area
        ) {
        }

        // Traffic Jam
        binding.buttonBigTrafficJam.bindCategoryButton(
            iconRes = DrawableIds.alert_scout_add_traffic_jam,
            labelRes = StringRes2.scout_traffic_jam
        ) {
        }

        // Police and camera buttons
        binding.buttonStationaryPolice.bindAlertButton(ScoutAlertType.STATIONARY_POLICE)
        binding.buttonMovingPolice.bindAlertButton(ScoutAlertType.MOVING_POLICE)
        binding.buttonSpeedCamera.bindAlertButton(ScoutAlertType.SPEED_CAMERA)
        binding.buttonMobileCamera.bindAlertButton(ScoutAlertType.MOBILE_CAMERA)

        // Road alert buttons
        binding.buttonAccident.bindAlertButton(ScoutAlertType.ACCIDENT)
        binding.buttonWorkZone.bindAlertButton(ScoutAlertType.WORK_ZONE)
        binding.buttonRoadHazard.bindAlertButton(ScoutAlertType.ROAD_HAZARD)
        binding.buttonDetour.bindAlertButton(ScoutAlertType.DETOUR)


        // Cancel button
        binding.buttonCancel.setOnClickListener { dismiss() }
        // Find the parent MapboxMapFragment
        val parentFragment = parentFragmentManager.fragments
            .firstOrNull { it is MapboxMapFragment }

        // Scoping to the parent fragment shares its NavigationViewModel instance. A different
        // owner would get a separate instance that the parent never sees.
        parentFragment?.let { parent ->
            viewModel = ViewModelProvider(parent)[NavigationViewModel::class.java]

        }
    }

    /**
     * Extension function to bind a category button with icon, label, and click handler.
     */
    private inline fun LayoutScoutButtonBigBinding.bindCategoryButton(
        iconRes: Int,
        labelRes: Int,
        crossinline onClick: () -> Unit
    ) {
        iv.setImageResource(iconRes)
        tv.setText(labelRes)
        // onClick runs later inside the listener, which is why it must be crossinline: a non-local
        // return cannot happen there.
        root.setOnClickListener {
            onClick()
        }
    }

    /**
     * Extension function to bind an alert button with icon, label, and click handler.
     */
    private fun LayoutScoutButtonSmallBinding.bindAlertButton(alertType: ScoutAlertType) {
        // Icon and label come from the enum, so each row always matches the type it sends.
        iv.setImageResource(alertType.alertAddResId)
        tv.setText(alertType.nameResId)
        root.setOnClickListener {
            onAlertTypeSelected(alertType)
        }
    }

    /**
     * Handle alert type selection and dismiss the dialog.
     */
    private fun onAlertTypeSelected(alertType: ScoutAlertType) {
        // The event is sent before dismiss(), while the fragment is still attached. The second
        // argument is always null from this sheet.
        viewModel?.onAlertsUiEvent(AddScoutAlert(alertType,null))
        dismiss()
    }
}
