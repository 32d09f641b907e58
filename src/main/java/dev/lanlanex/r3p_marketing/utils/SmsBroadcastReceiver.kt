/*
 * Passes on only a successful SMS retrieval broadcast, by launching the consent intent it carries
 * through the activity-result launcher given at construction.
 */
package dev.lanlanex.r3p_marketing.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS User Consent broadcast and starts the consent screen it carries; the message
 * comes back through the launcher's result.
 */
class SmsBroadcastReceiver(
    private val smsConsentLauncher: ActivityResultLauncher<Intent>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Each of these early returns ends the call silently: any other action, a missing bundle,
        // a status that is absent or not a Status, or a missing consent intent.
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        // Only SUCCESS launches the consent screen; a timeout or any other status code is dropped.
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            @Suppress("DEPRECATION")
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
            smsConsentLauncher.launch(consentIntent)
        }
    }
}
