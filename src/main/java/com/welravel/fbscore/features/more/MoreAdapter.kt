/*
 * Shows the rows of a More menu in a RecyclerView: action cells, section headers, dividers and a
 * version line. Each Item carries a key for diffing and a view type. getItemViewType returns that
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it according to
 * the item's class. These must agree, or the holder casts fail.
 */
package com.welravel.fbscore.features.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.DividerViewHolder
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.databinding.LayoutMoreCellBinding
import com.welravel.fbscore.databinding.LayoutVersionNameItemBinding
import com.welravel.fbscore.entities.SectionHeaderItem

/**
 * Takes a ready differ config rather than an item callback, so the caller chooses both the
 * callback and the executors.
 */
class MoreAdapter(config: AsyncDifferConfig<MoreAdapter.Item>) :
    ListAdapter<MoreAdapter.Item, RecyclerView.ViewHolder>(config) {

    /**
     * key identifies a row across list updates, while viewType picks the holder that
     * onCreateViewHolder builds.
     */
    sealed class Item(val key: String, val viewType: Int) {

        /**
         * The key is the string resource id, so two cells with the same title count as the same
         * row. visible only toggles the icon, and the row itself stays shown.
         */
        class MoreCell(
            @StringRes val titleRes: Int,
            val visible: Boolean,
            val action: MoreMenuFunction
        ) : Item(titleRes.toString(), MoreCellViewHolder.VIEW_TYPE)

        // View type 0: section header
        class MoreHeader(val header: SectionHeaderItem) :
            Item(header.toString(), 0)

        /**
         * Every use shares the key VERSION_NAME, as Divider shares DIVIDER, so repeated ones look
         * like one row to the differ.
         */
        object VersionName : Item("VERSION_NAME", VersionNameViewHolder.VIEW_TYPE)

        // View type 3: divider
        object Divider : Item("DIVIDER", 3)
    }

    class MoreCellViewHolder(val binding: LayoutMoreCellBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Stores the view type on the root view under R.id.view_type.
            binding.root.setTag(R.id.view_type, viewType)
        }

        companion object {
            const val VIEW_TYPE = 1
        }
    }

    class VersionNameViewHolder(val binding: LayoutVersionNameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 4
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * The numbers here must match those set on the Item subclasses; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MoreCellViewHolder.VIEW_TYPE -> LayoutMoreCellBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_more_cell, parent, false)
            ).let { binding -> MoreCellViewHolder(binding, viewType) }

            0 -> SectionHeaderViewHolder.create(parent, viewType)

            3 -> DividerViewHolder.create(parent, viewType)

            VersionNameViewHolder.VIEW_TYPE -> LayoutVersionNameItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_version_name_item, parent, false)
            ).let { binding -> VersionNameViewHolder(binding) }

            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    /**
     * Casts the holder by the item's class, relying on onCreateViewHolder having built it from the
     * same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is Item.MoreCell -> {
                (holder as MoreCellViewHolder).binding.apply {
                    val text = root.context.getString(item.titleRes)
                    root.setOnClickListener {
                        item.action.invoke()
                    }
                    labelText.text = text
                    root.contentDescription = text
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    iconImage.visibility = if (!item.visible) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            is Item.MoreHeader -> (holder as SectionHeaderViewHolder).bindHeaderWithDivider(item.header, true)

            Item.VersionName -> {
                (holder as VersionNameViewHolder).binding.apply {
                    // Fills the format with a fixed version name and code rather than values read
                    // at run time.
                    versionText.text = versionText.context.getString(R.string.app_version_format, "7.6.0", 3808)
                }
            }

            // A divider row needs no data.
            Item.Divider -> Unit
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            // Two MoreCells with the same titleRes count as the same row here.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.key == newItem.key
            }

            // Contents compare by hashCode, which MoreCell and MoreHeader do not override here.
            // Two separate instances therefore usually differ and the row is rebound, while the
            // VersionName and Divider objects always match themselves.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
