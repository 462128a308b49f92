package com.welravel.fbscore.features.tables

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData

/**
 * Picks the competitions that show a table from the remote config.
 * Mode 0 maps a resource of the config, any other mode maps the config itself.
 * Competitions whose ids are kept in the preferences come first.
 */
class CompetitionFilterLambda(
    private val viewModel: TablesViewModel,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val resource = p1 as Resource<RemoteConfig>
                // The data is mapped with mode 1, which filters and orders the config.
                resource.mapData(CompetitionFilterLambda(viewModel, 1))
            }
            else -> {
                val prefsManager = viewModel.prefsManager
                // A null config, or one with no competitions, gives an empty list.
                val config = p1 as RemoteConfig?
                val competitions = config?.competitions?.filter {
                    val showTable = it.showTable ?: true
                    // A competition is kept only if hidden equals false. A missing showTable
                    // counts as showing the table.
                    it.hidden == false && showTable
                }.orEmpty()
                val preferred = competitions.filter { prefsManager.getFollowedCompetitionIds().contains(it.id) }
                val others = competitions.filter { !prefsManager.getFollowedCompetitionIds().contains(it.id) }
                // Both groups keep the config order. For example, config [A, B, C] with preferred
                // ids {C} gives [C, A, B].
                preferred + others
            }
        }
    }
}
