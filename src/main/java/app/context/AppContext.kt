/*
 * Holds one process-wide Context: initContext stores the application context on the first call and
 * ignores every later call.
 */
package app.context

import android.annotation.SuppressLint
import android.content.Context
import java.util.HashMap

/**
 * An object to store/keep the application context
 */
@SuppressLint("StaticFieldLeak")
object AppContext {
    private var context: Context? = null
    private val FONTS = HashMap<String, Any>()

    @JvmStatic
    fun initContext(value: Context) {
        if (context == null) {
            context = value.applicationContext
        }
    }
}
