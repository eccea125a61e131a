/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, per drag, whether the child
 * or the pager handles it. On ACTION_DOWN it records the start point and blocks ancestor
 * interception; on ACTION_MOVE, once the scaled movement passes the touch slop, it re-allows
 * interception when the dominant axis differs from the pager's or the child cannot scroll further
 * that way. initialX and initialY carry the down position into later move events.
 */
package dortavio.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    init {
        // Device-scaled distance in pixels a finger must travel before movement counts as a drag.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getChild(): View? {
        // Only the first child is consulted; further children are ignored.
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        // Walks up the ancestors until a ViewPager2 is found, returning null if none exists.
        var v: View? = (parent as? View)
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    fun canScrollInDirection(direction: Float, orientation: Int): Boolean {
        // The sign is negated because a positive finger delta scrolls content toward its start:
        // direction 12f gives dir -1, asking whether the child can scroll left or up.
        val dir = -sign(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(dir) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(dir)
                ?: false

            else -> throw IllegalArgumentException()
        }
    }

    // Keeps the parent pager from intercepting while the child can still scroll along its axis
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation

            // If the child cannot scroll either way, the pager keeps its normal interception.
            if (canScrollInDirection(-1f, orientation) || canScrollInDirection(1f, orientation)) {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = ev.x
                        initialY = ev.y
                        // The disallow request is passed up through ancestors, so the pager cannot
                        // grab the gesture until a later move releases it.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = ev.x - initialX
                        val dy = ev.y - initialY
                        val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                        // Movement along the pager's axis is halved. For a horizontal pager, dx 40
                        // and dy 30 give scaledDx 20 and scaledDy 30, so the gesture counts as
                        // vertical.
                        val dScaleX = if (isVpHorizontal) 0.5f else 1f
                        val dScaleY = if (isVpHorizontal) 1f else 0.5f
                        val scaledDx = dx.absoluteValue * dScaleX
                        val scaledDy = dy.absoluteValue * dScaleY

                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            // True when the dominant scaled axis is not the pager's axis, in which
                            // case interception is allowed again.
                            if (isVpHorizontal == (scaledDy > scaledDx)) {
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // Along the pager's axis the child keeps the gesture only while it
                                // can still scroll in the drag direction.
                                if (canScrollInDirection(if (isVpHorizontal) dx else dy, orientation)) {
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This host never intercepts on its own; it only adjusts the parent's permission.
        return super.onInterceptTouchEvent(ev)
    }
}
