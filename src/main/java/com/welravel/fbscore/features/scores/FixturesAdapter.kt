/*
 * Renders a scores list that mixes competition headers, fixtures, ad rows and dividers. Each Item
 * carries a diff key and a layout id, and the layout id is also its view type. onCreateViewHolder
 * picks a holder from that id, and onBindViewHolder fills it according to the Item subtype. The
 * background differ matches rows by key and treats equal hash codes as unchanged contents.
 */
package com.welravel.fbscore.features.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.DividerViewHolder
import com.welravel.fbscore.common.viewholders.FixtureViewHolder
import com.welravel.fbscore.common.viewholders.MpuAdViewHolder
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.databinding.LayoutFixtureItemBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.SectionHeaderItem
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Diffs run on a single background thread shared by all instances of this adapter.
 */
class FixturesAdapter : ListAdapter<FixturesAdapter.Item, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()

        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Keys come from the header's section id, the fixture id, the ad id, or a
                // divider's own key.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                // For the data-class items, hashCode covers every constructor property, including
                // a Fixture's handlers and lambda. Divider is a plain class, so its hash is per
                // instance.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Dividers have no branch because their holder needs no data.
        if (item is Item.Fixture) {
            (holder as FixtureViewHolder).binding.fixtureView.bind(
                item.fixture,
                { item.onClick(item.fixture) },
                true,
                item.starClickAction,
                { item.super6ClickAction() },
                null
            )
        } else if (item is Item.CompetitionHeader) {
            (holder as SectionHeaderViewHolder).bind(item.selectable)
        } else if (item is Item.Ad) {
            (holder as MpuAdViewHolder).setAd(item.item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than these four throws UnsupportedOperationException.
        return when (viewType) {
            // Must stay equal to the literal that CompetitionHeader passes as its viewType, or
            // header rows will reach the throwing branch.
            2131558560 -> {
                SectionHeaderViewHolder.create(parent, viewType)
            }
            // The fixture holder also receives the view type.
            R.layout.layout_fixture_item -> {
                FixtureViewHolder(
                    LayoutFixtureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    viewType
                )
            }
            R.layout.layout_divider -> {
                return DividerViewHolder.create(parent, viewType)
            }
            R.layout.layout_mpu_ad -> {
                return MpuAdViewHolder.create(parent, viewType)
            }
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    /**
     * Sealed, so onBindViewHolder's checks and onCreateViewHolder's ids cover a closed set of row
     * kinds.
     */
    sealed class Item(val key: String, @LayoutRes val viewType: Int) {
        /**
         * The cast throws if the selectable's data is not a SectionHeaderItem.
         */
        data class CompetitionHeader(val selectable: Selectable<*>) :
            Item((selectable.data as SectionHeaderItem).id, 2131558560)

        /**
         * Keyed by the fixture id as text, so a fixture whose score or handlers change keeps its
         * row.
         */
        data class Fixture(
            val fixture: FixtureItem,
            val onClick: ScoresFragmentHandler,
            val starClickAction: ScoresFragmentHandler,
            val super6ClickAction: () -> Any?
        ) : Item(fixture.id.toString(), R.layout.layout_fixture_item)

        data class Ad(val item: AdItem) : Item(item.id, R.layout.layout_mpu_ad)

        /**
         * A plain class, so equality and hashing are by identity.
         */
        class Divider(key: String, @LayoutRes viewType: Int) : Item(key, viewType) {
            companion object {
                /**
                 * The key is made once, on first use of the companion. Reusing DIVIDER therefore
                 * gives the same key and hash in every list.
                 */
                val DIVIDER = Divider(UUID.randomUUID().toString(), R.layout.layout_divider)
            }
        }
    }
}
