/*
 * Builds the My Team screen's view state each time one of four upstream resources emits. Form,
 * team news, team videos and the domestic table arrive as untyped arguments and are cast back to
 * their resource types. The current match pair, all team matches, remote config and team come from
 * the MyTeamExtras captured at construction. Each screen section is derived separately and then
 * copied over the view model's current state with status DEFAULT: the header, news, videos, a
 * three-row table slice, the next fixtures and latest results, the domestic league link and the
 * team advert. The view model uses an instance as the combiner of an RxJava combineLatest, so
 * apply runs on every emission and needs viewModel.viewStateValue to be non-null.
 */
package com.welravel.fbscore.features.team

import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.Optional
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.hasAnyWithStatus
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.entities.DomesticLeagueItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.features.match.master.MatchUtils
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.mappers.FixtureItemMapper
import com.welravel.fbscore.mappers.MatchCardItemMapper
import com.welravel.fbscore.mappers.NewsItemMapper
import com.welravel.fbscore.mappers.TableMapper
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.isVideoOriginated
import com.belralin.icutils.utils.parseToEpochMillis
import io.reactivex.functions.Function4

/**
 * teamId matches config teams, form entries and the home or away side, while the table slice
 * rereads the favourite team id from prefs instead.
 */
internal class TeamStateCombiner(
    private val viewModel: TeamViewModel,
    private val extras: TeamViewModel.MyTeamExtras,
    private val teamId: String
) : Function4<Any, Any, Any, Any, TeamViewModel.ViewState> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(
        form: Any,
        teamNews: Any,
        teamVideos: Any,
        teamTable: Any
    ): TeamViewModel.ViewState {
        // Function4 fixes every argument to Any, so these casts restore the types; erasure means
        // only the Resource class is checked, so the source order in combineLatest must stay form,
        // news, videos, table.
        form as Resource<Map<String, List<Form>>?>
        teamNews as Resource<List<Editorial>>
        teamVideos as Resource<List<Editorial>>
        teamTable as Resource<Optional<StandingsData>?>

        val prefsManager = viewModel.prefsManager

        // A new mapper is built on every call, so each emission maps extras.teamMatches afresh
        // into the FixtureItems that both the fixtures and results sections filter.
        val fixtureItemMapper: Mapper<Match, FixtureItem> = FixtureItemMapper(prefsManager, emptyList())
        val teamMatches = fixtureItemMapper.mapResourceList(extras.teamMatches)
        val currentViewState = viewModel.viewStateValue
        // Every combined emission moves the screen to DEFAULT, the only status in which
        // hasNoContent and isLoadFailed can return true.
        val newStatus = TeamViewModel.MyTeamViewStatus.DEFAULT
        val teamConfigResource = extras.remoteConfig
        val currentMatchData = extras.currentMatchPair
        val teamConfig = teamConfigResource.data
        val currentTeamPair = currentMatchData.data
        val currentTeamFixture = currentTeamPair?.first
        val nextTeamFixture = currentTeamPair?.second
        val config = teamConfig
        // Null when the config has no data or lists no team with this id, which leaves the header
        // crest null.
        val configTeam = config?.teams?.firstOrNull {
            teamId == it.id
        }
        val configCompetition =
            config?.competitions?.firstOrNull {
                // With no current fixture this compares each competition id against null.
                it.id == currentTeamFixture?.competitionId
            }
        val formData = form.data
        val formTeamEntity = when {
            // Home side when its id equals teamId, otherwise the away side, and null when there is
            // no current fixture; e.g. home id "12" with teamId "12" picks the home team.
            currentTeamFixture?.homeTeam?.id == teamId ->
                currentTeamFixture?.homeTeam
            else ->
                currentTeamFixture?.awayTeam
        }
        val formTeamName = formTeamEntity?.shortName ?: ""
        // The short name is preferred, with the full name as fallback; both missing gives null.
        val competitionShortName = configCompetition?.shortName ?: configCompetition?.name
        // Form is keyed by team id; a missing entry gives an empty icon list, and the icons keep
        // the form's order.
        val list = formData?.get(teamId) ?: listOf()
        val resultsList =
            list
                .map {
                    MatchUtils.getFormResultIcon(it.result)
                }
        val fixture =
            if (currentTeamFixture != null) {
                MatchCardItemMapper.buildFixtureCardItem(
                    currentTeamFixture,
                    nextTeamFixture,
                    competitionShortName
                )
            } else {
                null
            }
        val clubCrest = configTeam?.images?.monoUrl
        // Only config, current match and form gate the header; news, videos, table and matches do
        // not.
        val isLoading =
            hasAnyWithStatus(
                ResourceStatus.LOADING,
                teamConfigResource,
                currentMatchData,
                form
            )
        // True only when both the current match and form resources are ERROR.
        val allRequiredError = arrayOf(
            currentMatchData,
            form
        ).all {
            it.status == ResourceStatus.ERROR
        }
        // The error branch is reached only while the config is still loading, because both other
        // resources being ERROR means neither is LOADING; with nothing loading the header comes
        // from mapping currentMatchData.
        val newHeaderItemData = when {
            !isLoading ->
                currentMatchData.mapData {
                    MyTeamHeaderItem(
                        clubCrest,
                        formTeamName,
                        resultsList,
                        fixture
                    )
                }
            // The error is the current match's error, or form's when that is null.
            allRequiredError ->
                Resource<MyTeamHeaderItem>(
                    ResourceStatus.ERROR,
                    null,
                    currentMatchData.error ?: form.error
                )
            else ->
                Resource.loading<MyTeamHeaderItem>(null)
        }
        val savedTeamNews = NewsItemMapper.mapResourceList(teamNews)
        // Videos are built only when credentials, content and video platforms are all present,
        // otherwise the data is an empty list.
        val teamVideoResource =
            teamVideos.mapData { contents ->
                val configVideo = extras.remoteConfig.data
                val credentials = configVideo?.credentials
                val mediaAdTags = configVideo?.mediaAdTags
                val videoPlatforms = configVideo?.videoPlatforms
                val prefsHelper = viewModel.oldPrefsHelper
                if (credentials != null && contents != null && videoPlatforms != null) {
                    contents
                        .filter {
                            // At most twelve video-originated items are kept, the same count the
                            // view model requests from the news basket.
                            it.isVideoOriginated()
                        }.take(12)
                        .map {
                            // Login, vendor consent, GDPR applicability and the TC string are read
                            // again for each item passed to the mapper.
                            VideoMapper.fromEditorial(
                                it,
                                viewModel.auth.isLoggedIn(),
                                credentials.brightcove,
                                credentials.brightcovePLClips,
                                videoPlatforms,
                                mediaAdTags,
                                viewModel.prefsManager.isGoogleVendorAccepted(),
                                prefsHelper.getGdprApplies(),
                                prefsHelper.getTcString()
                            )
                        }
                } else {
                    emptyList()
                }
            }
        val tableRowItemsResource = teamTable.mapData { _ ->
            val favouriteTeamId = viewModel.prefsManager.getFavouriteTeamId()
            // The row data comes from the combined table resource itself
            val selectedTeamData = teamTable.data?.value
            val tableRowItems =
                TableMapper.toTableGroupItems(selectedTeamData)
                    ?.firstOrNull()
                    ?.rowItems ?: emptyList()
            // The favourite id from prefs is searched for; -1 (not in the first table group, or no
            // table) yields an empty slice.
            val selectedTeamPosition = tableRowItems.indexOfFirst { it.teamId == favouriteTeamId }
            when {
                selectedTeamPosition == -1 ->
                    emptyList()
                else -> {
                    val selectedTeamRow = tableRowItems[selectedTeamPosition]
                    // The row is flagged before slicing so the returned slice contains the
                    // highlighted row.
                    selectedTeamRow.isSelected = true
                    // Show the selected team with its neighbours, at most three rows
                    when {
                        // With 20 rows, position 0 gives rows 0–2, position 19 gives rows 17–19,
                        // and position 7 gives subList(6, 9), i.e. rows 6–8; with fewer than three
                        // rows, take and takeLast return what exists.
                        selectedTeamPosition == 0 ->
                            tableRowItems.take(3)
                        selectedTeamPosition == tableRowItems.size - 1 ->
                            tableRowItems.takeLast(3)
                        else ->
                            tableRowItems.subList(
                                selectedTeamPosition - 1,
                                selectedTeamPosition + 2
                            )
                    }
                }
            }
        }

        // Upcoming items are LIVE matches and FIXTUREs with a date, sorted by parsed date with the
        // earliest first, and at most three are kept.
        val fixturesResourceData = teamMatches.mapData {
            it
                ?.filter { matchItem ->
                    matchItem.matchStatus == MatchStatus.LIVE ||
                        (
                            matchItem.matchStatus == MatchStatus.FIXTURE &&
                                matchItem.date != null
                            )
                }
                ?.sortedBy { matchItem ->
                    parseToEpochMillis(matchItem.date!!)
                }
                ?.take(3)
                ?: emptyList()
        }
        // Past items are RESULTs with a date, newest first, capped at three.
        val resultsResourceData = teamMatches.mapData {
            it
                ?.filter { matchItem ->
                    matchItem.matchStatus == MatchStatus.RESULT &&
                        matchItem.date != null
                }
                ?.sortedByDescending { matchItem ->
                    parseToEpochMillis(matchItem.date!!)
                }
                ?.take(3)
                ?: emptyList()
        }

        // The domestic league comes from the team resource and is matched to a config competition
        // by its competitionId.
        val initialTeamData = extras.team.data
        val teamDomesticLeague = initialTeamData?.domesticLeague

        val remoteConfig = teamConfigResource.data
        val domesticCompetition =
            remoteConfig?.competitions?.firstOrNull {
                it.id == teamDomesticLeague?.competitionId
            }
        // The link exists only when both the team's league and the config competition are found;
        // the label falls back from short name to name to an empty string.
        val domesticLeague =
            if (domesticCompetition != null && teamDomesticLeague != null) {
                DomesticLeagueItem(
                    domesticCompetition.shortName
                        ?: domesticCompetition.name ?: "",
                    teamDomesticLeague.competitionId
                )
            } else {
                null
            }
        // The first advert whose feature is TEAM is mapped, and adConfig is null when there is
        // none.
        val newAdConfig =
            teamConfigResource.data
                ?.adverts
                ?.firstOrNull {
                    it.feature == AdvertFeature.TEAM
                }
                ?.let { AdConfigItemMapper().map(it) }
        // Every ViewState field is set here, so nothing from the previous state survives; the view
        // model posts the result in its onNext.
        return currentViewState.copy(
            teamStatus = newStatus,
            teamId = teamId,
            headerItemResource = newHeaderItemData,
            teamNewsResource = savedTeamNews,
            teamVideoResource = teamVideoResource,
            tableRowItemsResource = tableRowItemsResource,
            fixturesResource = fixturesResourceData,
            resultsResource = resultsResourceData,
            domesticLeague = domesticLeague,
            adConfig = newAdConfig
        )
    }
}
