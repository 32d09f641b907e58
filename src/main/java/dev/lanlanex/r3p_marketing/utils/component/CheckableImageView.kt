/*
 * Image view that keeps a checked flag and exposes it as the state_checked drawable state, so
 * state-list drawables on it follow the flag; every change calls refreshDrawableState, which
 * rebuilds the state through onCreateDrawableState.
 */
package dev.lanlanex.r3p_marketing.utils.component

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    private var _checked = false

    override fun isChecked(): Boolean = _checked

    override fun setChecked(checked: Boolean) {
        _checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        _checked = !_checked
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (_checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
