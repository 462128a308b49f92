package com.welravel.fbscore.data.api.entities

/**
 * Extends Throwable, not Exception, and carries an already parsed AuthError for callers to branch
 * on.
 */
class AuthLoginException(val errorCode: AuthError) : Throwable()
