// Stand-in for the WheelView library's listener (not served by any registry this build reaches):
// only the callbacks the app overrides.
package com.github.gzuliyujiang.wheelview.contract

import com.github.gzuliyujiang.wheelview.widget.WheelView

interface OnWheelChangedListener {
    fun onWheelScrolled(view: WheelView?, offset: Int)
    fun onWheelSelected(view: WheelView?, position: Int)
    fun onWheelScrollStateChanged(view: WheelView?, state: Int)
    fun onWheelLoopFinished(view: WheelView?)
}
