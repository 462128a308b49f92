/*
 * Shows full commentary entries in a RecyclerView with a single view type, inflating each row by
 * hand and binding its icon and two text views. Each row wraps a FullCommentaryItem in the sealed
 * Item class. diffCallback compares rows by hash code for identity and by entry text for content.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.AsyncDifferConfig
import com.welravel.fbscore.R
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryAdapter.Item
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.databinding.LayoutFullCommentaryBinding
import com.welravel.fbscore.entities.FullCommentaryItem
import com.belralin.icutils.utils.setVisible

class MatchFullCommentaryAdapter(config: AsyncDifferConfig<Item>) :
    ListAdapter<Item, RecyclerView.ViewHolder>(config) {

    /**
     * Item has one subclass, so every position maps to type 0, the only type onCreateViewHolder
     * accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is Item.CommentaryEvent -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_full_commentary, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.commentaryIcon
                // Each child is looked up in order, and missingId moves ahead before each lookup,
                // so the exception names the first child not found. For example, with the icon and
                // time text present but no guideline, it reports guideline.
                val commentaryIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.commentaryIcon)
                if (commentaryIcon != null) {
                    missingId = R.id.timeText
                    val timeText = ViewBindings.findChildViewById<TextView>(view, R.id.timeText)
                    if (timeText != null) {
                        missingId = R.id.guideline
                        // The guideline must exist but is not kept in the binding.
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
                            missingId = R.id.bodyText
                            val bodyText = ViewBindings.findChildViewById<TextView>(view, R.id.bodyText)
                            if (bodyText != null) {
                                val binding = LayoutFullCommentaryBinding(
                                    commentaryIcon,
                                    timeText,
                                    bodyText,
                                    view as ConstraintLayout,
                                )
                                return CommentaryEventViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw Exception("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.CommentaryEvent -> with(holder as CommentaryEventViewHolder) {
                with(binding) {
                    // A null icon resource passes 0, which leaves the image view empty.
                    commentaryIcon.setImageResource(item.item.entryResId ?: 0)
                    timeText.setText(item.item.entry)
                    // bodyText carries the time and is hidden when there is none, while timeText
                    // carries the entry.
                    bodyText.setVisible(item.item.time != null, false)
                    bodyText.setText(item.item.time)
                    rootLayout.contentDescription = item.item.getContentDescription(rootLayout.context)
                }
            }
        }
    }

    /**
     * entry is copied from the wrapped item and is the only field diffCallback compares for
     * content.
     */
    sealed class Item(val entry: String) {

        class CommentaryEvent(val item: FullCommentaryItem) : Item(item.entry)
    }

    class CommentaryEventViewHolder(
        val binding: LayoutFullCommentaryBinding,
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        companion object
    }

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            // Item overrides no hashCode, so rows count as the same item by identity hash, in
            // practice when they are the same instance.
            override fun areItemsTheSame(item1: Item, item2: Item) = item1.hashCode() == item2.hashCode()
            override fun areContentsTheSame(item1: Item, item2: Item) = item1.entry == item2.entry
        }
    }
}
