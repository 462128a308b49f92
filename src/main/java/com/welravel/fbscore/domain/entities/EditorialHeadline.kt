/*
 * Four headline variants, any of which may be null.
 */
package com.welravel.fbscore.domain.entities

interface EditorialHeadline {
    val index: String?
    val long: String?
    val mobile: String?
    val canonical: String?
}
