/*
 * Holds the rendered form of an editorial body as a required EditorialHtml.
 */
package com.welravel.fbscore.domain.entities

interface EditorialBody {
    val rendered: EditorialHtml
}
