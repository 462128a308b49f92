/*
 * A no-argument function that returns the table fragment's parent fragment for kind 0 and its view
 * model factory for kind 1. For any other kind it takes a MatchTableViewState and returns the flat
 * TableAdapter item list for the match's standings. TableViewStateHandler builds a kind-2
 * instance, runs it through singleOnIoObserveOnMain and submits the resulting list to the adapter.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.TableGroupItem

class MatchTableSupplier(
    private val target: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> (target as com.welravel.fbscore.features.match.detail.table.MatchTableFragment).requireParentFragment()
            1 -> (target as com.welravel.fbscore.features.match.detail.table.MatchTableFragment).viewModelFactory
            // Builds the table adapter items, highlighting the rows of both teams in the match.
            else -> (target as MatchTableViewModel.MatchTableViewState).let { state ->
                with(com.welravel.fbscore.features.match.detail.table.MatchTableFragment.Companion) {
                    // A missing resource or missing data gives an empty list, and then nothing is
                    // added at all, not even the competition header.
                    val tableItems = (state.groupItems?.data as List<TableGroupItem>? ?: listOf())
                    // A null competition name still yields a section header, with empty text.
                    val competitionName = state.competitionName.orEmpty()
                    val awayTeamId = state.awayTeamId
                    val homeTeamId = state.homeTeamId
                    ArrayList<com.welravel.fbscore.features.tables.TableAdapter.Item>().apply {
                        // Item order is: one section header, then per group an optional group
                        // header and a column header, then a divider before every row.
                        if (tableItems.isNotEmpty()) {
                            add(com.welravel.fbscore.features.tables.TableAdapter.Item.TableSectionHeaderItem(com.welravel.fbscore.entities.SectionHeaderItem(competitionName)))
                            when {
                                // With several groups, each gets its own selectable group header.
                                // With exactly one group, that header is left out. For example, 2
                                // groups of 4 teams give 1 + 2×(2 + 4×2) = 21 items, while a
                                // single group of 4 gives 1 + 1 + 8 = 10.
                                tableItems.size > 1 ->
                                    tableItems.forEach { group ->
                                        add(
                                            com.welravel.fbscore.features.tables.TableAdapter.Item.TableGroupHeaderItem(
                                                Selectable(
                                                    com.welravel.fbscore.entities.SectionHeaderItem(group.name),
                                                    true
                                                )
                                            )
                                        )
                                        add(com.welravel.fbscore.features.tables.TableAdapter.Item.TableHeaderItem.header)

                                        group.rowItems.forEach { row ->
                                            add(com.welravel.fbscore.features.tables.TableAdapter.Item.TableDividerItem.divider)
                                            // isSelected is set on a copy of the row. It is true
                                            // when the row's team id equals the match's home or
                                            // away team id, so at most the two playing teams are
                                            // highlighted.
                                            add(
                                                com.welravel.fbscore.features.tables.TableAdapter.Item.RowItem(
                                                    row.copy(
                                                        isSelected = row.teamId == homeTeamId || row.teamId == awayTeamId
                                                    )
                                                )
                                            )

                                        }
                                    }
                                else -> {
                                    add(com.welravel.fbscore.features.tables.TableAdapter.Item.TableHeaderItem.header)
                                    // This branch is only reached when the list holds exactly one
                                    // group, so first() cannot throw here.
                                    tableItems.first().rowItems.forEach { row ->
                                        add(com.welravel.fbscore.features.tables.TableAdapter.Item.TableDividerItem.divider)
                                        add(
                                            com.welravel.fbscore.features.tables.TableAdapter.Item.RowItem(
                                                row.copy(
                                                    isSelected = row.teamId == homeTeamId || row.teamId == awayTeamId
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

}
