/*
 * Gathers stand-alone helpers for Android contexts and screen orientation, a blocking RxJava
 * consumer, a Compose text style, label formatting from hex codes, stack-trace rendering and
 * mapping of emergency records to display models. The Rx pair works together:
 * subscribeWithCallbacks wraps three callbacks in a LambdaObserver and passes it to
 * blockingSubscribe, which queues the source's notifications and replays them on the calling
 * thread. No state is shared between the helpers.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.widget.ImageView
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R
import android.content.pm.ActivityInfo
import com.mapbox.geojson.Point
import app.emergency2.ContactDisplayable
import app.emergency2.MyInfoDisplayable
import io.reactivex.Observer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import io.reactivex.Observable
import java.math.BigInteger
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import app.mayday.EmergencyContact
import app.mayday.EmergencyMyInfo
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Walks the ContextWrapper chain through baseContext recursively and returns the first Activity
 * found, or null when the chain ends at a context that is neither an Activity nor a wrapper, such
 * as an application context.
 */
fun findActivity(context: Context): Activity? {
    if (context is Activity) return context
    if (context is ContextWrapper) return findActivity(context.baseContext)
    return null
}

/**
 * The icon is chosen once, from the orientation at the time this runs, while the click listener
 * reads the orientation again at click time.
 */
fun ImageView.bindFullScreenToggle() {
    setImageResource(
        if (context.isPortrait()) R.drawable.ic_video_full_screen
        else R.drawable.ic_video_full_screen_exit
    )
    // Toggles between landscape and portrait; the USER_ variants still let the sensor choose the side.
    setOnClickListener {
        // When no Activity can be found, the click does nothing.
        findActivity(context)?.requestedOrientation =
            if (context.isPortrait()) ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
    }
}

fun Context.isPortrait(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
fun <T> Observable<T>.subscribeWithCallbacks(
    onNext: Consumer<in T>,
    onError: Consumer<in Throwable>,
    onComplete: Action
) {
    // These checks throw NullPointerException with the given message before anything is
    // subscribed.
    ObjectHelper.requireNonNull(onNext, "onNext is null")
    ObjectHelper.requireNonNull(onError, "onError is null")
    ObjectHelper.requireNonNull(onComplete, "onComplete is null")
    // The fourth argument is the onSubscribe callback, which is a no-op here, and the call blocks
    // the caller until the source terminates.
    this.blockingSubscribe(LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer()))
}

// Delivers the source's events to the observer on the calling thread, blocking until it terminates or is disposed.
fun <T> Observable<T>.blockingSubscribe(observer: Observer<in T>) {
    // BlockingObserver puts each notification into this queue, possibly from another thread, and
    // the loop below drains it.
    val queue = LinkedBlockingQueue<Any>()
    val bs = BlockingObserver<T>(queue)

    // The observer gets bs as its disposable before the subscription starts, so disposing it ends
    // the loop at the next check.
    observer.onSubscribe(bs)

    this.subscribe(bs)

    while (true) {
        if (bs.get() === DisposableHelper.DISPOSED) {
            break
        }
        // The loop polls first and blocks in take() only when the queue is empty.
        var v = queue.poll()
        if (v == null) {
            try {
                v = queue.take()
            } catch (ex: InterruptedException) {
                bs.dispose()
                observer.onError(ex)
                break
            }

        }
        // acceptFull delivers the item, error or completion to the observer and returns true for
        // the terminal ones, and TERMINATED is the marker BlockingObserver queues when it is
        // disposed.
        if (bs.get() === DisposableHelper.DISPOSED || v === BlockingObserver.TERMINATED || NotificationLite.acceptFull(
                v,
                observer
            )
        ) {
            break
        }
    }
}
@Composable
fun InstructionsText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = emptyMap()
) {
    // Uses a fixed colour and 17sp, and inlineContent fills placeholders in the annotated text.
    Text(
        text = text,
        color = colorResource(R.color.black_coral),
        fontSize = 17.sp,
        inlineContent = inlineContent
    )
}

object CommonUtils {
    // Bit i of the hex mask (least significant first) selects labels[i].
    fun bitmaskToLabels(hexMask: String, labels: Array<String>): String {
        // Example: "5" becomes "101" in binary, which reversed is still "101", giving labels[0]
        // and labels[2] as "a, c"; "6" becomes "110", reversed "011", giving labels[1] and
        // labels[2]. Empty or non-hex input throws NumberFormatException.
        val binary = BigInteger(hexMask, 16).toString(2).reversed()
        val result = StringBuilder()
        for (i in binary.indices) {
            if (binary[i] == '1') {
                if (result.isNotEmpty()) result.append(", ")
                if (i < labels.size) result.append(labels[i])
            }
        }
        return result.toString()
    }

    /**
     * Any code other than these three is returned unchanged.
     */
    fun toModeLabel(value: String): String = when (value) {
        "00" -> "Off"
        "01" -> "On"
        "02" -> "Auto"
        else -> value
    }
}

/**
 * Renders the throwable in printStackTrace layout, one list element per line, and recurses through
 * the cause chain.
 */
fun appendStackTrace(list: LinkedList<String>, throwable: Throwable, enclosingTrace: Array<StackTraceElement>?) {
    val trace = throwable.stackTrace
    var commonLength = 0

    if (enclosingTrace != null) {
        // Counts matching frames from the outermost end. Example: if a cause has 5 frames whose
        // last 3 equal the enclosing trace's last 3, commonLength is 3, so 2 frames are printed
        // followed by "... 3 common frames omitted".
        var m = trace.size - 1
        var n = enclosingTrace.size - 1
        while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
            commonLength++
            m--
            n--
        }
    }

    // Only nested causes, which are called with a non-null enclosingTrace, get the "Caused by:"
    // prefix.
    val header = if (enclosingTrace != null) {
        "Caused by: ${throwable.javaClass.name}"
    } else {
        throwable.javaClass.name
    }

    list.add(
        if (throwable.message != null)
            "$header: ${throwable.message}"
        else
            header
    )

    for (i in 0 until (trace.size - commonLength)) {
        list.add("\tat ${trace[i]}")
    }

    if (commonLength != 0) {
        list.add("\t... $commonLength common frames omitted")
    }

    throwable.cause?.let {
        appendStackTrace(list, it, trace)
    }
}

/**
 * Locale.US keeps the decimal point a dot, so the comma between the two values is unambiguous.
 * Example: latitude 52.52, longitude 13.405 gives "52.520,13.405".
 */
fun Point.formatLatLng(): String {
    return "${"%.3f".format(Locale.US, latitude())},${"%.3f".format(Locale.US, longitude())}"
}
/**
 * mobileNumber becomes phoneNumber, and the two enabled flags become the activated flags.
 */
internal fun EmergencyContact.toResultModel(): ContactDisplayable {
    return ContactDisplayable(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        phoneNumber = this.mobileNumber,
        countryCode = this.countryCode,
        isEmailActivated = this.isEmailEnabled,
        isSmsActivated = this.isSMSEnabled
    )
}
/**
 * A null phone becomes an empty string, and the other fields are copied as they are.
 */
fun EmergencyMyInfo.toDeviceModel(): MyInfoDisplayable{
    return MyInfoDisplayable(
        userId = this.userId,
        firstName =this.firstName,
        lastName  = this.lastName,
        email = this.email,
        countryCode = this.countryCode,
        phone = this.phone ?: "",
        bloodType = this.bloodType,
        knowAllergies = this.allergies,
        medications = this.medications
    )
}
