package standin

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for Google Play services' fused location provider, which this host lacks (the served client answers that
 * LocationServices.API is not available): a test that names this shadow in its @Config hands the phone's current fix
 * in as [location], and the app's fused location clients answer getCurrentLocation with it. They deliver no updates.
 */
@Implements(LocationServices::class)
class FusedLocation {
    companion object {
        /** The phone's current fix; none until a test hands one in. */
        @JvmStatic
        var location: Location? = null

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)) { client, method, args ->
                when (method.name) {
                    "getCurrentLocation" -> location?.let { Tasks.forResult(it) } ?: TaskCompletionSource<Location>().task
                    "equals" -> client === args?.get(0)
                    "hashCode" -> System.identityHashCode(client)
                    "toString" -> "FusedLocation"
                    else -> if (Task::class.java.isAssignableFrom(method.returnType)) TaskCompletionSource<Any>().task else null
                }
            } as FusedLocationProviderClient
    }
}
