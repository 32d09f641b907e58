// Stand-in for the WheelView library's widget (not served by any registry this build reaches): a
// platform NumberPicker showing the items of setData; a value the user scrolls to is reported
// through onWheelSelected.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    private var data: List<*> = emptyList<Any>()
    private var listener: OnWheelChangedListener? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
        setOnValueChangedListener { _, _, position -> listener?.onWheelSelected(this, position) }
        setOnScrollListener { _, state -> listener?.onWheelScrollStateChanged(this, state) }
    }

    fun setData(data: List<*>?) {
        this.data = data.orEmpty()
        displayedValues = null
        minValue = 0
        maxValue = maxOf(this.data.size - 1, 0)
        displayedValues = if (this.data.isEmpty()) null else this.data.map { it.toString() }.toTypedArray()
    }

    fun setDefaultPosition(position: Int) {
        if (position in data.indices) value = position
    }

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }
}
