/*
 * Shows a strip of dates. Each row gets short day and month labels, full-name content
 * descriptions, bold type when selected, and a click that passes its date to clickAction. On each
 * bind, onBindViewHolder also installs an accessibility delegate. That delegate records the
 * focused date in selectedDate, and it calls onSelectionCleared when focus moves forward to a date
 * more than a week after today. List updates go through ListAdapter's background differ, which
 * matches rows by date and redraws a row when its selection flag changes.
 */
package com.welravel.fbscore.features.scores

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.databinding.ItemDatePickerDateBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.belralin.icutils.utils.formatDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executors

/**
 * All adapters share one single-thread executor, so list diffs run off the main thread one at
 * a time.
 */
class DatePickerAdapter(
    private val clickAction: DateOrFixtureFunction,
    private val onSelectionCleared: ScoresFragmentAction
) : ListAdapter<Selectable<LocalDate>, DatePickerAdapter.ItemViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    var selectedDate : LocalDate? = null       //Date of the item that last received accessibility focus.

    /**
     * The holder keeps the adapter's callbacks; onSelectionCleared is nullable here, and a null
     * value makes the delegate skip the call.
     */
    inner class ItemViewHolder(
        val binding: ItemDatePickerDateBinding,
        val clickAction: DateOrFixtureFunction,
        val onSelectionCleared: ScoresFragmentAction?
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = getItem(position)
        val date = item.data

        val thisAdapter = this
        /**
         * Today in the device zone, captured when the row is bound, so a row bound before midnight
         * keeps yesterday's date until it is rebound.
         */
        val t = LocalDate.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
        ViewCompat.setAccessibilityDelegate(
            holder.binding.root,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        // Clears only when focus moves to a later date that is at least 8 days
                        // after today. Example: today is June 1 and selectedDate is June 10.
                        // Focusing June 12 clears, because June 8 is before June 12. Focusing June
                        // 8 just records June 8.
                        if (thisAdapter.selectedDate?.isBefore(date) == true && t.plusDays(7).isBefore(date)) {
                            holder.onSelectionCleared?.invoke()
                            thisAdapter.selectedDate = null
                        }
                        else {
                            thisAdapter.selectedDate = date
                        }
                    }
                    // Called after the tracking step, so the event is still filled in as usual.
                    super.onInitializeAccessibilityEvent(host, event)
                }
            }
        )

        /**
         * Both branches are needed on recycled views: without the NORMAL branch, a row that was
         * once bold would stay bold after its selection is removed.
         */
        fun TextView.formatTypeFace(selected: Boolean) {
            if (selected) {
                setTypeface(typeface, Typeface.BOLD)
            } else {
                typeface = Typeface.create(typeface, Typeface.NORMAL)
            }
        }

        fun formatDates(
            date: LocalDate,
            pattern: String
        ): String {
            // Formats a midnight LocalDateTime built from the date.
            return date.atStartOfDay().formatDateTime(pattern)
        }

        fun ItemViewHolder.onBind(
            item: Selectable<LocalDate>,
            positiveClickAction: DateOrFixtureFunction
        ) {
            val date = item.data

            with(binding) {
                // The short pattern is shown on screen, and the long one is read by screen
                // readers.
                val dayName = formatDates(date, "eee")
                val dayNameDescription = formatDates(date, "eeee")
                dateLabel.formatTypeFace(item.selected)
                dateLabel.text = dayName
                dateLabel.contentDescription = dayNameDescription

                val dayOfMonth = date.dayOfMonth
                val month = formatDates(date, "MMM")
                val monthDescription = formatDates(date, "MMMM")
                dayText.formatTypeFace(item.selected)
                // Shows the day number and the short month, while the description uses the long
                // month pattern.
                dayText.text = "$dayOfMonth $month"
                dayText.contentDescription = "$dayOfMonth $monthDescription"
                // Set again on every bind, so a recycled row reports its current date and not an
                // earlier one.
                root.setOnClickListener {
                    positiveClickAction(date)
                }
            }
        }

        /**
         * Passes the adapter's clickAction; the holder's own clickAction field is not read here.
         */
        holder.onBind(item, clickAction)

    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemDatePickerDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickAction,
            onSelectionCleared
        )
    }

    companion object {
        private val diffExecutor = Executors.newSingleThreadExecutor()

        val diffCallback = object : DiffUtil.ItemCallback<Selectable<LocalDate>>() {
            override fun areItemsTheSame(
                oldItem: Selectable<LocalDate>,
                newItem: Selectable<LocalDate>
            ): Boolean {
                // A row's identity is its date alone, so the same date moves as one row across
                // list updates.
                return oldItem.data == newItem.data
            }

            override fun areContentsTheSame(
                oldItem: Selectable<LocalDate>,
                newItem: Selectable<LocalDate>
            ): Boolean {
                // Comparing selected as well makes a selection change rebind the row and update
                // its typeface.
                return oldItem.data == newItem.data && oldItem.selected == newItem.selected
            }
        }
    }

}
