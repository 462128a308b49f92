/*
 * Sealed base for the authentication failures declared in this package.
 */
package com.welravel.fbscore.auth

sealed class AuthException : Exception()
