/*
 * Several no-argument bodies share one Function0 object: the constructor stores a case number and
 * four untyped captures, and invoke uses that number to pick a body and casts the captures to the
 * types it needs. Cases 0 to 2 pass all four captures to a helper. Every other number cancels
 * three jobs and then closes a producer scope.
 */
package androidx.compose.material3.internal

import android.content.Context
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * No-argument function whose body is chosen by [caseIndex]; the four captured values are
 * handed to the selected body.
 */
class MultiCaseFunction0(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function0<Any?> {
    /**
     * The casts run only when invoke is called, so a capture of the wrong type throws
     * ClassCastException then, not at construction.
     */
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> showBasicTooltip(
                this.first as Function0<Unit>,
                this.second as TooltipState,
                this.third as CoroutineScope,
                this.fourth as MutableState<Job?>,
            )
            1 -> FragmentNavigator.`attachFragment$lambda$3`(
                this.first as NavBackStackEntry,
                this.second as NavigatorState,
                this.third as FragmentNavigator,
                this.fourth as Fragment,
            )
            2 -> WorkForegroundUpdater.`setForegroundNotification$lambda$1`(
                this.first as WorkForegroundUpdater,
                this.second as UUID,
                this.third as ForegroundInfo,
                this.fourth as Context,
            )
            else -> {
                (this.first as Job).cancel()
                (this.second as Job).cancel()
                (this.third as Job).cancel()
                (this.fourth as ProducerScope<*>).close()
                // The steps run in order, so if a cast fails, the jobs before it are already
                // cancelled and the steps after it never run.
                Unit
            }
        }
}
