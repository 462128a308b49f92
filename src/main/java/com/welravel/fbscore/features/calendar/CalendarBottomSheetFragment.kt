/*
 * Shows a month calendar inside a bottom sheet, and when a day is tapped it passes that date to
 * the injected ScoresFragmentHandler and dismisses the sheet. The arguments supply a
 * CalendarExtras with the scrollable month range and the starting date, which onViewCreated copies
 * into CalendarViewModel. The day and month-header binders read the view model's selectedDate and
 * selectedMonth each time they bind. Injection in onAttach has to run before onViewCreated,
 * because the view-model factory and the handler are lateinit.
 */
package com.welravel.fbscore.features.calendar

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentCalendarBottomSheetBinding
import com.welravel.fbscore.features.scores.ScoresFragmentHandler
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belralin.icutils.utils.ordinalSuffix
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject

class CalendarBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Created lazily on first access, so the factory injected in onAttach is already set by the
     * time onViewCreated uses viewModel.
     */
    private val viewModel by viewModels<CalendarViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Called with the date of the tapped day, from DayViewContainer's click listener.
     */
    @Inject
    lateinit var onDateSelected: ScoresFragmentHandler

    /**
     * Set explicitly in onCreateView from the binding inflated with the themed inflater.
     */
    private var binding: FragmentCalendarBottomSheetBinding by fragmentViewBinding(FragmentCalendarBottomSheetBinding::bind)

    /**
     * Fills the injected fields through the application's component. This must happen before
     * viewModel or onDateSelected is touched.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An optional theme resource from the arguments. When it is absent or not an Int, style is
        // null and is passed on as null.
        val style = arguments?.get("STYLE_KEY") as? Int
        val clonedInflater = inflater.cloneWithThemeOverlay(themeResId = style)
        // Inflated with no parent, so the root is returned unattached for the dialog to place.
        val view = FragmentCalendarBottomSheetBinding.inflate(clonedInflater, null, false)
        this.binding = view
        return view.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val helper = CalendarHelper()

        // The extras are required, and a missing ARG_CALENDAR_EXTRA makes requireNotNull throw
        // IllegalArgumentException.
        val arguments = requireNotNull(this.arguments?.getParcelable<CalendarExtras>("ARG_CALENDAR_EXTRA"))

        // Every onViewCreated resets the view model from the arguments, so the shown month always
        // starts at the selected date's month.
        viewModel.run {
            selectedDate = arguments.selectedDate
            selectedMonth = arguments.selectedDate.yearMonth
        }

        val selectedMonth = viewModel.selectedMonth
        val startMonth = arguments.startYearMonth

        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // Rotate the week so that it begins on the locale's first day
        val originalDaysOfWeek = DayOfWeek.values()
        val daysOfWeek = if (firstDayOfWeek == DayOfWeek.MONDAY) {
            originalDaysOfWeek
        } else {
            // For example, with SUNDAY first, i is 6, so the result is SUNDAY followed by MONDAY
            // through SATURDAY.
            val i = originalDaysOfWeek.indexOf(firstDayOfWeek)
            originalDaysOfWeek.sliceArray(i..originalDaysOfWeek.lastIndex) + originalDaysOfWeek.sliceArray(0 until i)
        }


        // Week header
        binding.calendarView.run{
           // Turns off item animation, so notifyCalendarChanged redraws the cells without
           // animating them.
           itemAnimator = null
            monthHeaderBinder = object : MonthHeaderFooterBinder<CalendarHelper.MonthViewContainer> {
                override fun create(view: View) = CalendarHelper.MonthViewContainer(view)
                override fun bind(container: CalendarHelper.MonthViewContainer, month: CalendarMonth) {
                    // The tag marks a header whose labels are already written, so each container
                    // fills its week row only once. Each label is the first letter of a DayOfWeek
                    // constant name, in the rotated order, and the row is expected to hold one
                    // TextView per weekday.
                    if (container.weekRow.tag == null) {
                        container.weekRow.tag = month.yearMonth

                        container.weekRow.children.forEachIndexed { index, view ->
                            (view as TextView).text = daysOfWeek[index].name
                                .first()
                                .toString()
                        }
                    }
                }
            }

            // Day cell
            dayBinder = object : MonthDayBinder<CalendarHelper.DayViewContainer> {
                // DayViewContainer is an inner class, which is why the helper instance created at
                // the top of onViewCreated is needed.
                override fun create(view: View) = helper.DayViewContainer(view)
                override fun bind(container: CalendarHelper.DayViewContainer, data: CalendarDay) {
                    // Stored so the container's click listener knows which date the cell currently
                    // shows.
                    container.day = data
                    val textView = container.dayText

                    val isInSelectedMonth =
                        data.date.monthValue == viewModel.selectedMonth.monthValue

                    textView.run {
                        // Days outside the visible month are dimmed using the float read from the
                        // example_4_day_alpha dimension resource.
                        val dayAlpha: Float = if (isInSelectedMonth)
                            1f
                        else TypedValue().run {
                            resources.getValue(R.dimen.example_4_day_alpha, this, true)
                            float
                        }

                        alpha = dayAlpha

                        text = data.date.dayOfMonth.toString()

                        // The text reads as the weekday, the day with its ordinal suffix, then the
                        // day's own month and year.
                        contentDescription =
                            "${
                                data.date.dayOfWeek.getDisplayName(
                                    TextStyle.FULL,
                                    Locale.getDefault()
                                )
                            }, ${data.date.dayOfMonth}${
                                ordinalSuffix(
                                    data.date.dayOfMonth
                                )
                            }, ${
                                data.date.month.getDisplayName(
                                    TextStyle.FULL,
                                    Locale.getDefault()
                                )
                            }, ${data.date.year}."

                        // Only the day equal to the view model's selectedDate is marked selected.
                        isSelected = data.date == viewModel.selectedDate
                    }

                }

            }

            // The whole calendar is rebound after selectedMonth changes, so dimming follows the
            // visible month.
            monthScrollListener = { month ->
                viewModel.selectedMonth = month.yearMonth
                notifyCalendarChanged()
            }

            // setup fixes the scrollable range from startYearMonth to endYearMonth and the first
            // day of the week. The scroll to the selected month comes after it, once that range
            // exists.
            setup(
                startMonth,
                arguments.endYearMonth,
                firstDayOfWeek
            )
            binding.calendarView.scrollToMonth(selectedMonth)
        }

        //Click listeners
        binding.calendarView.run{
            binding.previousIcon.setOnClickListener {
                // If no month is visible, the tap does nothing. Otherwise the calendar scrolls one
                // month back from the first visible month.
                findFirstVisibleMonth()?.let { month ->
                    scrollToMonth(month.yearMonth.minusMonths(1))
                }
            }

            // This icon moves the calendar one month forward from the first visible month.
            binding.closeIcon.setOnClickListener {
                findFirstVisibleMonth()?.let { month ->
                    scrollToMonth(month.yearMonth.plusMonths(1))
                }
            }


            // Makes today the selected date and scrolls to it. Each cell reads selectedDate again
            // the next time it is bound.
            binding.headerIcon.setOnClickListener {
                viewModel.selectedDate = LocalDate.now()
                binding.calendarView.scrollToDate(LocalDate.now())
            }
        }

        // Posted so it runs after layout, when root.height has been measured. The sheet's parent
        // FrameLayout is then sized to that height, the peek height is set to match, and the sheet
        // opens fully expanded. A parent that is not a FrameLayout makes the !! throw.
        binding.rootLayout.post {
            val root = binding.rootLayout
            val bottomSheet = root.parent as? FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheet.layoutParams?.height = root.height
            bottomSheetBehavior.peekHeight = root.height
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Holds the view containers that the calendar binders create for month headers and day cells.
     */
    private class CalendarHelper {

        // Month header
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val weekRow: LinearLayout = view.findViewById(R.id.week_row)
        }

        // Day
        inner class DayViewContainer(view: View) : ViewContainer(view) {

            lateinit var day: CalendarDay
            val dayText: TextView = view.findViewById(R.id.day_text)

            init {

                // Tapping a day hands its date to the Scores date strip, then closes the sheet.
                view.setOnClickListener {
                    // Finds the owning fragment through the view hierarchy, so the container keeps
                    // no fragment reference of its own.
                    val fragment = view.findFragment<CalendarBottomSheetFragment>()
                    fragment.onDateSelected.invoke(day.date)
                    fragment.dismiss()
                }
            }
        }
    }

    companion object {

    }

}
