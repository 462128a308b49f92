/*
 * Gson matches these constants only by exact constant name, as none carries a SerializedName.
 */
package com.welravel.fbscore.domain.entities

enum class FormResult {
    W, D, L
}
