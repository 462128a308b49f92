/*
 * Handles a click by kind: kind 0 selects today's date on the target DatePickerView, and any other
 * kind invokes the target ScoresFragmentAction.
 */
package com.welravel.fbscore.features.scores

import android.view.View
import java.time.LocalDate

class ScoresClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val date = LocalDate.now()
                (target as DatePickerView).selectDate(date, true)
            }
            else -> (target as ScoresFragmentAction).invoke()
        }
    }
}
