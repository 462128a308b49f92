/*
 * Navigation event that carries a string resource ID for a web URL.
 */
package com.welravel.fbscore.utils

import androidx.annotation.StringRes

data class WebEvent(@StringRes val url: Int) : MainNavigationEvent()
