/*
 * Another stateless AuthException subtype, carrying no message or cause.
 */
package com.welravel.fbscore.auth

class VerificationFailedException : AuthException()
