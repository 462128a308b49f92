/*
 * Feeds a drop-down of competitions and filters them by a case-insensitive substring match on
 * name. submitCompetitions stores the full list as unselected Selectables and shows all of it. The
 * Filter searches allItems, and publishResults replaces filteredItems, which getCount, getItem,
 * isEnabled and getView all read. When nothing matches, a single row built from searchQuery stands
 * in for the results.
 */
package com.welravel.fbscore.features.onboarding.competitions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutCompetitionSearchItemBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.CompetitionItem

class CompetitionsSearchAdapter(
    context: Context,
    private val searchQuery: String
) : ArrayAdapter<Selectable<CompetitionItem>>(context, R.layout.layout_competition_search_item) {

    /**
     * allItems is the list that the filter searches, while filteredItems is what the drop-down
     * shows.
     */
    var allItems = emptyList<Selectable<CompetitionItem>>()
    var filteredItems = emptyList<Selectable<CompetitionItem>>()

    /**
     * Returning false makes the list ask isEnabled for each row, and only unselected rows are
     * enabled.
     */
    override fun areAllItemsEnabled() = false

    fun submitCompetitions(competitions: List<CompetitionItem>) {
        allItems = competitions.map { Selectable(it, false) }
        filteredItems = allItems
        notifyDataSetChanged()
    }

    override fun isEnabled(position: Int) = filteredItems[position]?.selected == false

    override fun getCount(): Int = filteredItems.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val queryString = constraint?.toString()

            return Filter.FilterResults().apply {
                // Null or empty text brings back every item; for example, the query "cup" keeps
                // any name containing "Cup" or "CUP".
                values = if (queryString.isNullOrEmpty()) {
                    allItems
                } else {
                    allItems.filter {
                        it.data.name.contains(queryString, ignoreCase = true)
                    }
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (results?.values as? List<Selectable<CompetitionItem>>).run {
                filteredItems =
                    if (isNullOrEmpty()) {
                        listOf(
                            Selectable(
                                CompetitionItem(-1, searchQuery, searchQuery, null, null, 0, null, false),
                                true,
                                false
                            )
                        )
                    } else {
                        this
                    }
            }

            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): Selectable<CompetitionItem> = filteredItems[position]

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item?.data?.id?.toLong() ?: -1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // convertView is reused only when it is a TextView; otherwise the search item layout is
        // inflated, and its root is a TextView.
        return ((convertView as? TextView) ?: LayoutCompetitionSearchItemBinding.inflate(
            LayoutInflater.from(parent.context)
        ).root).apply {
            text = item.data.name
            alpha = if (isEnabled(position)) 1.0F else 0.5F
        }
    }
}
