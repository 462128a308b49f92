package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The content of a stat badge: the count (when above 1) at 11sp, then the icon. */
@Composable
fun LineupsPlayerNumberContent(number: Int?, color: Color, painter: Painter) {
    Row {
        // The count (goals or own goals) is only shown when it is greater than 1; a single one shows the icon alone
        if (number != null && number > 1) {
            // The number is drawn at 11sp with 4dp start padding, before the icon.
            Text(number.toString(), Modifier.padding(start = 4.dp), color = color, fontSize = 11.sp,
                fontWeight = FontWeight.Bold, fontFamily = fontFamily)
        }
        // The icon is always drawn, with 1dp padding on every side, whether or not a number is
        // shown.
        Icon(painter, null, Modifier.padding(1.dp), tint = Color.Unspecified)
    }
}
