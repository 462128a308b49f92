/*
 * Throwable subclass with no message or cause, distinguished solely by its type.
 */
package com.welravel.fbscore.utils

class UnknownBridgeWidgetException : Throwable()
