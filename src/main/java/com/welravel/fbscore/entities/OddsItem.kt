/*
 * One odds cell: display text, an accessibility description and an optional betslip link.
 */
package com.welravel.fbscore.entities

data class OddsItem(
    val text: StringResourceItem,
    val contentDescription: StringResourceItem,
    val betslipUrl: String?
)
