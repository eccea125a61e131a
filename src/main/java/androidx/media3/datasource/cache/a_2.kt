package androidx.media3.datasource.cache

import android.content.Context
import android.text.Editable
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.viewpager.widget.ViewPager
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec

import app.functions.AccountViewState
import app.model.FirmwareUpdate

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory
import com.bumptech.glide.util.GlideSuppliers
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError
import com.mapbox.navigation.tripdata.maneuver.model.TurnIconError
import com.mapbox.navigation.ui.utils.internal.Provider
import com.mapbox.navigation.voice.api.AudioFocusRequestCallback

import java.io.IOException
import java.util.Timer

import kotlin.math.roundToInt

import okhttp3.ResponseBody

/**
 * Shared implementation of many single-method callbacks; [kind] selects which behaviour runs.
 */
class a_2(
  @JvmField val kind: Int
) : CacheKeyFactory, ListenerSet.IterationFinishedEvent<AnalyticsListener>, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate, CallbackToFutureAdapter.Resolver<Any?>, Function<Any?, Any?>, GlideSuppliers.GlideSupplier<Any?>, Expected.Transformer<Any?, Any?>, AudioFocusRequestCallback, Provider<Any?>, AccountViewState<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy, ViewPager.PageTransformer, ActivityResultCallback<ActivityResult>, LabelFormatter, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor<Context>, OnFailureListener, Transformer<Any?, Any?>, Continuation<Any?, Any?> {
  override fun get(): Any? {
    // Every kind except 8 creates a new Timer on each call.
    when (kind) {
      8 -> return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a()
      else -> {
        return Timer()
      }
    }
  }

  override fun countLength(text: Editable?): Int {
    return TextInputLayout.c(text)
  }

  override fun invoke_2(value: Any?): Any? {
    // Kind 9 and every unlisted kind share the same ManeuverError handling. Value must have the
    // type the branch casts to, or a ClassCastException is thrown.
    when (kind) {
      9 -> {
        val error = value as ManeuverError
        val throwable = error.throwable
        if (throwable != null) {
          throwable.printStackTrace()
        }
        return Unit
      }
      10 -> {
        val error = value as TurnIconError
        // This branch returns the int from Log.e rather than Unit.
        return Log.e("showManeuverNotification", ("Error retrieving maneuver icon: " + error.errorMessage))
      }
      else -> {
        val error = value as ManeuverError
        val throwable = error.throwable
        if (throwable != null) {
          throwable.printStackTrace()
        }
        return Unit
      }
    }
  }

  override fun onFailure(e: Exception) {
    FirebaseCrashlytics.a(e)
  }

  override fun extract(context: Context): String {
    // Kinds 21 to 23 pick their own extractor, and every other kind falls back to a.
    val version = when (kind) {
      21 -> FirebaseCommonRegistrar.c(context)
      22 -> FirebaseCommonRegistrar.b(context)
      23 -> FirebaseCommonRegistrar.d(context)
      else -> FirebaseCommonRegistrar.a(context)
    }
    return version
  }

  override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
    return ListenableWorker.a(completer)
  }

  override fun transformPage(page: View, position: Float) {
    // Scale is 1.0 at position 0 and falls linearly to 0.5 at ±1. For example, position 0.5 gives
    // 0.5 / 2 + 0.5 = 0.75. Beyond ±1 it grows again and reaches 1.0 at ±2.
    val scale = Math.abs(Math.abs(position) - 1) / 2 + 0.5f
    page.setScaleX(scale)
    page.setScaleY(scale)
  }

  override fun invoke(result: Boolean) {}

  override fun invoke(
    listener: AnalyticsListener,
    flags: FlagSet
  ) {
    DefaultAnalyticsCollector.p0(listener, flags)
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}

  override fun evaluate(
    majorVersion: Int,
    id0: Int,
    id1: Int,
    id2: Int,
    id3: Int
  ): Boolean {
    // Kind 4 uses the Id3Decoder predicate, and any other kind uses the Mp3Extractor one.
    val matches = when (kind) {
      4 -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
      else -> Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
    }
    return matches
  }

  override fun onActivityResult(result: ActivityResult) {
    result.resultCode
  }

  override fun apply(value: Any?): Any? {
    // Each branch casts value to a different type, so kind must match what the caller passes in.
    when (kind) {
      7 -> return WorkSpec.a(value as List<*>)
      14 -> {
        // The result has one entry per response body, in input order. A body that fails to read or
        // parse adds null, so indices still line up with the input.
        val list = ArrayList<FirmwareUpdate?>()
        for (item in value as Array<Any?>) {
          val body = item as ResponseBody
          body.source()
          val update = try {
            // string() consumes the body, so each body is read only once. Exceptions other than
            // the three caught below propagate and abandon the whole list.
            Gson().fromJson(body.string(), FirmwareUpdate::class.java)
          } catch (e: IOException) {
            e.printStackTrace()
            null
          } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
          } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
          }
          list.add(update)
        }
        return list
      }
      26 -> return DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
      else -> return (value as MessagingClientEventExtension).toByteArray()
    }
  }

  override fun buildCacheKey(dataSpec: DataSpec): String {
    return CacheKeyFactory.a(dataSpec)
  }

  override fun then(task: Task<Any?>): Any? {
    when (kind) {
      27 -> return FcmBroadcastProcessor.d(task)
      else -> return FcmBroadcastProcessor.c(task)
    }
  }

  override fun apply(size: CornerSize): CornerSize {
    return MaskableFrameLayout.a(size)
  }

  override fun getConstructor() = when (kind) {
    2 -> DefaultExtractorsFactory.b()
    else -> DefaultExtractorsFactory.c()
  }

  public override fun getFormattedValue(value: Float): String {
    // Rounds to the nearest whole number with ties going up, so 42.5 becomes "43%". A NaN value
    // makes roundToInt throw.
    return value.roundToInt().toString() + "%"
  }
}
