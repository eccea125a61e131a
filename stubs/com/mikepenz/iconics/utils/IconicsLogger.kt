// Stand-in for Iconics' IconicsLogger (com.mikepenz:iconics-core), which no registry here serves.
// DEFAULT writes to logcat.
package com.mikepenz.iconics.utils

import android.util.Log

interface IconicsLogger {
    fun log(priority: Int, tag: String, msg: String, t: Throwable? = null)

    companion object {
        @JvmField
        val DEFAULT: IconicsLogger = object : IconicsLogger {
            override fun log(priority: Int, tag: String, msg: String, t: Throwable?) {
                Log.println(priority, tag, if (t == null) msg else msg + '\n' + Log.getStackTraceString(t))
            }
        }
    }
}
