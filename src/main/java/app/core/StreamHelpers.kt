/*
 * Provides small adapters for building logback tokens, testing drawer expansion, touch handling,
 * reading a kotlinx-io Source without copying, and lock-free request accounting on an AtomicLong.
 * addCapped and produce are counterparts: requests add to the counter and emissions subtract from
 * it. In both, Long.MAX_VALUE is sticky and is never changed.
 */
package app.core

import android.view.MotionEvent
import android.widget.TextView
import auth.UserInfo
import ch.qos.logback.core.subst.Token
import com.gardatec.maps.presentation.adapter.DispatchingTouchListener
import com.mikepenz.fastadapter.m
import com.mikepenz.fastadapter.q
import drawer.badge.AbstractDrawerItem
import io.reactivex.plugins.RxJavaPlugins
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.unsafe.UnsafeBufferOperations
import kotlinx.io.unsafe.UnsafeIoApi
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

fun ArrayList<Token>.addLiteralToken(buffer: StringBuilder) {
    // An empty buffer adds no token, and the buffer is not cleared in either case.
    if (buffer.isEmpty()) return
    add(Token(Token.Type.LITERAL, buffer.toString()))
}
/**
 * Returns false when the item is null or is not an m.
 */
fun isExpandableItem(item: q<*>?): Boolean = ((item as? m<*>) as AbstractDrawerItem<*, *>?)?.isExpanded
    ?: false

fun TextView.setTouchListener(listener: (MotionEvent) -> Unit) {
    setOnTouchListener(DispatchingTouchListener(this, listener, 2))
}
@OptIn(InternalIoApi::class, UnsafeIoApi::class)
fun Source.readUnsafe(block: (ByteBuffer) -> Unit) {
    // readFromHead exposes only the head segment's array and readable range, so the block sees
    // only those bytes on each call.
    UnsafeBufferOperations.readFromHead(buffer) { array, startIndex, endIndex ->
        val byteBuffer = ByteBuffer.wrap(array, startIndex, endIndex - startIndex)
        block(byteBuffer)
        // Bytes consumed by the block are skipped in the buffer.
        byteBuffer.position() - startIndex
    }
}
// Adds n to the requested amount, capping at Long.MAX_VALUE (which means unbounded).
fun AtomicLong.addCapped(n: Long) {
    while (true) {
        // This is a compare-and-set loop that retries when another thread changes the value
        // between get and compareAndSet.
        val r = get()
        if (r == Long.MAX_VALUE) break
        val u = r + n
        // Overflow wraps negative and is capped. Example: r = Long.MAX_VALUE - 1 and n = 5 gives a
        // negative u, so the stored value is Long.MAX_VALUE.
        val next = if (u < 0) Long.MAX_VALUE else u
        if (compareAndSet(r, next))
            break
    }
}
// Subtracts n from the requested amount; an overdraft is reported and clamped to zero.
fun AtomicLong.produce(n: Long) {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) break
        
        var updated = current - n
        // Example: current 3 and n 5 gives -2, which is reported and then stored as 0.
        if (updated < 0) {
            RxJavaPlugins.onError(IllegalStateException("More produced than requested: $updated"))
            updated = 0L
        }
        
        if (compareAndSet(current, updated)) break
    }
}

fun AuthInfoEntity.toAuthModel(): UserInfo {
    // Null userID and firstName become empty strings, and the other fields are passed through.
    return UserInfo(
        userID = this.userID ?: "",
        email=this.email,
        countryID = this.countryID.toString(),
        firstName = this.firstName ?: "",
        jwtToken = this.jwtToken,
        accessToken = this.accessToken,
        refreshToken = this.refreshToken,
        marketingOptIn = this.marketingOptIn,
        isFirstLogin = this.isFirstLogin
    )
}
