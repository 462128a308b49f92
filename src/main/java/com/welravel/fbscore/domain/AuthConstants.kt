/*
 * Declares an empty singleton object that has no members.
 */
package com.welravel.fbscore.domain

object AuthConstants {
}
