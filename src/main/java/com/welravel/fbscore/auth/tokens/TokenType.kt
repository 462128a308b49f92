/*
 * Three token kinds; DataStoreTokenStore builds each storage key from the constant's name.
 */
package com.welravel.fbscore.auth.tokens

public enum class TokenType { AUTH_TOKEN, REFRESH_TOKEN, ID_TOKEN }
