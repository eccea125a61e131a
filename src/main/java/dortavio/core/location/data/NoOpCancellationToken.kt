/*
 * Supplies the token that getCurrentLocation requires while opting out of cancellation.
 */
package dortavio.core.location.data

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

/**
 * A [CancellationToken] that isn't cancellable.
 */
class NoOpCancellationToken : CancellationToken() {
    /**
     * The listener is never stored or called. An unrelated, fresh token is returned.
     */
    override fun onCanceledRequested(listener: OnTokenCanceledListener): CancellationToken {
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested() = false
}
