/*
 * Pairs a home and an away form match for one row; either side may be absent.
 */
package com.welravel.fbscore.entities

import androidx.annotation.DrawableRes

data class FormRowItem(
    val homeMatchFormItem: FormMatchItem?,
    val awayMatchFormItem: FormMatchItem?,
    @DrawableRes val verticalLineColor: Int
) {
    /**
     * A missing side prints as "null", so only a home match 12 gives "12|null".
     */
    val id: String = "${homeMatchFormItem?.matchId}|${awayMatchFormItem?.matchId}"
}
