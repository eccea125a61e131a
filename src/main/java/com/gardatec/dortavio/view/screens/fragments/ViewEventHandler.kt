package com.gardatec.dortavio.view.screens.fragments

import android.app.Activity
import android.text.Editable
import androidx.core.os.BundleCompat
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.gps.OnCoordinateSystemChanged
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.EditDeviceEvents
import com.gardatec.dortavio.model.DashCamera
import app.settings.display.SettingProfile
import app.settings4.SettingOptions
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import okio.ForwardingFileSystem
import okio.Path

/**
 * Single-argument callback that runs one of several handlers, chosen by [kind], on [target].
 */
class ViewEventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * Each kind fixes the types of target and argument, and a mismatch throws ClassCastException.
     * Any kind not listed treats target as an Activity and argument as a string resource id.
     * Kinds that no caller passes and that name library internals or kept-out classes are left out.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            1 -> {
                val fragment = target as EditDeviceNameFragment
                // The argument may be null; the nullable toString extension never throws, so the
                // event is always sent.
                val editable = argument as Editable?
                fragment.viewModel.onEvent(
                    EditDeviceEvents.OnNameChanged(
                        editable.toString()
                    )
                )
                Unit
            }
            2 -> {
                val fragment = target as GpsFragment
                val value = argument as Int
                // handleViewEvent launches in the view model's own scope.
                fragment.viewModel.handleViewEvent(OnCoordinateSystemChanged(value))
                Unit
            }
            3 -> {
                val fragment = target as SelectDeviceDialogFragment
                val camera = argument as DashCamera
                // The dialog is always dismissed. The profile is applied only when the host is
                // MainActivity and a SettingProfile is stored under "key_profile".
                fragment.dismiss()
                val activity = fragment.activity as? MainActivity
                if (activity != null) {
                    // requireArguments throws if the fragment has no arguments. getSerializable
                    // yields null for a missing key or a different type.
                    val profile = BundleCompat.getSerializable(
                        fragment.requireArguments(), "key_profile", SettingProfile::class.java
                    )
                    if (profile != null) {
                        activity.viewModel.handleDeviceProfile(profile, camera)
                    }
                }
                Unit
            }
            7 -> {
                // Predicate returning Boolean: true when the options' category key equals target.
                // A null argument throws NullPointerException.
                val type = target as SettingsCategoryTypes
                val options = argument as SettingOptions?
                options!!.categoryKey == type
            }
            20 -> {
                val fileSystem = target as ForwardingFileSystem
                val path = argument as Path
                // Returns the path mapped by onPathResult, tagged with the name "listRecursively".
                fileSystem.onPathResult(path, "listRecursively")
            }
            else -> {
                (target as Activity).getString(argument as Int)
            }
        }
    }
}
