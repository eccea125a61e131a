/*
 * Static helpers, exposed to Java via @JvmStatic, cover several jobs: okio buffering, finding the
 * Activity behind a Context, converting speed, mapping a LiveAlert for display, nullable Parcel
 * values, and serializing Rx signals to one Observer. The three Rx helpers share a wip counter and
 * an AtomicThrowable that the caller owns and must pass identically to each. A nonzero wip means
 * an onNext is in flight or a terminal signal has been claimed. The Parcel helpers put an int flag
 * before each value, so reads must mirror write order.
 */
package app.camera.loader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import alert.model.AlertCoordinate
import alert.model.LiveAlert
import alert.model.LiveAlertDisplayable
import com.gardatec.alerts.data.model.RadarAlertType
import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.plugins.RxJavaPlugins
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.source
import dortavio.core.location.domain.SpeedUnit

abstract class AppExtensions {
    companion object {

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun Sink.wrapSink(): BufferedSink {
           // Each call makes a new buffer, so wrap a stream once and reuse the result rather than
           // buffering the same stream twice.
           return this.buffer()
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun Source.wrapSource(): BufferedSource {
           return this.buffer()
        }
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun InputStream.streamAsSource(): Source {
            return this.source()
        }

        @JvmStatic
        fun Context.findActivity(): Activity {
            var context = this
            // Unwraps baseContext step by step; a context that is neither an Activity nor a
            // wrapper ends the loop and throws.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            throw IllegalStateException("Permissions should be called in the context of an Activity")
        }

        @JvmStatic
        fun Location.getSpeedIn(unit: SpeedUnit): Float {
            // Location.speed is in metres per second; for a unit whose value is 3.6, a speed of 10
            // gives 36, and no speed reading gives zero.
            return if (this.hasSpeed())
                this.speed * unit.value
            else
                0f * unit.value
        }

        @JvmStatic
        fun LiveAlert.toRadarAlert(): LiveAlertDisplayable {
            // A null id becomes an empty string, and a type matching no threatType falls back to
            // X_BAND.
            val liveAlertDisplayable =LiveAlertDisplayable(
                id = id ?: "",
                locations = listOf(AlertCoordinate(lat, lon)),
                type = RadarAlertType.values().firstOrNull { it.threatType == this.type }
                    ?: RadarAlertType.X_BAND,
                frequency = freq,
                signalStrength = ss,
                timestamp = cdt,
                isLocked = isLocked,
                reportCount = rep
            )


                // True only when thu is present and above zero; null or 0 gives false.
                liveAlertDisplayable.isVerified = if(thu != null && thu!! > 0)
                    true
                else
                    false

            liveAlertDisplayable.level = tlvl


    return liveAlertDisplayable
         }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        fun errorSerialized(
                observer: Observer<*>,
                ex: Throwable,
                wip: AtomicInteger,
                errors: AtomicThrowable
        ) {
            // addThrowable fails once errors is terminated, so a late error goes to the global
            // RxJavaPlugins handler.
            if (errors.addThrowable(ex)) {
                // Only the caller that moves wip off zero emits; a running onNext sees the raised
                // wip and delivers the error itself.
                if (wip.getAndIncrement() == 0) {
                    observer.onError(errors.terminate())
                }
            } else {
                RxJavaPlugins.onError(ex)
            }
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE") fun <T : Any> onNextSerialized(
                downstream: Observer<in T>,
                value: T,
                wip: AtomicInteger,
                errors: AtomicThrowable
        ) {
            // A value arriving while wip is nonzero is dropped, not queued.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

                downstream.onNext(value)

                // Nonzero means onError or onComplete ran during onNext and left emission to this
                // thread, which delivers the stored error or completion.
                if (wip.decrementAndGet() != 0) {
                    val ex = errors.terminate()
                    if (ex != null) {
                        downstream.onError(ex)
                    } else {
                        downstream.onComplete()
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun completeSerialized(
                observer: Observer<*>,
                wip: AtomicInteger,
                errors: AtomicThrowable
        ) {
            // A collected error still takes precedence over completion.
            if (wip.getAndIncrement() == 0) {
                val ex = errors.terminate()

                if (ex != null) {
                    observer.onError(ex)
                } else {
                    observer.onComplete()
                }
            }
        }

        // Used for Parcelable
        @JvmStatic
        fun <T> Parcel.readNullableParcelable(creator: Parcelable.Creator<T>): T? {
            return if (this.readInt() != 0) {
                creator.createFromParcel(this)
            } else {
                null
            }
        }
        @JvmStatic
        fun Parcel.writeNullableParcelable(parcelable: Parcelable?, parcelableFlags: Int) {
            if (parcelable != null) {
                this.writeInt(1)
                parcelable.writeToParcel(this, parcelableFlags)
            } else {
                this.writeInt(0)
            }
        }


        @JvmStatic
        fun Parcel.writeParcelableList(values: List<Parcelable>?) {
            // -1 lets a reader tell null from an empty list (size 0); a two-item list writes 2,
            // then flag 1 and the body for each item.
            if (values == null) {
                this.writeInt(-1)
            } else {
                val size = values.size
                this.writeInt(size)
                for (i in 0 until size) {
                    this.writeNullableParcelable(values[i], 0)
                }
            }
        }
    }

    abstract fun onMessage(message: String)
}
