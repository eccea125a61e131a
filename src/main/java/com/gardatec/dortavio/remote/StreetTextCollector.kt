/*
 * Shows each emitted street name in tvEventStreet and hides the view when the value is null or
 * blank.
 */
package com.gardatec.dortavio.remote

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class StreetTextCollector(private val eventFragment: RemoteSecurityEventFragment2) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Null becomes empty text, so text from an earlier emission is not left behind.
        eventFragment.binding.tvEventStreet.text = value ?: ""
        eventFragment.binding.tvEventStreet.visibility =
            if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
