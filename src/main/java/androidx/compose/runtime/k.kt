/*
 * Packs two captured values and an integer selector into one Function1, so a single class can
 * serve as many different one-argument callbacks. invoke switches on kind, casts first, second and
 * the incoming argument to the types that branch expects, and then either forwards them to a
 * static helper or runs a short inline body. No state is shared between branches, and an instance
 * keeps one kind for its whole life. A kind outside 0 to 28 falls through to the sequence helper
 * with first cast to Ref.BooleanRef.
 */
package androidx.compose.runtime

import android.os.Bundle
import android.os.Parcel
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.savedstate.serialization.SavedStateConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkNameDao_Impl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import app.db.adapters.AlertsDaoImpl
import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.gallery.data.repository.CameraRepository
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity
import com.gardatec.dortavio.model.local.dao.AppPrefsDaoImpl
import com.gardatec.dortavio.model.local.dao.VehicleDaoImpl
import com.gardatec.dortavio.onboarding.OnboardingNavComposable
import com.gardatec.dortavio.onboarding.RatingFormDestinationContent
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.onboarding.ComposableSingletons
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.view.adapters.RadioOptionViewHolder
import com.gardatec.dortavio.view.screens.fragments.SettingProfilesDetailsFragment
import app.settings.display.SettingProfile
import app.settings2.SettingsRepository
import app.settings4.SettingValue
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.serialization.KSerializer

/**
 * first and second are fixed when the instance is built and are passed unchanged to every call.
 * kind picks the branch and never changes, so a kind paired with the wrong captured types shows up
 * only as a ClassCastException on the first invoke.
 */
