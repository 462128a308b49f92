package com.welravel.fbscore.features.scores

import android.content.Context
import com.welravel.fbscore.utils.SliderLayoutManager

/**
 * The date strip's slider listener: when a scroll settles, SliderLayoutManager ticks a haptic
 * through context and hands the date at the centred position of view's list to view.onDateSelected.
 */
class DatePickerSliderListener(
    val context: Context,
    val view: DatePickerView
) : SliderLayoutManager.OnItemSelectedListener
