package com.kizitonwose.calendar.view

/**
 * MonthHeight determines how the height of a month is measured.
 */
public enum class MonthHeight {
    FollowDaySize,

    Fill,
}
