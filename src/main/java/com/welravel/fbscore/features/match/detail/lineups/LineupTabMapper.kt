/*
 * Turns a match's lineup data into at most two team tabs of adapter rows, home first, then away.
 * buildTab runs once per team. Only when the formation string is recognised does it add a
 * formation row and a pitch row. It then always adds starters, a substitute header with the
 * substitutes, an optional manager section and a closing key section.
 */
package com.welravel.fbscore.features.match.detail.lineups

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.LineupsHeaderItem
import com.welravel.fbscore.entities.LineupsPlayerItem
import com.welravel.fbscore.entities.MatchLineupsItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.entities.TeamLineupsItem

object LineupTabMapper : Mapper<MatchLineupsItem, List<LineupsTab>>() {

    /**
     * The cast widens each element to the base Item type, so the resulting ArrayList can be passed
     * to addAll on the Item list.
     */
    private fun ArrayList<LineupsPlayerItem>.toPlayerItems() =
        map { MatchLineupsAdapter.Item.PlayerItem(it) as MatchLineupsAdapter.Item }
            .toCollection(ArrayList())

    fun buildTab(teamLineupsItem: TeamLineupsItem, isHome: Boolean): LineupsTab? {
        // A team with no players yields null, and map then drops it, so that side gets no tab.
        if (teamLineupsItem.players.isEmpty()) {
            return null
        }

        val name = teamLineupsItem.name
        val items = ArrayList<MatchLineupsAdapter.Item>()

        // Both filters keep the original player order, so starters and substitutes are listed in
        // the order the data supplies.
        val startingPlayers = teamLineupsItem.players.filterNotTo(ArrayList()) { it.isSubstitute }
        val subsPlayers = teamLineupsItem.players.filterTo(ArrayList()) { it.isSubstitute }

        // The match is exact and case-sensitive, so "4-4-2", a null formation or any unlisted
        // string gives null.
        val lineupsFormation = when (teamLineupsItem.formation) {
            "442" -> LineupsFormation.FourFourTwo.instance
            "4411" -> LineupsFormation.FourFourOneOne.instance
            "4312" -> LineupsFormation.FourThreeOneTwo.instance
            "433" -> LineupsFormation.FourThreeThree.instance
            "4321" -> LineupsFormation.FourThreeTwoOne.instance
            "343d" -> LineupsFormation.ThreeFourThreeD.instance
            "4222" -> LineupsFormation.FourTwoTwoTwo.instance
            "532" -> LineupsFormation.FiveThreeTwo.instance
            "4141" -> LineupsFormation.FourOneFourOne.instance
            "451" -> LineupsFormation.FourFiveOne.instance
            "3511" -> LineupsFormation.ThreeFiveOneOne.instance
            "4231" -> LineupsFormation.FourTwoThreeOne.instance
            "352" -> LineupsFormation.ThreeFiveTwo.instance
            "4132" -> LineupsFormation.FourOneThreeTwo.instance
            "3421" -> LineupsFormation.ThreeFourTwoOne.instance
            "541" -> LineupsFormation.FiveFourOne.instance
            "41212" -> LineupsFormation.FourOneTwoOneTwo.instance
            "3331" -> LineupsFormation.ThreeThreeThreeOne.instance
            "4240" -> LineupsFormation.FourTwoFourZero.instance
            "3412" -> LineupsFormation.ThreeFourOneTwo.instance
            "3142" -> LineupsFormation.ThreeOneFourTwo.instance
            "3241" -> LineupsFormation.ThreeTwoFourOne.instance
            "343" -> LineupsFormation.ThreeFourThree.instance
            else -> null
        }

        // With no recognised formation, both the formation row and the pitch are skipped, but the
        // player lists below are still built. Because the formation here matched a case above, the
        // empty-string fallback is never reached.
        lineupsFormation?.let { formation ->
            items.add(
                MatchLineupsAdapter.Item.FormationItem(
                    teamLineupsItem.imageUrl,
                    teamLineupsItem.name,
                    teamLineupsItem.formation ?: ""
                )
            )

            items.add(
                MatchLineupsAdapter.Item.PitchItem(
                    startingPlayers,
                    formation,
                    isHome
                )
            )
        }

        items.addAll(startingPlayers.toPlayerItems())

        // This header is added even when there are no substitutes.
        items.add(
            MatchLineupsAdapter.Item.HeaderItem(
                LineupsHeaderItem.fromResources(R.string.player_type_substitute)
            )
        )

        items.addAll(subsPlayers.toPlayerItems())

        teamLineupsItem.manager?.let { manager ->
            items.add(
                MatchLineupsAdapter.Item.HeaderItem(
                    LineupsHeaderItem.fromResources(R.string.player_type_manager)
                )
            )

            items.add(
                MatchLineupsAdapter.Item.PlayerItem(
                    LineupsPlayerItem.getManagerItem(manager)
                )
            )
        }

        // The key header and key row always close the list, after the optional manager section.
        items.add(
            MatchLineupsAdapter.Item.KeyHeaderItem(
                SectionHeaderItem(StringResourceItem(R.string.match_incident_key))
            )
        )

        items.add(MatchLineupsAdapter.Item.KeyItem)

        return LineupsTab(
            name,
            items
        )
    }

    override fun map(item: MatchLineupsItem): List<LineupsTab> {
        // A match where neither team has players gives an empty list.
        return listOfNotNull(
            buildTab(item.homeTeam, true),
            buildTab(item.awayTeam, false)
        )
    }
}
