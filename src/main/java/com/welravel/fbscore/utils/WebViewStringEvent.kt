/*
 * Navigation event subtype that declares no fields or overrides of its own.
 */
package com.welravel.fbscore.utils

class WebViewStringEvent : MainNavigationEvent()
