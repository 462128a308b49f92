/*
 * Backs a team search dropdown: update loads the full list, the Filter narrows it with a
 * case-insensitive text match, and getView draws whatever subset is currently visible. allItems
 * keeps every team and filteredItems the shown subset, and every position-based override indexes
 * filteredItems, so positions always refer to the filtered list. A row can be picked only when its
 * item is unselected and enabled, and rows that cannot be picked are drawn at half opacity.
 */
package com.welravel.fbscore.features.onboarding.teams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.TeamItem

/**
 * query is used only as the name of the placeholder row shown when nothing matches; it is never
 * the filter text.
 */
class TeamsSearchAdapter(context: Context, val query: String): ArrayAdapter<Selectable<TeamItem>>(context, R.layout.view_search_spinner_item) {
    var allItems: List<Selectable<TeamItem>> = emptyList()
    private var filteredItems: List<Selectable<TeamItem>> = emptyList()

    /**
     * Each team gets a fresh Selectable, so flags from an earlier list are lost, and the whole
     * list is shown until the next filter run publishes.
     */
    fun update(teams: List<TeamItem>) {
        allItems = teams.map { Selectable(it) }
        filteredItems = allItems
        notifyDataSetChanged()
    }

    /**
     * Returning false makes the list view ask isEnabled for each row.
     */
    override fun areAllItemsEnabled(): Boolean = false

    /**
     * Both conditions must hold: an item that is already selected, or one that is not enabled,
     * gives false.
     */
    override fun isEnabled(position: Int): Boolean = !(filteredItems[position]?.selected?:true) && (filteredItems[position]?.enabled?:false)

    override fun getCount(): Int = filteredItems.size

    /**
     * A recycled view is reused only if it is a TextView; otherwise the layout is inflated, and
     * its root must be a TextView or the cast below throws.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = filteredItems[position]
        return (convertView as? TextView)?.apply {
            this.text = item.data.name
            alpha = if (!isEnabled(position)) 0.5f else 1f
        } ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.view_search_spinner_item, null, false)
                .let {
                    it as TextView
                    it.text = item.data.name
                    it.alpha = if (!isEnabled(position)) 0.5f else 1f

                    it
                }
    }

    override fun getItem(position: Int): Selectable<TeamItem> = filteredItems[position]

    /**
     * The id is the hash of data.id, so two teams whose ids hash alike share an item id.
     */
    override fun getItemId(position: Int): Long = (filteredItems[position]?.data?.id?.hashCode()?:0).toLong()

    override fun getFilter(): Filter = object: Filter() {

        // Runs on a Filter worker thread. A null or empty constraint returns every item; otherwise
        // "ars" matches any team whose name, shortName or abbreviation contains "ars", "ARS" or
        // "Ars".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val searchQuery = constraint?.toString()
            // This local shadows the field; the field is assigned only in publishResults.
            val filteredItems =
                    if (searchQuery.isNullOrEmpty()) allItems
                    else allItems.filter {
                        it.data.name.contains(searchQuery, true)
                                || it.data.shortName?.contains(searchQuery, true) == true
                                || it.data.abbreviation?.contains(searchQuery, true) == true
                    }

            return FilterResults().apply {
                values = filteredItems
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the cast fails the result is null, which is handled the same as no matches.
            val items = (results?.values as? List<Selectable<TeamItem>>)

            // With no matches a single disabled placeholder item showing the query text is displayed
            filteredItems = items.takeUnless { it.isNullOrEmpty() }
                    ?: listOf(Selectable(TeamItem("-1", "-1", null, query, query, null, null, null, emptyList()), true, false))
            notifyDataSetChanged()
        }
    }
}
