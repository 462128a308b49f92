/*
 * Turns the per-sport alert enums for cricket, football and rugby into one sport-neutral alert
 * record that carries a tag, label, description and display order. The converter functions copy
 * each enum entry's fields across unchanged. allAlerts joins the tag lists of all three sports.
 * fromTag looks a tag up across the enums and converts the first entry that matches.
 */
package com.welravel.fbscore.sports.notifier.core.models

data class SportsNotifierAlert(
    val alert: String,
    val label: Int,
    val description: Int?,
    val order: Int
) {
    companion object {
        /**
         * Rebuilt on every access as cricket, then football, then rugby tags. A tag that appears
         * in more than one enum is kept once per enum.
         */
        val allAlerts: List<String>
            get() {
                val alerts = mutableListOf<String>()
                alerts.addAll(getCricketAlerts())
                alerts.addAll(getFootballAlerts())
                alerts.addAll(getRugbyAlerts())
                return alerts.toList()
            }

        fun getCricketAlerts(): List<String> {
            return SportsNotifierCricketAlert.values().map { it.tag }
        }

        fun getFootballAlerts(): List<String> {
            return SportsNotifierFootballAlert.values().map { it.tag }
        }

        fun getRugbyAlerts(): List<String> {
            return SportsNotifierRugbyAlert.values().map { it.tag }
        }

        /**
         * Each field is copied one-to-one; description stays null when the enum entry has none.
         */
        fun fromCricketAlert(alert: SportsNotifierCricketAlert): SportsNotifierAlert {
            return SportsNotifierAlert(
                alert = alert.tag,
                label = alert.label,
                description = alert.description,
                order = alert.order
            )
        }

        fun fromFootballAlert(alert: SportsNotifierFootballAlert): SportsNotifierAlert {
            return SportsNotifierAlert(
                alert = alert.tag,
                label = alert.label,
                description = alert.description,
                order = alert.order
            )
        }

        fun fromRugbyAlert(alert: SportsNotifierRugbyAlert): SportsNotifierAlert {
            return SportsNotifierAlert(
                alert = alert.tag,
                label = alert.label,
                description = alert.description,
                order = alert.order
            )
        }

        // Searches football, then rugby, then cricket alerts for the tag.
        fun fromTag(tag: String): SportsNotifierAlert? {
            // Within one enum, find returns the first entry whose tag matches. A tag shared with
            // rugby or cricket therefore always resolves to the football entry.
            val footballAlert: SportsNotifierAlert? = SportsNotifierFootballAlert.values()
                .find { it.tag == tag }?.let { fromFootballAlert(it) }
            if (footballAlert != null) {
                return footballAlert
            }
            val rugbyAlert: SportsNotifierAlert? = SportsNotifierRugbyAlert.values()
                .find { it.tag == tag }?.let { fromRugbyAlert(it) }
            if (rugbyAlert != null) {
                return rugbyAlert
            }
            val cricketAlert: SportsNotifierAlert? = SportsNotifierCricketAlert.values()
                .find { it.tag == tag }?.let { fromCricketAlert(it) }
            // Null here means no enum had the tag, so the whole lookup returns null.
            return cricketAlert
        }
    }
}
