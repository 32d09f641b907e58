/*
 * Scroll view that intercepts only vertically dominant drags and hands horizontally dominant ones
 * to its children. The ACTION_DOWN point is stored, and each ACTION_MOVE compares the total
 * displacement since then against touch slop.
 */
package dev.lanlanex.r3p_marketing.utils.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

class VerticalOnlyNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(ev.x - startX)
                val dy = kotlin.math.abs(ev.y - startY)

                // Example: dx 10 and dy 30 let the superclass decide whether to scroll, while dx
                // 30 and dy 10 return false. Moves inside the slop, or with dx equal to dy, fall
                // through to the superclass.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev)
                }

                // حرکت افقی غالب به فرزندان سپرده می‌شود
                if (dx > touchSlop && dx > dy) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
