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

    /** ScoresFragmentHandler kind 0 once the fragment is set up; a picked date reloads the day. */
    var onDateSelected: (LocalDate) -> Unit = {}

    /** The renderer scrolls the strip to the selected date once, on the first render. */
    var isFirstRender = true

    val binding = LayoutDatePickerViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_date_picker_view, this)
    )

    // A tapped date is selected (DateOrFixtureFunction kind 0); focus moving past the week ahead
    // sends accessibility focus to the focus view (ScoresFragmentAction's last kind).
    val dateAdapter = DatePickerAdapter(
        clickAction = DateOrFixtureFunction(this, 0),
        onSelectionCleared = ScoresFragmentAction(this, 8)
    )

    private val layoutManager = SliderLayoutManager(context).apply {
        orientation = RecyclerView.HORIZONTAL

        listener = DatePickerSliderListener(context, this@DatePickerView)
    }

    init {
        binding.dateRecyclerView.layoutManager = layoutManager
        binding.dateRecyclerView.adapter = dateAdapter
        // Today, and the forward button that the renderer enables while another day is shown,
        // both bring the strip back to today (ScoresClickListener kind 0).
        binding.todayButton.setOnClickListener(ScoresClickListener(this, 0))
        binding.forwardButton.setOnClickListener(ScoresClickListener(this, 0))
    }

    /** Selects date as a user's pick: the strip scrolls to it and the date is handed on. */
    fun selectDate(date: LocalDate, fromUser: Boolean) = scrollToDate(date, fromUser)

    fun scrollToDate(date: LocalDate, fromUser: Boolean = true) {
        // Not found gives -1, and scrolling is skipped.
        dateAdapter.currentList.indexOfFirst { it.data == date }.also { position ->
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
            if(fromUser && abs(direction) <= 20) {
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
            // A user's pick (a tapped date, Today, a calendar day) is handed on at once, not only
            // when the slider settles; the settle then hands the same date, which is ignored.
            if (fromUser) onDateSelected(date)
        }
    }
}
