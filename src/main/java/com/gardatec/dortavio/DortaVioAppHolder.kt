package com.gardatec.dortavio

/**
 * Holder for access to the application context.
 */
object DortaVioAppHolder {

    /** Application context. Use when only Context is required. */
    fun getAppContext(): DortaVioApp = DortaVioApp.appContext
}
