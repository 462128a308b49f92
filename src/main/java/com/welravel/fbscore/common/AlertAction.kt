/*
 * Pairs a string resource id with a callback to run.
 */
package com.welravel.fbscore.common

import androidx.annotation.StringRes

private data class AlertAction(
	@StringRes val textId: Int,
	val action: () -> Unit,
)
