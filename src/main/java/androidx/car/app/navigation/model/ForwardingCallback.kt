/*
 * Adapts one target object to many callback, factory and delegate interfaces, so a caller can
 * register a single instance instead of writing its own lambda. Each override casts target to the
 * type that interface needs and passes its arguments on, often to a static helper that also takes
 * the target. accept, apply and onActivityResult branch on kind, so whoever builds an instance
 * must pair target and kind to match; a mismatch fails with ClassCastException when the callback
 * fires, not when the object is built. The object holds no state beyond its two final fields.
 */
package androidx.car.app.navigation.model

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.car.app.model.Toggle
import androidx.compose.runtime.k
import androidx.compose.runtime.snapshots.h
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.viewbinding.ViewBindings
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.i

import app.binding.SimpleTextBinding

import callbacks.AccountViewState
import dortavio.core.bt.usecase.AwardsLoadCoroutine

import com.gardatec.alerts.data.model.SettingAlertGroup
import com.gardatec.gallery.presentation.player.VlcRtspPlayer
import com.gardatec.maps.data.repository.NavigationRepository
import com.gardatec.maps.player.PlayerCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.notifications.presentation.NotificationsFragment
import com.gardatec.dortavio.notifications.presentation.ReportSent
import com.gardatec.dortavio.notifications.presentation.details.NotificationAlertDetailsFragment
import com.gardatec.dortavio.nps.NpsReviewCallback
import com.gardatec.dortavio.onboarding.presentation.model.TroubleshootingResult
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingDeviceNotFoundFragment
import com.gardatec.dortavio.onboarding.presentation.screens.OnboardingQuizOfferFragment
import com.gardatec.dortavio.quiz.presentation.QuizParcelableBase
import com.gardatec.dortavio.utility.ToggleCallback
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.SplashActivity
import com.gardatec.dortavio.view.screens.fragments.AppSubSettingFragment
import com.gardatec.dortavio.viewmodel.TryEmitEnabledLambda
import com.gardatec.dortavio.viewmodel.ota.DownloadPaused
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.collect.ImmutableList
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.core.trip.session.LegIndexUpdatedCallback
import com.mapbox.navigation.tripdata.maneuver.model.TurnIconError

import app.setup.events.OnPrevious
import app.setup.events.OnSkipSetupOrFinishOnboarding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.launch

import org.videolan.libvlc.MediaPlayer

/**
 * Implements many single-method callbacks by forwarding each to [target].
 * Where several cases share one method, [kind] selects the behaviour.
 */
