/*
 * Opens a URL in a Custom Tab with the app's light and dark scheme toolbar colors and this app as
 * referrer. If no activity can take the tab, it falls back to a plain view intent, and shows a
 * toast when nothing resolves that either.
 */
package com.belralin.icutils.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Open web link using Custom Tabs intent
 */
fun openWebLink(context: Context, url: String) {
    val localWebLinkUri = Uri.parse(url)
    try {
        val builder = CustomTabsIntent.Builder()
        builder.setUrlBarHidingEnabled(true)
        builder.setToolbarColor(context.getColor(R.color.colorSchemeLight))
        builder.setSecondaryToolbarColor(context.getColor(R.color.colorSchemeDark))

        val customTabsIntent = builder.build()
        // The referrer is the android-app scheme followed by this package name.
        customTabsIntent.intent.putExtra(
            Intent.EXTRA_REFERRER,
            Uri.parse("android-app://" + context.packageName)
        )
        customTabsIntent.launchUrl(context, localWebLinkUri)
    } catch (e: ActivityNotFoundException) {
        // The fallback reuses the already parsed Uri, and resolveActivity is checked first so
        // startActivity is never handed an intent with no handler.
        val intent = Intent(Intent.ACTION_VIEW, localWebLinkUri)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, R.string.unsupported_link, Toast.LENGTH_LONG).show()
        }
    }
}