class k(
    val first: Any?, val second: Any?, val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Recomposer.c(first as Recomposer, second as Throwable, value as Throwable)
        1 -> Recomposer.b(first as ControlledComposition, second as MutableScatterSet<*>, value)
        2 -> Operations.a(first as Operations, second as String, value)
        3 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader, value as Int?)
        4 -> FontFamilyResolverImpl.a(
            first as FontFamilyResolverImpl,
            second as TypefaceRequest,
            value as Function1<State<Any>, Unit>
        )

        5 -> TypefaceRequestCache.a(
            first as TypefaceRequestCache,
            second as TypefaceRequest,
            value as TypefaceResult
        )

        6 -> EditProcessor.a(first as EditCommand, second as EditProcessor, value as EditCommand)
        7 -> NavController.c(first as NavDestination, second as NavController, value as NavOptionsBuilder)
        8 -> NavHostKt.r(first as State<List<NavBackStackEntry>>, second as ComposeNavigator, value as DisposableEffectScope)
        9 -> NavHostKt.x(first as NavHostController, second as LifecycleOwner, value as DisposableEffectScope)
        // Kinds 10 to 14, 17, 18 and 20 to 22 capture a DAO and an entity up front and take the
        // SQLiteConnection as the call argument, so one instance can run against whatever
        // connection the caller supplies.
        10 -> DependencyDao_Impl.b(first as DependencyDao_Impl, second as Dependency, value as SQLiteConnection)
        11 -> PreferenceDao_Impl.c(first as PreferenceDao_Impl, second as Preference, value as SQLiteConnection)
        12 -> SystemIdInfoDao_Impl.e(first as SystemIdInfoDao_Impl, second as SystemIdInfo, value as SQLiteConnection)
        13 -> WorkNameDao_Impl.c(first as WorkNameDao_Impl, second as WorkName, value as SQLiteConnection)
        14 -> WorkProgressDao_Impl.d(first as WorkProgressDao_Impl, second as WorkProgress, value as SQLiteConnection)
        // Kinds 15 and 16 capture plain values, a Data or a WorkInfo.State plus a String, rather
        // than a DAO instance, so the helper is called without a receiver object.
        15 -> WorkSpecDao_Impl.R(
            first as Data,
            second as String,
            value as SQLiteConnection
        )

        16 -> WorkSpecDao_Impl.d(
            first as WorkInfo.State,
            second as String,
            value as SQLiteConnection
        )

        17 -> WorkTagDao_Impl.a(first as WorkTagDao_Impl, second as WorkTag, value as SQLiteConnection)
        18 -> AlertsDaoImpl.insertAlertAndReturnId(
            first as AlertsDaoImpl,
            second as AlertsEntity,
            value as SQLiteConnection
        )

        19 -> {
            val repository = first as CameraRepository
            val existingList = second as ArrayList<Any?>
            val exception = value as Throwable
            // The failure is only printed and not rethrown, so invoke returns Unit and the caller
            // treats the error as handled.
            exception.printStackTrace()
            // The retry gets the list captured at construction and a new empty ArrayList as its
            // second argument.
            repository.retryLoadGallery(existingList, ArrayList())
            Unit
        }

        20 -> AppPrefsDaoImpl.insertAppPrefsStatement(
            first as AppPrefsDaoImpl,
            second as AppPrefsEntity,
            value as SQLiteConnection
        )

        21 -> VehicleDaoImpl.insertVehicleStatement(
            first as VehicleDaoImpl,
            second as VehicleEntity,
            value as SQLiteConnection
        )

        22 -> VehicleDaoImpl.insertDashCameraStatement(
            first as VehicleDaoImpl,
            second as DashCameraEntity,
            value as SQLiteConnection
        )

        // Registers eight troubleshooting routes on the NavGraphBuilder passed in. Five of them
        // share OnboardingNavComposable with the same navController and differ only by the index 0
        // to 4, two use ComposableSingletons content, and one uses the rating form.
        23 -> {
            val navController = first as NavHostController
            val activity = second as TroubleShootingActivity
            val navGraphBuilder = value as NavGraphBuilder

            navGraphBuilder.composable(
                route = "RebootDeviceScreen",
                content = OnboardingNavComposable(navController, 0)
            )

            navGraphBuilder.composable(
                route = "DeviceIsInBluetoothConnectionsScreen",
                content = OnboardingNavComposable(navController, 1)
            )

            navGraphBuilder.composable(
                route = "DeviceIsInPairedOrAvailableConnectionsScreen",
                content = OnboardingNavComposable(navController, 2)
            )

            // The placeholder in the route and the navArgument name must be the same string for
            // the path segment to be bound to that argument.
            navGraphBuilder.composable(
                route = "UnpairDeviceScreen/{KEY_IS_MY_DEVICE}",
                arguments = listOf(
                    navArgument("KEY_IS_MY_DEVICE") {
                        type = NavType.BoolType
                    }
                ),
                content = ComposableSingletons.getActivityTransitionContent(),
            )

            navGraphBuilder.composable(
                route = "EverythingLooksOKScreen",
                content = ComposableSingletons.getSecondaryTransitionContent(),
            )

            navGraphBuilder.composable(
                route = "RebootBluetoothConnectionScreen",
                content = OnboardingNavComposable(navController, 3)
            )

            navGraphBuilder.composable(
                route = "ConnectAnotherPhoneScreen",
                content = OnboardingNavComposable(navController, 4)
            )

            // This is the only route whose content also gets the activity; the other routes
            // capture navController alone.
            navGraphBuilder.composable(
                route = "ContactScreen",
                content = RatingFormDestinationContent(
                    activity,
                    navController
                )
            )
            // invoke must return a value, so each inline branch ends with Unit.
            Unit
        }

        24 -> RadioOptionAdapter.handleOptionSelected(
            first as RadioOptionAdapter,
            second as RadioOptionViewHolder,
            value as String
        )

        25 -> {
            val fragment = first as SettingProfilesDetailsFragment
            val fragmentManager = second as FragmentManager
            val updatedProfile = value as SettingProfile
            // updateProfile is called before the fragment result is posted, so the view-model
            // update is requested before any settings_profile_updated listener runs.
            fragment.viewModel.updateProfile(updatedProfile)

            // Listeners for this key receive only the id, name and description in the Bundle, not
            // the whole profile object.
            fragmentManager.setFragmentResult(
                "settings_profile_updated",
                bundleOf(
                    "profile_id" to updatedProfile.id,
                    "profile_name" to updatedProfile.name,
                    "profile_description" to updatedProfile.description,
                )
            )
            Unit
        }

        26 -> {
            val key = first as String
            val value_ = second as SettingValue
            // In kinds 26 and 27 the key or list and the setting are captured, and the repository
            // arrives as the call argument, which reverses the order used by the DAO branches.
            val settingsRepository = value as SettingsRepository
            settingsRepository.requestPreference(
                key = key,
                value = value_,
            )
            Unit
        }

        27 -> {
            val currentId = first as List<*>
            val value_ = second as SettingValue
            val settingsRepository = value as SettingsRepository
            // Only the first element of the captured list is tested. For example, "00" sends the
            // value under the Date/Time key, "01" under the time-zone key, and "02" sends nothing.
            // Indexing an empty list throws.
            if (currentId[0] == "00")
                settingsRepository.requestPreference(
                    key = "Date/Time",
                    value = value_,
                )
            if (currentId[0] == "01")
                settingsRepository.requestPreference(
                    key = "gmt time zone request",
                    value = value_,
                )
            Unit
        }

        // The serializer and configuration are captured, and the Bundle is the call argument.
        28 -> SerializableSaverKt.a(
            first as KSerializer<Any>,
            second as SavedStateConfiguration,
            value as Bundle
        )
        else -> `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, value)
    }

}
