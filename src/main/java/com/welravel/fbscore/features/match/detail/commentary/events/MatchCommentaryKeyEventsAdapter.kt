/*
 * Shows a match's key events in a RecyclerView. MatchCommentaryKeyEventsAdapterMapper wraps each
 * key event as an Item.KeyEvent row. onBindViewHolder unwraps the row and fills the four views
 * that KeyEventViewHolder looks up once per inflated view. diffCallback matches rows by event id.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.KeyEventItem
import com.welravel.fbscore.utils.getFormattedString
import com.belralin.icutils.utils.setVisible

/** The key events of a match, one row per event; diffing comes from the config the caller passes in. */
class MatchCommentaryKeyEventsAdapter(config: AsyncDifferConfig<MatchCommentaryKeyEventsAdapter.Item>) :
    ListAdapter<MatchCommentaryKeyEventsAdapter.Item, MatchCommentaryKeyEventsAdapter.KeyEventViewHolder>(config) {

    /**
     * Passing the parent with attachToRoot false applies the layout root's params while leaving
     * RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyEventViewHolder =
        KeyEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_key_event_item, parent, false))

    override fun onBindViewHolder(holder: KeyEventViewHolder, position: Int) {
        // The cast takes every row to be a KeyEvent, the one subtype Item declares.
        val item = (getItem(position) as Item.KeyEvent).item
        val context = holder.itemView.context
        holder.icon.setImageResource(item.eventResId)
        holder.typeText.text = item.keyEventTypeText.getFormattedString(context)
        holder.detailsTop.text = item.keyEventDetailsTop.getKeyEvent(context)
        // With no bottom detail, the text below is set to null, which clears text left from a
        // recycled row.
        holder.detailsBottom.setVisible(item.keyEventDetailsBottom != null, false)
        holder.detailsBottom.text = item.keyEventDetailsBottom?.getKeyEvent(context)
        // The description is set on the whole row, so accessibility services read the event as one
        // item.
        holder.itemView.contentDescription = item.getContentDescription(context)
    }

    sealed class Item {
        data class KeyEvent(val item: KeyEventItem) : Item()
    }

    class KeyEventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.keyEventIcon)
        val typeText: TextView = view.findViewById(R.id.keyEventTypeText)
        val detailsTop: TextView = view.findViewById(R.id.keyEventDetailsTop)
        val detailsBottom: TextView = view.findViewById(R.id.keyEventDetailsBottom)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            // Identity is the key event id. When only the contents change, the row is rebound in
            // place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                (oldItem as Item.KeyEvent).item.id == (newItem as Item.KeyEvent).item.id
            // KeyEvent equality compares the wrapped KeyEventItem, so any difference in it rebinds
            // the row.
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
