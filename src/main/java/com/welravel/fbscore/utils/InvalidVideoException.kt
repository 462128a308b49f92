/*
 * Throwable with no message or cause, told apart only by type.
 */
package com.welravel.fbscore.utils

class InvalidVideoException : Throwable()
