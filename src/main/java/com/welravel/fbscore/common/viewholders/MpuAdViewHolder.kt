/*
 * Hosts a supplied ad view in a RecyclerView row. create inflates the MPU ad layout, whose root
 * must be a FrameLayout, and builds the binding by hand with that frame as both root and ad
 * container; setAd then moves the item's view into that container.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutMpuAdBinding
import com.welravel.fbscore.entities.AdItem

class MpuAdViewHolder(
    val binding: LayoutMpuAdBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setTag(R.id.view_type, viewType)
    }

    fun setAd(item: AdItem) {
        val adView = item.view
        with(binding) {
            // Clearing first drops any ad left from an earlier bind of this recycled row.
            adContainer.removeAllViews()
            // A view can have only one parent and addView throws IllegalStateException for one
            // still attached, so it is detached from any former container first.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }

            adContainer.addView(adView)
        }
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): MpuAdViewHolder {
            with(
                (
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_mpu_ad,
                        parent,
                        false,
                    ) ?: throw NullPointerException("rootView")
                ) as FrameLayout,
            ) {
                val binding =
                    LayoutMpuAdBinding(
                        this,
                        this,
                    )

                return MpuAdViewHolder(binding, viewType)
            }
        }
    }
}
