/*
 * Swipe-to-refresh container that takes over a gesture only when it is steeply vertical and leaves
 * other movement to its children. The ACTION_DOWN point is stored, and each ACTION_MOVE is
 * measured against it; the superclass may intercept only after the move passes touch slop.
 */
package dev.lanlanex.r3p_marketing.utils.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DirectionAwareSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(ev.x - startX)
                val dy = kotlin.math.abs(ev.y - startY)

                if (dx < touchSlop && dy < touchSlop) {
                    return false
                }

                // اجازه بده SwipeRefresh فقط برای حرکت‌های عمودی واقعاً خیلی غالب عمل کند
                val verticalWins = (if (dx == 0f) Float.MAX_VALUE else dy / dx) >= 2f
                // Example: dx 10 and dy 25 give a ratio of 2.5, which passes; dx 20 and dy 30 give
                // 1.5, so the gesture stays with the children. A dx of 0 counts as infinitely
                // steep.
                if (!verticalWins) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
