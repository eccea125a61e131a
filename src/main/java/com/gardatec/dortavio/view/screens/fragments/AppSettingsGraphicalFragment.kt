/*
 * Builds a settings screen from up to three lists, all shown through one view binding. The options
 * list is always shown. Only when the view model's type is SELECT_VEHICLE does the screen also
 * show a header, a vertical car type list and a horizontal color list. The view model and all
 * three adapters come from AppSettingsAdapterFactory and are created lazily, so they outlive each
 * view. onViewCreated wires the lists, the OK button and the back press callback, then starts
 * view-scoped collection, and onDestroyView unhooks the adapters again.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsListener
import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel2
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.view.adapters.ColorSelectorAdapter
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.OptionAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VehicleColorBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.common.utils.RewardsManager
import dortavio.core.vbdelegate.ViewBindingDelegates

@AndroidEntryPoint
class AppSettingsGraphicalFragment : AppSettingsGraphicalFragmentBase() {

    @Inject
    lateinit var viewModelAssistedFactory: AppSettingsListener
    /**
     * The view model is created lazily on first access, after injection has set the assisted
     * factory. The factory is handed the settings type of the arguments, and the cast assumes it
     * returns the requested class.
     */
    val viewModel: AppSettingsViewModel2 by viewModels {
        // Selector 0 is used here and 1 to 3 for the adapters below. Each result is cast to the
        // type its caller expects, so a mismatch fails with ClassCastException on first access
        // rather than at construction.
        AppSettingsAdapterFactory(this, 0)() as ViewModelProvider.Factory
    }
    val binding: VehicleColorBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(29),
        BindingInflaterProvider.defaultCallback()
    )

    @Inject
    lateinit var rewardsManager: RewardsManager
    /**
     * Without arguments the title is empty. Otherwise the int stored under the header key is
     * passed to getString as a string resource id.
     */
    override fun getTitle(): String {
        return arguments?.let {
            getString(it.getInt(AppConstants.getAppHeader()))
        } ?: ""
    }

    /**
     * These adapters are held by the fragment rather than the view, so the same adapter instance
     * is set on the new RecyclerView each time the view is recreated.
     */
    val settingsAdapter by lazy {
        AppSettingsAdapterFactory(this, 1)() as OptionAdapter
    }
    val modelsAdapter by lazy {
        AppSettingsAdapterFactory(this, 2)() as OptionAdapter
    }
    val colorsAdapter by lazy {
        AppSettingsAdapterFactory(this, 3)() as ColorSelectorAdapter
    }

    /**
     * Setting each adapter to null makes its RecyclerView unregister from it, so the adapters,
     * which the fragment keeps, stop tying up the destroyed views. This runs before super while
     * the binding is still read.
     */
    override fun onDestroyView() {
        binding.recyclerAppSettingGraphicOption.adapter = null
        binding.recyclerColors.adapter = null
        binding.recyclerCarType.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding.apply {

            // For any type other than SELECT_VEHICLE, the header and the car type and color lists
            // keep their layout defaults and get no adapter.
            val isV1 = viewModel.appSettingsType == AppSettingsType.SELECT_VEHICLE

            if (isV1) {
                header.apply {
                    root.visibility = View.VISIBLE
                    textSettingHeader.text = getString(R.string.app_settings_select_preferred_icon_title)
                }
                recyclerAppSettingGraphicOption.setBackgroundResource(R.drawable.bg_settings_vehicle)
                recyclerCarType.adapter = modelsAdapter
                recyclerCarType.layoutManager = LinearLayoutManager(recyclerCarType.context, LinearLayoutManager.VERTICAL, false)
                // The car type list loses its vertical padding and keeps its side padding, while
                // the color list below does the opposite.
                recyclerCarType.setPaddingRelative(recyclerCarType.paddingStart, 0, recyclerCarType.paddingRight, 0)
                recyclerCarType.addItemDecoration(DividerItemDecoration2(recyclerCarType.context))
                recyclerCarType.itemAnimator = DefaultItemAnimator()

                recyclerColors.adapter = colorsAdapter
                recyclerColors.layoutManager = LinearLayoutManager(recyclerColors.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerColors.setPaddingRelative(0, recyclerColors.paddingTop, 0, recyclerColors.paddingBottom)
                recyclerColors.itemAnimator = DefaultItemAnimator()

            }

            recyclerAppSettingGraphicOption.apply {
                // Top and bottom padding drop to 0 in vehicle mode. In every other mode the
                // current values are written back, so nothing changes.
                setPaddingRelative(paddingStart, if (isV1) 0 else paddingTop, paddingRight, if (isV1) 0 else paddingBottom)
                adapter = settingsAdapter
                layoutManager = LinearLayoutManager(recyclerAppSettingGraphicOption.context, LinearLayoutManager.VERTICAL, false)
                recyclerAppSettingGraphicOption.itemAnimator = DefaultItemAnimator()
                addItemDecoration(DividerItemDecoration2(context))

            }

            btnOk.setOnClickListener{
                viewModel.updateUserData()
            }

        }

        // Registering with the view lifecycle owner removes the callback automatically
        // when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, GraphicalSettingsBackPressCallback(this))

        finalObserver()

    }

    private fun finalObserver() {

        // This scope is cancelled when the view is destroyed, and the next onViewCreated starts
        // collection again.
        viewLifecycleOwner.lifecycleScope.launch {
            collectViewLifecycle()
        }
    }
}
