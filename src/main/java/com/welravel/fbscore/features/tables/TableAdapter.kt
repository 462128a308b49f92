/*
 * Shows a league table in a RecyclerView from a list of sealed Item values, each carrying a diff
 * key and a view type. Diffing runs on one background thread that every TableAdapter instance
 * shares. onCreateViewHolder picks the holder from the view type, and onBindViewHolder casts the
 * holder to match the item, so each Item subclass's viewType must map to the holder it expects.
 */
package com.welravel.fbscore.features.tables

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.common.viewholders.DividerViewHolder
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.common.viewholders.TableHeaderViewHolder
import com.welravel.fbscore.common.viewholders.TableRowViewHolder
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.TableRowItem
import java.util.UUID
import java.util.concurrent.Executors

class TableAdapter :
    ListAdapter<TableAdapter.Item, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(
            diffExecutor
        ).build()
    ) {

    sealed class Item(val key: String, val viewType: Int) {
        class TableHeaderItem(key: String, viewType: Int) : Item(key, viewType){
            companion object {
                val header = TableHeaderItem(
                    viewType = TABLE_HEADER_VIEW_TYPE,
                    key = "TABLE_HEADER_VIEW_TYPE"
                )
            }
        }

        class TableSectionHeaderItem(val sectionHeader: SectionHeaderItem) : Item(
            key = sectionHeader.id,
            viewType = SECTION_HEADER_VIEW_TYPE,
        )

        class TableDividerItem(key: String, viewType: Int) : Item(key, viewType){
            companion object {
                /**
                 * The UUID is created once, when the companion object loads. Every use of this
                 * shared divider therefore has the same key and counts as the same item to the
                 * differ.
                 */
                val divider = TableDividerItem(
                    viewType = DIVIDER_VIEW_TYPE,
                    key = UUID.randomUUID().toString()
                )
            }
        }

        /**
         * Construction throws ClassCastException unless group.data is a SectionHeaderItem, whose
         * id becomes the key.
         */
        class TableGroupHeaderItem(val group: Selectable<*>) : Item(
            key = (group.data as SectionHeaderItem).id,
            viewType = GROUP_HEADER_VIEW_TYPE
        )

        /**
         * The team is the row's identity, so two rows with the same team in one list match each
         * other when diffed.
         */
        class RowItem(val row: TableRowItem) : Item(
            key = row.team,
            viewType = ROW_VIEW_TYPE
        )
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The divider and the table header bind no data. A section header always hides its
        // divider.
        when (val item = getItem(position)) {
            is Item.RowItem -> (holder as TableRowViewHolder).bind(item.row)
            is Item.TableSectionHeaderItem -> (holder as SectionHeaderViewHolder).bindHeaderWithDivider(
                sectionHeaderItem = item.sectionHeader,
                showDivider = false
            )

            is Item.TableDividerItem -> Unit
            is Item.TableHeaderItem -> Unit
            is Item.TableGroupHeaderItem -> (holder as SectionHeaderViewHolder).bind(item.group)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        ROW_VIEW_TYPE -> TableRowViewHolder.create(parent, viewType)
        DIVIDER_VIEW_TYPE -> DividerViewHolder.create(parent = parent, viewType = viewType)
        SECTION_HEADER_VIEW_TYPE -> SectionHeaderViewHolder.create(parent, viewType)
        // This view type uses the same holder class as section headers but has its own view type,
        // so RecyclerView recycles the two kinds separately.
        GROUP_HEADER_VIEW_TYPE -> SectionHeaderViewHolder.create(parent, viewType)
        TABLE_HEADER_VIEW_TYPE -> TableHeaderViewHolder.create(parent, viewType)
        else -> throw UnsupportedOperationException("Unknown view type")
    }

    companion object {
        private const val ROW_VIEW_TYPE = 2
        private const val DIVIDER_VIEW_TYPE = 3
        private const val GROUP_HEADER_VIEW_TYPE = 4
        private const val SECTION_HEADER_VIEW_TYPE = 1
        private const val TABLE_HEADER_VIEW_TYPE = 0

        private val diffExecutor = Executors.newSingleThreadExecutor()

        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Matching on viewType as well as key keeps a section header and a group header
                // built from the same SectionHeaderItem id from being treated as one item.
                return oldItem.key == newItem.key && oldItem.viewType == newItem.viewType
            }

            // Rows and headers compare their data, so a changed row or a group's flipped selection
            // rebinds; the shared table header and divider carry no data.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return when {
                    oldItem is Item.RowItem && newItem is Item.RowItem -> oldItem.row == newItem.row
                    oldItem is Item.TableGroupHeaderItem && newItem is Item.TableGroupHeaderItem -> oldItem.group == newItem.group
                    oldItem is Item.TableSectionHeaderItem && newItem is Item.TableSectionHeaderItem -> oldItem.sectionHeader == newItem.sectionHeader
                    else -> true
                }
            }
        }
    }
}
