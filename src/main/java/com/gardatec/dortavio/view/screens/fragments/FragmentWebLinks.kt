package com.gardatec.dortavio.view.screens.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens url in an app that can view it (the browser). Without one the click does nothing.
 */
fun Fragment.openWebUrl(url: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, url))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
