/*
 * Converts standings data into table groups whose rows hold display-ready strings for a league
 * table. Each group is mapped independently by toTableGroupItem, which the list method calls once
 * per group, in the original order.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.entities.StandingsGroup
import com.welravel.fbscore.entities.TableGroupItem
import com.welravel.fbscore.entities.TableRowItem

object TableMapper {

    /**
     * A null standingsData, or null groups, gives null rather than an empty list.
     */
    fun toTableGroupItems(standingsData: StandingsData?): ArrayList<TableGroupItem>? {
        return standingsData?.groups?.map { standingsGroup ->
            toTableGroupItem(standingsGroup)
        } as ArrayList?
    }

    /**
     * A null group name becomes an empty string. The team column uses shortName, then name, then
     * abbreviation. Goal difference is goalsFor minus goalsAgainst, e.g. 30 and 12 give "18", and
     * 10 and 14 give "-4".
     */
    fun toTableGroupItem(standingsGroup: StandingsGroup): TableGroupItem {
        return TableGroupItem(
            name = standingsGroup.name ?: "",
            rowItems = standingsGroup.teams.map { standingsTeam ->
            TableRowItem(
                teamId = standingsTeam.teamId,
                position = standingsTeam.position,
                crestUrl = standingsTeam.imageUrl,
                team = standingsTeam.shortName ?: standingsTeam.name ?: standingsTeam.abbreviation,
                abbreviation = standingsTeam.abbreviation,
                played = standingsTeam.played.toString(),
                wins = standingsTeam.won.toString(),
                draws = standingsTeam.drawn.toString(),
                losses = standingsTeam.lost.toString(),
                gd = (standingsTeam.goalsFor - standingsTeam.goalsAgainst).toString(),
                points = standingsTeam.points.toString()
            )
        })
    }
}
