// Stand-in for the Mapbox Search SDK completion callback.
package com.mapbox.search.common

interface CompletionCallback<T> {
    fun onComplete(result: T)
    fun onError(e: Exception)
}
