package androidx.compose.runtime

import android.content.Intent
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.`dismissDialog$lambda$4`
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import com.gardatec.gallery.presentation.player.LiveViewPlayer
import com.gardatec.gallery.presentation.player.PlayerCallback
import com.gardatec.maps.data.repository.ArrivalFlowObserver
import com.gardatec.maps.data.repository.NavigationRepository
import com.gardatec.dortavio.auto.AutoSessionController
import com.gardatec.dortavio.bluetooth.IncidentLoadingState
import com.gardatec.dortavio.bluetooth.ProducerCallback
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingHotspotSetupFragment
import com.gardatec.dortavio.onboarding.presentation.screens.ScanResultsReceiver
import com.gardatec.dortavio.utility.NetworkStateReceiver
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.HotspotSetupFragment
import com.gardatec.dortavio.view.screens.fragments.WifiScanReceiver
import com.gardatec.dortavio.viewmodel.ota.CompletionCallback2
import com.gardatec.dortavio.viewmodel.ota.OtaViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.`buildJsonNames$lambda$4$lambda$3$lambda$2`
import kotlinx.serialization.json.internal.`buildJsonNamesWithStrategy$lambda$1$lambda$0$lambda$0`
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import retrofit2.Call
import dortavio.core.bluetooth.BluetoothDeviceManager
import dortavio.core.bluetooth.BondStateReceiver
import dortavio.core.bluetooth.DeviceReceiver
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.usecase.DeviceListMerger
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity

/**
 * No-argument action whose body is chosen by [caseIndex]; the two captured values are
 * handed to the selected body.
 */
