/*
 * Gathers view and input helpers, a reducer for Wi-Fi scan results, a Compose menu button,
 * decapitalization of strings, a recursive EditText lookup, and an RxJava shortcut for
 * flat-mapping a source that can yield its value synchronously. tryScalarSubscribe returns true
 * once it has fully handled the observer, whether through an error, a completion, a single value
 * or a subscription to the mapped source. It returns false when the caller still has to subscribe
 * in the normal way.
 */
package app.core

import android.content.Context
import android.net.wifi.ScanResult
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.gardatec.maps.data.repository.SortComparator
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import io.reactivex.Observer
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.z8_2
import io.reactivex.p
import java.util.Locale
import java.util.concurrent.Callable
import app.compose.lambdas.RowContentLambdas
import app.model.Hotspot
import rxexceptions.BaseAction
import rxfunctions.Function

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

// Hotspots with a non-blank SSID, sorted, keeping only the first entry per SSID.
fun List<ScanResult>.distinctBySsid(): ArrayList<Hotspot> {
    // The set is new on each call. Because the sequence is lazy and the dedup filter comes after
    // the sort, the comparator order decides which entry per SSID survives. A null SSID becomes an
    // empty string and is then dropped by the blank filter.
    val seen = HashSet<String?>()
    return this.asSequence()
        .map { scan ->
            Hotspot(
                ssid = scan.SSID ?: "",
                signalLevel = scan.level
            )
        }
        .filter { it.ssid.isNotBlank() }
        .sortedWith(SortComparator(12))
        .filter { seen.add(it.ssid) }
        .toCollection(ArrayList())
}
@Composable
fun OpenConnectionsMenu(context: Context = LocalContext.current) {
    // The handler is built again only when the context changes.
    val onClick = remember(context) { SwitchedFunction(context, 28) }
    
    TextButton(onClick = onClick, content = RowContentLambdas.rowContent)
}
fun decapitalize(s: String?): String? {
    // Null and empty input are returned as they are.
    if (s.isNullOrEmpty()) return s

    // Locale.US avoids locale-specific case rules, and only the first character changes. Example:
    // "URLPath" becomes "uRLPath".
    val decapitalizedFirstChar = s.substring(0, 1).lowercase(Locale.US)
    return if (s.length > 1) {
        decapitalizedFirstChar + s.substring(1)
    } else {
        decapitalizedFirstChar
    }
}
/**
 * Searches depth-first, checking the view itself before its children in child order, and returns
 * the first EditText found.
 */
fun View.findEditText(): EditText? {
    if (this is EditText) return this
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val result = getChildAt(i).findEditText()
            if (result != null) return result
        }
    }
    return null
}
// Handles a scalar (Callable) source without a full subscription; returns false if the source is not scalar.
fun <T, R> tryScalarSubscribe(
    mapper: Function<in T, out p<out R>>,
    source: p<T>,
    observer: Observer<in R>
): Boolean {
    // A source that is not a Callable is left untouched.
    if (source !is Callable<*>) return false

    val v: T? = try {
        source.call() as T?
    } catch (ex: Throwable) {
        // throwIfFatal rethrows fatal errors. Other errors reach the observer as onSubscribe with
        // an empty disposable, followed by onError.
        BaseAction.throwIfFatal(ex)
        EmptyDisposable.error(ex, observer)
        return true
    }

    // A null value from the Callable is treated as an empty source, so the observer only
    // completes.
    if (v == null) {
        EmptyDisposable.complete(observer)
        return true
    }

    val m: p<out R> = try {
        ObjectHelper.requireNonNull(mapper.apply(v), "The mapper returned a null ObservableSource")
    } catch (ex: Throwable) {
        BaseAction.throwIfFatal(ex)
        EmptyDisposable.error(ex, observer)
        return true
    }

    // A mapped source that is also a Callable has its value wrapped in z8_2. That object is handed
    // to the observer as its disposable and then run on this thread, with no real subscription.
    when (m) {
        is Callable<*> -> {
            val u: R? = try {
                m.call() as R?
            } catch (ex: Throwable) {
                BaseAction.throwIfFatal(ex)
                EmptyDisposable.error(ex, observer)
                return true
            }

            if (u == null) {
                EmptyDisposable.complete(observer)
                return true
            }

            val e = z8_2(u, observer)
            observer.onSubscribe(e)
            e.run()
        }
        else -> {
            // Any other mapped source is subscribed to normally.
            m.subscribe(observer)
        }
    }

    return true
}
