/*
 * Data class implementing ImageAdapter that only holds the Application it receives.
 */
package com.cysanix.network2.image.adapter.glide

import android.app.Application
import com.cysanix.network2.image.loader.ImageAdapter

data class ICGlideAdapter(val app: Application) : ImageAdapter {
}
