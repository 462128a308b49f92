/*
 * Shows a screen whose button opens a store page for the app: the link comes from formatting
 * store_link_template with ICUpdater.packageId and is launched as an ACTION_VIEW intent.
 */
package com.cysanix.updater.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.updater.core.ICUpdater
import com.cysanix.updater.ui.databinding.ActivityForcedUpdateBinding

class ForcedUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForcedUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityForcedUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.button.setOnClickListener {
            // Read at tap time, so packageId only has to be set before the tap; reading an unset
            // lateinit throws.
            val packageId = ICUpdater.packageId
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        getString(
                            R.string.store_link_template,
                            packageId
                        )
                    ),
                )
            )
        }
    }
}
