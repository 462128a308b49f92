/*
 * Data class pairing the player taken off with the player brought on in a substitution, where
 * either player may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.SubstitutionDetails

data class ApiSubstitutionDetails(override val playerSubOff: ApiPlayer?,
                                  override val playerSubOn: ApiPlayer?)
    : SubstitutionDetails
