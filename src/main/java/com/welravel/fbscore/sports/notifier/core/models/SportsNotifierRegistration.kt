/*
 * Builds notification registrations for a team or a fixture in football, rugby or cricket. Each
 * registration is keyed by a tag that joins a sport prefix to the id. Team registrations set only
 * teamId and may leave expiry unset. Fixture registrations set only fixtureId and must be given an
 * expiry date.
 */
package com.welravel.fbscore.sports.notifier.core.models

import java.util.Date

/**
 * The factory functions set exactly one of fixtureId or teamId and leave the other null.
 */
data class SportsNotifierRegistration(
    val tag: String,
    val expiryDate: Date?,
    val fixtureId: String? = null,
    val teamId: String? = null
) {
    companion object {

        /**
         * For example, teamId "42" gives the tag "f-subscribed-opta-42". When no expiry is passed,
         * expiryDate defaults to null.
         */
        fun fromFootballTeam(teamId: String, expiryDate: Date? = null): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "f-subscribed-opta-$teamId",
                expiryDate = expiryDate,
                teamId = teamId
            )
        }

        /**
         * For example, fixtureId "7" gives the tag "f-opta-7". Unlike team registrations, the Date
         * type is non-null, so an expiry is always supplied.
         */
        fun fromFootballFixture(fixtureId: String, expiryDate: Date): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "f-opta-$fixtureId",
                expiryDate = expiryDate,
                fixtureId = fixtureId
            )
        }

        /**
         * Team tags contain "subscribed" and fixture tags do not. So a team and a fixture with the
         * same id still get different tags, such as "ru-subscribed-opta-5" and "ru-opta-5".
         */
        fun fromRugbyTeam(teamId: String, expiryDate: Date? = null): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "ru-subscribed-opta-$teamId",
                expiryDate = expiryDate,
                teamId = teamId
            )
        }

        fun fromRugbyFixture(fixtureId: String, expiryDate: Date): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "ru-opta-$fixtureId",
                expiryDate = expiryDate,
                fixtureId = fixtureId
            )
        }

        fun fromCricketTeam(teamId: String, expiryDate: Date? = null): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "c-subscribed-opta-$teamId",
                expiryDate = expiryDate,
                teamId = teamId
            )
        }

        /**
         * Cricket uses the "c-" prefix, so "3" gives "c-opta-3".
         */
        fun fromCricketFixture(fixtureId: String, expiryDate: Date): SportsNotifierRegistration {
            return SportsNotifierRegistration(
                tag = "c-opta-$fixtureId",
                expiryDate = expiryDate,
                fixtureId = fixtureId
            )
        }
    }
}
