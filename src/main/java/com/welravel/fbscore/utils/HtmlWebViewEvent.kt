/*
 * Data-free main navigation event; as a plain class, instances compare by identity.
 */
package com.welravel.fbscore.utils

class HtmlWebViewEvent : MainNavigationEvent()
