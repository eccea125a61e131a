package com.gardatec.dortavio.view.screens.fragments

import achievements.Award
import android.app.Activity
import android.text.Editable
import androidx.core.os.BundleCompat
import androidx.lifecycle.viewModelScope
import app.auth.db.AuthInfoDaoImpl
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.OnVehicleClicked
import com.gardatec.dortavio.viewmodel.VehicleSelectedAction
import com.gardatec.dortavio.viewmodel.gps.HandleViewEventCoroutine
import com.gardatec.dortavio.viewmodel.gps.OnCoordinateSystemChanged
import com.gardatec.dortavio.viewmodel.setting_new.NameChangedEvent
import com.gardatec.dortavio.viewmodel.surveillance.ParkingModeChangedEvent
import com.google.android.gms.tasks.CancellationTokenSource
import app.bluetooth.scan.DeviceConnection
import com.gardatec.dortavio.model.DashCamera
import app.util2.SettingOption
import app.settings.display.SettingProfile
import app.settings2.SettingsRepository
import app.settings4.SettingOptions
import dortavio.core.bt.model.settings.SettingsCategoryTypes
import dortavio.core.bt.model.values.PreferenceType
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.UnicodeFormat
import kotlinx.datetime.format.UnicodeKt
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector
import okhttp3.internal.cache.DiskLruCache
import okio.ForwardingFileSystem
import okio.Path
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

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
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as DeviceTransferFragment
                val vehicle = argument as Vehicle
                val vm = fragment.viewModel
                val event = OnVehicleClicked(vehicle)
                // Launched in the view model's scope, so the work belongs to the view model and
                // does not depend on the fragment's view.
                vm.viewModelScope.launch(block = VehicleSelectedAction(event, vm, null))
                Unit
            }
            1 -> {
                val fragment = target as EditDeviceNameFragment
                // The argument may be null; the nullable toString extension never throws, so the
                // event is always sent.
                val editable = argument as Editable?
                fragment.viewModel.handleEvent(
                    NameChangedEvent(
                        editable.toString()
                    )
                )
                Unit
            }
            2 -> {
                val fragment = target as GpsFragment
                val value = argument as Int
                val viewModel = fragment.viewModel
                val event = OnCoordinateSystemChanged(value)
                viewModel.viewModelScope.launch(block = HandleViewEventCoroutine(viewModel, event, null))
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
                        activity.mainViewModel.applyProfile(profile, camera)
                    }
                }
                Unit
            }
            4 -> {
                val fragment = target as SurveillanceSettingsFragment
                val value = argument as Int
                fragment.viewModel.handleEvent(ParkingModeChangedEvent(value))
                Unit
            }
            5 -> {
                val type = target as PreferenceType
                val repository = argument as SettingsRepository
                repository.requestPreference(type)
                Unit
            }
            6 -> {
                val option = target as SettingOption
                val repository = argument as SettingsRepository
                repository.setValue(option.key(), "", option.value())
                Unit
            }
            7 -> {
                // Predicate returning Boolean: true when the options' category key equals target.
                // A null argument throws NullPointerException.
                val type = target as SettingsCategoryTypes
                val options = argument as SettingOptions?
                options!!.categoryKey == type
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val result = (target as AuthInfoDaoImpl).deleteAll(argument as Continuation<Unit>)
                // COROUTINE_SUSPENDED is passed back so the caller waits for the resume. Any other
                // result means deleteAll has finished, and Unit is returned.
                if (result !== COROUTINE_SUSPENDED) Unit else result
            }
            9 -> {
                (target as io.ktor.network.sockets.p).K()
                Unit
            }
            // Kinds 10 to 19 pass target and argument to a library helper and return its result
            // unchanged.
            10 -> TypeReference.a(target as TypeReference, argument as KTypeProjection)
            11 -> FutureKt.a(target as CompletableFuture<*>, argument as Throwable)
            12 -> TasksKt.c(target as CancellationTokenSource, argument as Throwable)
            13 -> UnicodeKt.b(target as UnicodeFormat.OptionalGroup, argument as DateTimeFormatBuilder)
            14 -> OptionalFormatStructure.a(target as OptionalFormatStructure<*>, argument)
            15 -> ObjectSerializer.a(target as ObjectSerializer<*>, argument as ClassSerialDescriptorBuilder)
            16 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, argument as Int)
            17 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, argument as ClassSerialDescriptorBuilder)
            18 -> SerializersModuleCollector.a(target as KSerializer<*>, argument as List<*>)
            19 -> DiskLruCache.t(target as DiskLruCache, argument as IOException)
            20 -> {
                val fileSystem = target as ForwardingFileSystem
                val path = argument as Path
                // Returns the path mapped by onPathResult, tagged with the name "listRecursively".
                fileSystem.onPathResult(path, "listRecursively")
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val connections = target as ConcurrentHashMap<Any, Any>
                val connection = argument as DeviceConnection
                // Keyed by the peripheral's device address, so a second connection to the same
                // address replaces the first.
                connections.put(connection.peripheral().device.address, connection)
                Unit
            }
            22 -> {
                val adapter = target as MyAchievementsDashboardAdapter
                val award = argument as Award
                adapter.onAwardClick.invoke(award)
                Unit
            }
            else -> {
                (target as Activity).getString(argument as Int)
            }
        }
    }
}
