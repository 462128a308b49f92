/*
 * Wraps a required HTML string.
 */
package com.welravel.fbscore.domain.entities

interface EditorialHtml {
    val html: String
}
