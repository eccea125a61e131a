/*
 * Tests an API result, accepting anything but a loading state, null included.
 */
package com.gardatec.dortavio

import event.ApiResult
import event.LoadingState

internal class NotLoadingEventPredicate {
    operator fun invoke(it: ApiResult?): Boolean = it !is LoadingState
}
