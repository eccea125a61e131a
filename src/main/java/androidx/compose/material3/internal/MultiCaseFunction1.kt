/*
 * Several one-argument bodies share one Function1 object, which keeps a case number and four
 * untyped captures and casts them only inside invoke. The general constructor takes the case
 * number last, while the second constructor fixes it at 0. Cases 0 to 2 pass the captures and the
 * call argument to helpers. Every other number treats the argument as a SQLite connection and runs
 * a single UPDATE on AUTH_INFO.
 */
package androidx.compose.material3.internal

import android.os.Bundle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.applyAnnotations
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteConnection
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Single-argument function whose body is chosen by [caseIndex]; the four captured values are
 * handed to the selected body.
 */
class MultiCaseFunction1 : Function1<Any?, Any?> {
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        first: Serializable?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // The captures are passed in the order first, third, fourth, second, not in the order
            // of the fields.
            0 ->
                AnchoredDraggableState.Companion.restoreState(
                    this.first as Function1<Any, Unit>,
                    this.third as Function0<Unit>,
                    this.fourth as Function0<Unit>,
                    this.second as Function1<Float, Unit>,
                    p1,
                )
            1 ->
                applyAnnotations(
                    this.first as Ref.ObjectRef<AnnotatedString.Builder>,
                    this.second as Function3<Int, Int, Map<String, String>, Unit>,
                    this.third as AnnotatedString,
                    this.fourth as Map<String, AnnotatedString.Annotation>,
                    p1 as List<AnnotatedString.Range<AnnotatedString.Annotation>>,
                )
            2 ->
                NavControllerImpl.`dispatchDestination$lambda$8`(
                    this.first as Ref.BooleanRef,
                    this.second as NavControllerImpl,
                    this.third as NavDestination,
                    this.fourth as Bundle?,
                    p1 as NavBackStackEntry,
                )
            else -> {
                // The captures must be String or null and the argument a SQLiteConnection; the
                // first three fill parameters 1 to 3, and the fourth fills parameter 5, the email
                // in the WHERE clause.
                val arg1 = this.first as String?
                val arg2 = this.second as String?
                val arg3 = this.third as String?
                val arg4 = this.fourth as String?
                val statement = p1 as SQLiteConnection
                val _stmt = statement.prepare("UPDATE AUTH_INFO SET access_token =?, refresh_token =?, jwt_token=?, firstLogin =? where email =?")
                try {
                    if (arg1 == null) _stmt.bindNull(1) else _stmt.bindText(1, arg1)
                    if (arg2 == null) _stmt.bindNull(2) else _stmt.bindText(2, arg2)
                    if (arg3 == null) _stmt.bindNull(3) else _stmt.bindText(3, arg3)
                    // Parameter 4 is always 0, whatever was captured: captures ("a", null, "c",
                    // "e") bind a, NULL, c, 0, e.
                    _stmt.bindLong(4, 0L)
                    if (arg4 == null) _stmt.bindNull(5) else _stmt.bindText(5, arg4)
                    _stmt.step()
                    Unit
                } finally {
                    // The statement is closed in finally, so it is released even when a bind or
                    // step throws.
                    _stmt.close()
                }
            }
        }

    /**
     * The caseIndex is fixed at 0, and the arguments arrive in the order third, first, second,
     * fourth, which the body stores under the matching field names.
     */
    constructor(
        third: Function0<Unit>,
        first: Function1<Any, Unit>,
        second: Function1<Float, Unit>,
        fourth: Function0<Unit>,
    ) {
        this.caseIndex = 0
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
    }
}
