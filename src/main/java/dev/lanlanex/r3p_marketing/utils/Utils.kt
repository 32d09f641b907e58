package dev.lanlanex.r3p_marketing.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import dev.lanlanex.r3p_marketing.R
import dev.lanlanex.r3p_marketing.databinding.CustomErrorSnackbarBinding
import dev.lanlanex.r3p_marketing.databinding.CustomSuccessSnackbarBinding

/**
 * An Iranian mobile number, with or without its leading 0: "09121234567" or "9121234567".
 */
fun isValidPhone(phone: String): Boolean = Regex("^0?9\\d{9}$").matches(phone.trim())

/**
 * Shows emptyMessage for a blank value, invalidMessage when isValid rejects it, and hides
 * errorView otherwise. Returns true only when the value is accepted.
 */
fun validateField(
    value: String?,
    errorView: TextView,
    emptyMessage: String,
    isValid: ((String) -> Boolean)? = null,
    invalidMessage: String? = null
): Boolean {
    val text = value?.trim().orEmpty()
    val error = when {
        text.isEmpty() -> emptyMessage
        isValid != null && !isValid(text) -> invalidMessage
        else -> null
    }
    errorView.text = error
    errorView.isVisible = error != null
    return error == null
}

/**
 * Shows the success layout for R.drawable.ic_selected and the error layout for any other icon,
 * above containerView when one is given.
 */
fun showCustomSnackBar(view: View, message: String, iconId: Int, containerView: View? = null) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    val layout = snackbar.view as ViewGroup
    val inflater = LayoutInflater.from(view.context)
    val content = if (iconId == R.drawable.ic_selected) {
        CustomSuccessSnackbarBinding.inflate(inflater, layout, false)
            .apply { snackbarIcon.setImageResource(iconId); snackbarMessage.text = message }.root
    } else {
        CustomErrorSnackbarBinding.inflate(inflater, layout, false)
            .apply { snackbarIcon.setImageResource(iconId); snackbarMessage.text = message }.root
    }
    layout.setBackgroundColor(Color.TRANSPARENT)
    layout.removeAllViews()
    layout.addView(content)
    containerView?.let { snackbar.anchorView = it }
    snackbar.show()
}

fun openSettingDataMobile(context: Context) {
    context.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
