package com.welravel.fbscore.features.scores

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutDatePickerViewBinding
import com.welravel.fbscore.utils.SliderLayoutManager
import java.time.LocalDate
import kotlin.math.abs

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    var onDateSelected: ScoresFragmentHandler? = null

    private val binding = LayoutDatePickerViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_date_picker_view, this)
    )

    private val adapter = DatePickerAdapter(
        clickAction = { onDateClicked(it) },
        onSelectionCleared = { onClearDateClicked() }
    )

    private val layoutManager = SliderLayoutManager(context).apply {
        orientation = RecyclerView.HORIZONTAL

        listener = object : SliderLayoutManager.OnItemSelectedListener {}
    }

    private var initialized = true

    private fun onDateClicked(date: LocalDate) {
        onDateSelected?.invoke(date)
    }

    /**
     * Null tells the handler the date selection was cleared.
     */
    private fun onClearDateClicked() {
        onDateSelected?.invoke(null)
    }

    fun scrollToDate(date: LocalDate, smooth: Boolean = true) {
        // Not found gives -1, and scrolling is skipped.
        adapter.currentList.indexOfFirst { it.data == date }.also { position ->
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
            // Example: items 10 to 14 fully visible give a centre of 12.
            val centerVisible = (firstVisible + lastVisible) / 2
            val direction = centerVisible - position

            // Up to 20 items away, a plain smooth scroll is used; non-smooth calls still animate
            // the last few items.
            if(smooth && abs(direction) <= 20) {
                binding.recycler.smoothScrollToPosition(position)
            } else {
                // Jump close to the target first, then animate the last few items
                val to = position - if (direction < 1) -2 else 2
                binding.recycler.scrollToPosition(to)

                // Posted so the smooth scroll starts after the jump has been laid out.
                binding.recycler.post {
                    binding.recycler.smoothScrollToPosition(position)
                }
            }
        }
    }
}
