/*
 * Shows notification toggles and section headers from a list of Item values, with diffing set by
 * the AsyncDifferConfig passed in. Each Item carries its own view type, 0 for toggles and 1 for
 * headers. getItemViewType returns that value, onCreateViewHolder picks a holder from it, and
 * onBindViewHolder casts the holder to match the item's subclass. diffCallback treats rows with
 * the same id as one item and compares their contents by hashCode.
 */
package com.welravel.fbscore.features.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.databinding.LayoutSwitchToggleItemBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.utils.getFormattedString

class NotificationSettingsAdapter(
    config: AsyncDifferConfig<Item>
) : ListAdapter<NotificationSettingsAdapter.Item, RecyclerView.ViewHolder>(config) {

    /**
     * Returns the item's own viewType, so onCreateViewHolder receives 0 for a Toggle and 1 for a
     * Header.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder casts work only because getItemViewType and onCreateViewHolder pair each Item
        // subclass with its holder type.
        when (item) {
            is Item.Toggle -> with(holder as ToggleViewHolder) {
                binding.labelText.text = item.notification.data.label.getFormattedString(binding.root.context)
                binding.toggleSwitch.isChecked = item.notification.selected
                // A new listener is set on every bind, replacing the one left on a recycled row.
                binding.root.setOnClickListener(NotificationClickListener(item, 0))
            }

            is Item.Header -> (holder as SectionHeaderViewHolder).bindHeaderWithDivider(item.sectionHeader, true)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ToggleViewHolder.viewType -> ToggleViewHolder(
            LayoutSwitchToggleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            viewType
        )

        // Any view type other than 0 or 1 throws.
        1 -> SectionHeaderViewHolder.create(parent, viewType)
        else -> throw UnsupportedOperationException("Unknown view type")
    }

    /**
     * id is used to match rows when diffing; viewType chooses the holder.
     */
    sealed class Item(val id: String, val viewType: Int) {
        class Toggle(
            val notification: Selectable<NotificationItem>,
            val listener: NotificationToggleListener
        ) : Item(notification.data.id, ToggleViewHolder.viewType)

        class Header(val sectionHeader: SectionHeaderItem) :
            Item(sectionHeader.id, 1)
    }

    class ToggleViewHolder(
        val binding: LayoutSwitchToggleItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // Stores the view type as a tag on the root view under R.id.view_type.
            binding.root.setTag(R.id.view_type, viewType)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {

            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.id == newItem.id

            // Contents count as unchanged only when both items return the same hashCode.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
}