class MultiCaseAction(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * Each branch casts the two captures when invoked, so a capture of the wrong type throws
     * ClassCastException at that point. An index below 0 or above 28 takes the last branch, which
     * clears the device-found callback before cancelling the job.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 ->
                ComposerImpl.`releaseMovableContent$lambda$132`(
                    this.first as ComposerImpl,
                    this.second as MovableContentStateReference,
                )
            1 ->
                Recomposer.`unregisterComposition$lambda$1`(
                    this.first as MutableScatterSet<ControlledComposition>,
                    this.second as ControlledComposition,
                )
            // The second capture is passed uncast, so any value, including null, is accepted.
            2 ->
                CompositionErrorContextImpl.`addContext$lambda$0`(
                    this.first as CompositionErrorContextImpl,
                    this.second,
                )
            3 ->
                NavController.NavControllerNavigatorState.`popBackStackEntry$lambda$10`(
                    this.first as NavController.NavControllerNavigatorState,
                    this.second as NavBackStackEntry,
                )
            4 ->
                `dismissDialog$lambda$4`(
                    this.first as DialogNavigator,
                    this.second as NavBackStackEntry,
                )
            5 ->
                CancelWorkRunnable.`forId$lambda$0`(
                    this.first as WorkManagerImpl,
                    this.second as UUID,
                )
            6 ->
                StatusRunnable.`forStringIds$lambda$2`(
                    this.first as Function1<WorkSpec, Unit>,
                    this.second as WorkDatabase,
                )
            // Cancelling a job that has already finished has no effect, so neither job needs
            // checking first.
            7 -> {
                (this.first as Job).cancel()
                (this.second as Job).cancel()
                Unit
            }
            8 ->
                LiveViewPlayer.`onStreamReady$lambda$4`(
                    this.first as LiveViewPlayer,
                    this.second as PlayerCallback,
                )
            // The navigation object is fetched at invocation, so the observer is removed from
            // whichever instance the repository holds at that moment.
            9 -> {
                (this.first as NavigationRepository).getMapboxNavigation().unregisterArrivalObserver(this.second as ArrivalFlowObserver)
                Unit
            }
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this branch must run at most once per registration.
            10 -> {
                (this.first as AutoSessionController).getContext().unregisterReceiver(this.second as NetworkStateReceiver)
                Unit
            }
            11 -> {
                (this.first as DortaVioBtDevice).unregisterCallback(this.second as ProducerCallback)
                Unit
            }
            // When the fragment has no context, the safe call skips unregistering and nothing is
            // thrown.
            12 -> {
                (this.first as OnboardingHotspotSetupFragment).context?.unregisterReceiver(this.second as ScanResultsReceiver)
                Unit
            }
            13 -> {
                // The ref is read at invocation, not at capture, so the job stored last is the one
                // cancelled. A null element means no job was started, and only the producer is
                // closed.
                val job = (this.first as Ref.ObjectRef<Job?>).element
                if (job != null) {
                    job.cancel()
                }
                (this.second as ProducerScope<*>).close()
                Unit
            }
            // The call is cancelled before the producer is closed.
            14 -> {
                (this.first as Call<*>).cancel()
                (this.second as ProducerScope<*>).close()
                Unit
            }
            15 ->
                MainActivity.`observeIncidentState$lambda$30$lambda$27$lambda$26`(
                    this.first as MainActivity,
                    this.second as IncidentLoadingState,
                )
            16 -> {
                // The first capture serves both as the intent's package context and as the starter
                // of the activity.
                val context = this.first as MainActivity
                val intent = Intent(context, IncidentReportDetailsActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456)
                // A null id is still stored under the key, so the extra is present with no value.
                intent.putExtra("REPORT_ID", this.second as String?)
                context.startActivity(intent)
                Unit
            }
            // As in case 12, a missing context skips unregistering without throwing.
            17 -> {
                (this.first as HotspotSetupFragment).context?.unregisterReceiver(this.second as WifiScanReceiver)
                Unit
            }
            // When getDevice() returns null, the callback is not removed and nothing is thrown.
            18 -> {
                (this.first as OtaViewModel).getDevice()?.removeCallback(this.second as CompletionCallback2)
                Unit
            }
            19 ->
                NumberSpanParserOperation.`consume$lambda$1$lambda$0`(
                    this.first as Ref.IntRef,
                    this.second as NumberSpanParserOperation,
                )
            20 ->
                SealedClassSerializer.`findSubclass$lambda$2$lambda$1$lambda$0`(
                    this.first as String,
                    this.second as SealedClassSerializer<Any>,
                )
            21 ->
                EnumSerializer.`_elementsWithOverwrittenLocalNames_delegate$lambda$6$lambda$5`(
                    this.first as EnumSerializer<Any?>,
                    this.second as String,
                )
            22 ->
                ObjectSerializer.`elementIndex$lambda$3$lambda$2`(
                    this.first as String,
                    this.second as ObjectSerializer<Any>,
                )
            23 ->
                `buildJsonNames$lambda$4$lambda$3$lambda$2`(
                    this.first as SerialDescriptor,
                    this.second as Json,
                )
            24 ->
                `buildJsonNamesWithStrategy$lambda$1$lambda$0$lambda$0`(
                    this.first as SerialDescriptor,
                    this.second as JsonNamingStrategy,
                )
            25 ->
                Http2Connection.ReaderRunnable.`readSynReply$lambda$3`(
                    this.first as Http2Connection,
                    this.second as Http2Stream,
                )
            26 ->
                Http2Connection.ReaderRunnable.`applyAndAckSettings$lambda$5`(
                    this.first as Http2Connection,
                    this.second as Ref.ObjectRef<Settings>,
                )
            // As in case 10, this throws if the receiver is not currently registered.
            27 -> {
                (this.first as BluetoothDeviceManager).getContext().unregisterReceiver(this.second as BondStateReceiver)
                Unit
            }
            // Same rule as case 27, applied to the device receiver.
            28 -> {
                (this.first as BluetoothDeviceManager).getContext().unregisterReceiver(this.second as DeviceReceiver)
                Unit
            }
            else -> {
                (this.first as DeviceListMerger).getBtManager().setOnDeviceFoundCallback(null)
                (this.second as Job).cancel()
                Unit
            }
        }
}
