/*
 * Completes a continuation from the listener-based Geocoder callback. Both outcomes resume with a
 * Result, so errors reach the caller as values.
 */
package dortavio.core.location.data

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import kotlin.coroutines.resume

class GeocodeResultListener(private val cont: CancellableContinuation<Result<List<Address>>>) :
    Geocoder.GeocodeListener {

    override fun onError(errorMessage: String?) {
        // A null message is replaced by fixed text, so the IOException always carries a message.
        cont.resume(Result.failure(IOException(errorMessage ?: "Geocoder failed")))
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        cont.resume(Result.success(addresses))
    }
}
