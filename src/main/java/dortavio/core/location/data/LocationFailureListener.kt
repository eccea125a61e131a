/*
 * Resumes a location continuation with the task's exception. The suspended caller then throws the
 * original failure.
 */
package dortavio.core.location.data

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class LocationFailureListener(private val cont: Continuation<Location>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        cont.resumeWithException(e)
    }
}
