package com.welravel.fbscore.features.tables

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.TableGroupItem

/**
 * Callbacks of the table screen, chosen by [mode]:
 * - 0: submits a list to the [TableAdapter] held in [target]
 * - 1: toggles the selection of the table group with the given name in the [TableFragment] held in [target]
 * - 2: publishes a resource to the [TableViewModel] held in [target]
 * - otherwise: tells whether a [CompetitionItem] has the competition id held in [target]
 */
class TableEventLambda(
    private val target: Any?,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return when (mode) {
            0 -> {
                val adapter = target as TableAdapter
                val list = item as List<TableAdapter.Item>
                adapter.submitList(list)
                Unit
            }
            1 -> {
                val fragment = target as TableFragment
                val groupName = item as String
                // The toggle is announced for accessibility before the state changes.
                fragment.binding.recyclerView.announceForAccessibility(
                    fragment.resources.getString(R.string.table_group_toggled_announcement, groupName)
                )
                val viewState = fragment.viewModel.viewState
                // When no groups are loaded, the toggle changes nothing.
                val groups = viewState.value!!.resource?.data
                if (groups != null) {
                    val items = groups.toMutableList()
                    // This throws NoSuchElementException if no group has this name. Every item's
                    // data must be a TableGroupItem.
                    val selectable = items.first { (it.data as TableGroupItem).name == groupName }
                    // The selection flips on a copy in a new list, so the published list differs
                    // from the old one.
                    items[items.indexOf(selectable)] = selectable.copy(selected = !selectable.selected)
                    viewState.setValue(
                        viewState.value!!.copy(
                            resource = viewState.value!!.resource?.copy(data = items.toList())
                        )
                    )
                }
                Unit
            }
            2 -> {
                val viewModel = target as TableViewModel
                val resource = item as Resource<List<Selectable<TableGroupItem>>?>
                val viewState = viewModel.viewState
                // This assumes the view state already holds a value, otherwise !! throws.
                viewState.setValue(viewState.value!!.copy(resource = resource))
                Unit
            }
            else -> {
                val selectedCompetitionId = this.target as Int?
                val competition = item as CompetitionItem
                val itemId = competition.id
                (selectedCompetitionId != null && itemId == selectedCompetitionId)
            }
        }
    }

}
