/*
 * Horizontal bar of three fixed navigation entries, each inflated from a shared item layout, with
 * one selected at a time. The constructor builds the entries and styles the initial one. Taps and
 * setSelectedIndex both go through updateSelection, which restyles every child, and then report
 * the index through onItemSelected. Child positions match positions in items because buildNav
 * clears the bar and adds the entries in order.
 */
package dev.lanlanex.r3p_marketing.utils.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import dev.lanlanex.r3p_marketing.R

class SimpleBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onItemSelected: ((Int) -> Unit)? = null

    data class NavItem(
        val title: String,
        val iconSelector: Int
    )

    private val items = listOf(
        NavItem("خانه", R.drawable.ic_home_selector),
        NavItem("داشبورد", R.drawable.ic_wallet_selector),
        NavItem("حساب کاربری", R.drawable.ic_profile_selector)
    )

    /**
     * Starts on the middle entry.
     */
    private var selectedIndex = 1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bottom_nav_bg)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            dp(70)
        )
        setPadding(dp(8), dp(8), dp(8), dp(8))
        buildNav()
        // force is needed because selectedIndex already equals the requested index, so the guard
        // would otherwise skip the initial styling.
        updateSelection(selectedIndex, force = true)
    }

    private fun buildNav() {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_bottom_icon_only, this, false)

            val icon = view.findViewById<ImageView>(R.id.bottomIcon)
            val title = view.findViewById<TextView>(R.id.tvTitle)

            icon.setImageResource(item.iconSelector)
            title.text = item.title

            view.setOnClickListener {
                updateSelection(index)
                // Runs even when the tapped entry was already selected, because only
                // updateSelection returns early.
                onItemSelected?.invoke(index)
            }

            addView(view)
        }
    }

    private fun updateSelection(index: Int, force: Boolean = false) {
        if (!force && index == selectedIndex) return
        selectedIndex = index

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val icon = child.findViewById<CheckableImageView>(R.id.bottomIcon)
            val title = child.findViewById<TextView>(R.id.tvTitle)

            // The checked flag switches the icon's selector drawable, and the scale and text
            // colour mark the same entry.
            icon.isChecked = i == index
            if (i == index) {
                icon.animate().scaleX(1.15f).scaleY(1.15f).setDuration(160).start()
                title.setTextColor(Color.parseColor("#023B27"))
            } else {
                icon.animate().scaleX(1f).scaleY(1f).setDuration(160).start()
                title.setTextColor(Color.parseColor("#9DB2CE"))
            }
        }
    }

    fun setSelectedIndex(index: Int, triggerCallback: Boolean = false) {
        // Out-of-range indices are ignored. An in-range index equal to the current one leaves the
        // styling as it is but still fires the callback when triggerCallback is true.
        if (index !in items.indices) return
        updateSelection(index)
        if (triggerCallback) {
            onItemSelected?.invoke(index)
        }
    }

    /**
     * Truncates toward zero: 70 at density 2.75 gives 192.
     */
    private fun dp(value: Int): Int =
        (value * resources.displayMetrics.density).toInt()
}
