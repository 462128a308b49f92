/*
 * Immutable value holding an id, a name and a checked flag, compared by all three.
 */
package com.welravel.fbscore.entities

data class FilterItem(val id: Int, val name: String, val checked: Boolean) {}
