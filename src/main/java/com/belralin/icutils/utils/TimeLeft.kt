/*
 * Holds a duration split into days, hours, minutes and seconds, each defaulting to zero.
 */
package com.belralin.icutils.utils

data class TimeLeft(val days : Int = 0, val hours : Int = 0, val minutes: Int = 0, val seconds : Int = 0)
