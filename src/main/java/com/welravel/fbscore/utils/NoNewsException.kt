/*
 * Throwable subclass with no message or cause, identified only by its type.
 */
package com.welravel.fbscore.utils

class NoNewsException : Throwable()
