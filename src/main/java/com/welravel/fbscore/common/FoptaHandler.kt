/*
 * Declares an empty class with no members or behavior.
 */
package com.welravel.fbscore.common

class FoptaHandler {

}