public class ForwardingCallback(
    public val target: Any,
    public val kind: Int
) : Toggle.OnCheckedChangeListener,
    InputConnectionCompat.OnCommitContentListener,
    ReadOnlyProperty<Any?, Any?>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.ImageTrackInfo>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    ReorderingBufferQueue.OutputConsumer,
    Consumer<Any?>,
    NavigationBarView.OnItemSelectedListener,
    SupportSQLiteOpenHelper.Factory,
    AwardsLoadCoroutine<Any?, Any?>,
    AccountViewState<Any?>,
    MediaPlayer.EventListener,
    LegIndexUpdatedCallback,
    PlayerCallback,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    FragmentResultListener,
    Expected.Transformer<TurnIconError, Unit>,
    ToggleCallback,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * ToggleCallback entry; target must be a SplashActivity.
     */
    override fun onStateChanged(enable: Boolean) {
        val viewModel = (target as SplashActivity).viewModel
        // The emission runs in a coroutine in the view model's scope, so this method returns at
        // once, and the launched block captures viewModel and enable as they are now.
        viewModel.viewModelScope.launch(block = TryEmitEnabledLambda(viewModel, enable, null))
    }

    /**
     * kind picks both the target type and the handling of t. Kinds 8 and 9 require t to be
     * CuesWithTiming, while kind 14 and every other kind pass t through untyped.
     */
    override fun accept(t: Any?) {
        when (kind) {
            8 -> SubtitleExtractor.a(target as SubtitleExtractor, t as CuesWithTiming)
            // Kind 9 appends each cue batch to a caller-owned ImmutableList builder, so batches
            // keep their arrival order until the caller builds the list.
            9 -> (target as ImmutableList.Builder<CuesWithTiming>).add(t as CuesWithTiming)
            14 -> (target as h).invoke(t)
            else -> (target as k).invoke(t)
        }
    }

    /**
     * Kind 13 forwards to an h target; kind 12 and any other kind forward to an i target. Whatever
     * that call returns is returned unchanged.
     */
    override fun apply(db: Any?): Any? {
        return when (kind) {
            12 -> (target as i).invoke(db)
            13 -> (target as h).invoke(db)
            else -> (target as i).invoke(db)
        }
    }

    /**
     * Each sample released by the reordering queue is handed, with its pts and payload unchanged,
     * to the extractor's static handler together with the extractor itself.
     */
    override fun consume(pts: Long, data: ParsableByteArray) {
        FragmentedMp4Extractor.c(target as FragmentedMp4Extractor, pts, data)
    }

    /**
     * target must be a Context. Each call builds a fresh helper from the given configuration
     * through the WorkDatabase companion.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return WorkDatabase.Companion.a(target as Context, configuration)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        // The definition is passed unchanged to the RandomTrackSelection.Factory held in target.
        return RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)
    }

    /**
     * Property-delegate read: each access recomputes the value from target, thisRef and property,
     * and nothing is cached here.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return SavedStateHandleSaverKt.e(target, thisRef, property)
    }

    /**
     * On any turn-icon error, the ImageView in target is given resource id 0, which leaves it with
     * no drawable.
     */
    override fun invoke(error: TurnIconError): Unit {
        (target as ImageView).setImageResource(0)
        // Unit is returned explicitly because the transformer's output type is Unit.
        return Unit
    }

    /**
     * Kinds 20 and 24 expect an ActivityResult and kind 21 expects a Boolean. Any other kind
     * ignores result and reports DownloadPaused to the OTA view model.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            20 -> {
                val fragment = target as NotificationsFragment
                val data = (result as ActivityResult).data
                // A cancelled launch can return no Intent, and the REPORT_ID extra can be absent;
                // in either case no ReportSent event is submitted.
                if (data != null) {
                    val reportId = data.getStringExtra("REPORT_ID")
                    if (reportId != null) {
                        fragment.viewModel.submitEvent(ReportSent(reportId))
                    }
                }
            }
            21 -> {
                val fragment = target as NotificationAlertDetailsFragment
                // false leaves the fragment as it is; the map view is set up only when navigation
                // is ongoing.
                val hasOngoingNavigation = result as Boolean
                if (hasOngoingNavigation) {
                    fragment.setupMapView()
                }
            }
            24 -> {
                val fragment = target as OnboardingDeviceNotFoundFragment
                val data = (result as ActivityResult).data
                // When data is null, the ?. chain yields null, which never equals SEARCH_AGAIN. So
                // only an explicit SEARCH_AGAIN result sends OnPrevious.
                if (data?.getSerializableExtra("TROUBLESHOOTING_RESULT") == TroubleshootingResult.SEARCH_AGAIN) {
                    fragment.viewModel.onEvent(OnPrevious)
                }
            }
            else -> {
                (target as OTAUpdateFragment).viewModel.handleAction(DownloadPaused)
            }
        }
    }

    override fun onCheckedChange(checked: Boolean) {
        // target must be a PanModeListener, and the new checked state is forwarded as is.
        NavigationTemplate.Builder.a(target as PanModeListener, checked)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // The helper's boolean is returned, telling the input method whether the View in target
        // accepted the committed content.
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    /**
     * Each tab takes its label from the SettingAlertGroup constant at the same position, so tab
     * order must match that enum's declaration order. For example, position 2 shows the third
     * constant's nameRes. A position beyond the last constant throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as AppSubSettingFragment
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is later cast to FrameLayout.
        val view = fragment.layoutInflater.inflate(R.layout.tab_custom_view, null, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
        // A layout that lacks R.id.textView fails here with the resource name in the message, not
        // later with a bare null.
        if (textView == null) {
            val resourceName = view.resources.getResourceName(R.id.textView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = SimpleTextBinding(view as FrameLayout, textView)
        tab.setCustomView(binding.root)
        binding.textView.text = fragment.getString(SettingAlertGroup.values()[position].nameRes)
    }

    override fun onEvent(event: MediaPlayer.Event) {
        // Each libVLC event is passed, with the player in target, to VlcRtspPlayer's static
        // handler.
        VlcRtspPlayer.onPlayerEvent(target as VlcRtspPlayer, event)
    }

    /**
     * requestKey is not checked, so any result delivered to this listener is read as a quiz
     * result.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as OnboardingQuizOfferFragment
        // getParcelable returns null when "quiz_result" is absent, and that null is carried inside
        // the event. The 4 is the same on every call.
        val quizResult = result.getParcelable<QuizParcelableBase>("quiz_result")
        fragment.viewModel.onEvent(OnSkipSetupOrFinishOnboarding(quizResult, 4))
    }

    override fun onLegIndexUpdatedCallback(updated: Boolean) {
        // The boolean from the leg-index callback is stored on the repository in target unchanged.
        NavigationRepository.setNavigatedFlag(target as NavigationRepository, updated)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // NavigationUI's result is returned so the bar knows whether to show the item as selected.
        return NavigationUI.e(target as NavController, item)
    }

    override fun onSuccess(result: Any?) {
        // Success values are handed unchanged to the NpsReviewCallback in target.
        val callback = target as NpsReviewCallback
        when (kind) {
            22 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a seek time in microseconds to a FLAC sample number using the stream's sample
        // rate. For example, at 44,100 Hz, 500,000 µs maps to sample 22,050.
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun create(index: Int, group: TrackGroup, tracks: IntArray): List<DefaultTrackSelector.ImageTrackInfo> {
        // The renderer index, track group and supported-track array are passed unchanged to
        // DefaultTrackSelector's helper with the Parameters held in target.
        return DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, index, group, tracks)
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        // Called for each listener after an event iteration, with the flags gathered during that
        // iteration.
        SimpleBasePlayer.s(target as SimpleBasePlayer, listener, flags)
    }
}
