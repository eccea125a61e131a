/*
 * Wraps a DashCameraFragment in a factory lambda that returns that same instance on every call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

private inline fun fragmentProvider(fragment: DashCameraFragment): () -> Fragment {
    return { fragment }
}
