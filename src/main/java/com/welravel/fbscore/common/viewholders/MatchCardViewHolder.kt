/*
 * Fills a match card binding from a fixture card item: status and footer texts, theme-dependent
 * crests, team names, per-player goal and sent-off lines, scores, broadcaster logo and a play
 * button. bind is the only public method and calls the private companion helpers, which turn match
 * descriptions and player event lists into text. Besides visible text it sets content descriptions
 * on divider and spacer views that read out status, teams, scores and scorers. The class is not a
 * RecyclerView.ViewHolder; it only holds the binding handed to it.
 */
package com.welravel.fbscore.common.viewholders

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutMatchCardBinding
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.utils.getFormattedString
import com.welravel.fbscore.utils.getThemeAttributeString
import com.welravel.fbscore.utils.setAccessibilityActionWord
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

class MatchCardViewHolder(
    val binding: LayoutMatchCardBinding,
) {
    fun bind(
        item: FixtureCardItem,
        onClick: () -> Unit,
    ) {
        with(binding) {
            with(footerText) {
                // The footer is enabled only when the status formats to a non-empty string,
                // activated only for results, and hidden when the status is null.
                val formattedString = item.status?.text?.getFormattedString(context)
                text = formattedString
                isEnabled = !formattedString.isNullOrEmpty()
                isActivated = item.matchStatus == MatchStatus.RESULT
                setVisible(item.status != null, false)
            }

            with(detailText) {
                setVisible(item.matchFooter != null, false)
                text = item.matchFooter?.getFormattedString(context)
            }

            extraText.text = describeMatch(root.context, item.matchDescription)

            // On any theme whose attribute string differs from the light theme name the main crest
            // is used; on the light theme the alternate crest wins, falling back to the main one
            // when it is null.
            val homeCrestUrl =
                if (badgeImage.context.getThemeAttributeString() != root.context.getString(R.string.theme_light)) {
                    item.homeCrestUrl
                } else {
                    item.homeAltCrestUrl ?: item.homeCrestUrl
                }

            loadImage(
                view = badgeImage,
                path = homeCrestUrl,
                placeholder = ImagePlaceholder.Resource(R.drawable.ic_default_club_crest),
            )
            dateText.text = item.homeShortName ?: item.homeName
            venueText.text = formatPlayerEvents(root.context, item.homePlayerEvents)

            val awayCrestUrl =
                if (badgeImage.context.getThemeAttributeString() != root.context.getString(R.string.theme_light)) {
                    item.awayCrestUrl
                } else {
                    item.awayAltCrestUrl ?: item.awayCrestUrl
                }

            loadImage(
                view = logoImage,
                path = awayCrestUrl,
                placeholder = ImagePlaceholder.Resource(R.drawable.ic_default_club_crest),
            )
            statusText.text = item.awayShortName ?: item.awayName
            awayScoreText.text = formatPlayerEvents(root.context, item.awayPlayerEvents)

            // timeText carries the home score and homeScoreText the away score; each shows only
            // when the match is neither a fixture nor postponed and that score is non-null.
            timeText.setVisible(
                item.matchStatus != MatchStatus.FIXTURE &&
                    item.matchStatus != MatchStatus.POSTPONED &&
                    item.homeScore != null,
                false,
            )
            timeText.isActivated = item.matchStatus == MatchStatus.RESULT
            timeText.text = item.homeScore

            homeScoreText.setVisible(
                item.matchStatus != MatchStatus.FIXTURE &&
                    item.matchStatus != MatchStatus.POSTPONED &&
                    item.awayScore != null,
                false,
            )
            homeScoreText.isActivated = item.matchStatus == MatchStatus.RESULT
            homeScoreText.text = item.awayScore

            // With no broadcaster both choices are null and crestImage is hidden just below.
            val broadcasterLogoUrl =
                if (root.context.getThemeAttributeString() != root.context.getString(R.string.theme_light)) {
                    item.broadcaster?.imageUrl
                } else {
                    item.broadcaster?.altImageUrl ?: item.broadcaster?.imageUrl
                }

            loadImage(
                view = crestImage,
                path = broadcasterLogoUrl,
                placeholder = ImagePlaceholder.None,
            )
            crestImage.setVisible(item.broadcaster != null, false)
            crestImage.contentDescription = item.broadcaster?.name

            shareButton.setVisible(item.shouldShowSuper6, false)
            shareButton.setOnClickListener { onClick() }

            val context = root.context

            // Scores enter the spoken descriptions only for live or result matches, while the
            // visible scores above appear for any status other than fixture or postponed.
            val showScores =
                (
                    item.matchStatus == MatchStatus.LIVE ||
                    item.matchStatus == MatchStatus.RESULT
                )

            val statusString =
                item.status?.contentDescription?.getFormattedString(context)
                    ?: ""
            val circleContentDescription = describeMatch(context, item.matchDescription)

            // A null match description leaves the status and a trailing separator, e.g. status
            // "FT" gives "FT, ".
            rightDivider.contentDescription =
                statusString + ", " + (circleContentDescription ?: "")

            // E.g. a live match with homeName "Rovers", homeScore "2" and no player events gives
            // "Rovers 2, "; for a fixture the score is dropped, giving "Rovers , ".
            val safeHomeScore = (if (showScores) item.homeScore else null) ?: ""
            bottomDivider.contentDescription =
                item.homeName + " " +
                safeHomeScore + ", " +
                formatPlayerNames(context, item.homePlayerEvents)

            val safeAwayScore = (if (showScores) item.awayScore else null) ?: ""
            topSpacer.contentDescription =
                item.awayName + " " +
                safeAwayScore + ", " +
                formatPlayerNames(context, item.awayPlayerEvents)

            leftDivider.contentDescription =
                statusString + ", " +
                 item.homeName + " " + safeHomeScore +
                 ", " +
                 item.awayName + " " + safeAwayScore

            shareButton.setAccessibilityActionWord("play")
        }
    }

    companion object {
        /**
         * Normal gives the time (the resource if present, else the plain string), a comma and a
         * line break, then competition, round and stadium, each skipped when null; SingleState
         * formats its one resource; null or any other subtype gives null. E.g. time "15:00",
         * competition "League", no round, stadium "Park" gives "15:00," newline "League, Park".
         */
        private fun describeMatch(
            context: Context,
            description: FixtureCardItem.MatchDescription?
        ): String? {
            return when (description) {
                is FixtureCardItem.MatchDescription.Normal -> {
                    buildString {
                        val timeDescription = description.timeDescriptionStringResourceItem?.getFormattedString(context) ?: description.timeDescriptionString
                        append("$timeDescription,")
                        append(System.lineSeparator())
                        val competitionDescription = description.competitionDescription
                        competitionDescription?.let { append("$competitionDescription, ") }
                        val roundDescription = description.roundDescription
                        roundDescription?.let { append("$roundDescription, ") }
                        val stadiumDescription = description.stadiumDescription
                        stadiumDescription?.let { append(stadiumDescription) }
                    }
                }
                is FixtureCardItem.MatchDescription.SingleState -> {
                    description.stringResource.getFormattedString(context)
                }
                else -> null
            }
        }

        /**
         * Each player becomes "name (goals)" with the joined goal texts trimmed as a whole; a
         * sent-off player then gets a comma if there were goals, two spaces, a space and the
         * sent-off time, e.g. "Smith (12',  [icon] 80')".
         */
        private fun formatPlayerEvents(
            context: Context,
            playerEvents: List<FixtureCardItem.PlayerEvents>,
        ): SpannableStringBuilder {
            val goalText = " " + context.getString(R.string.label_goals_1)
            val sentOffText = " " + context.getString(R.string.label_sent_off_1)
            return SpannableStringBuilder().apply {
                playerEvents.forEachIndexed { index, event ->
                    append(event.name)
                    append(" (")
                    append(event.goals.joinToString(", ") { it.withGoalText(goalText, sentOffText) }.trim())

                    if (event.sentOff != null) {
                        if (event.goals.isNotEmpty()) {
                            append(",")
                        }
                        append("  ")

                        // The span covers only the last appended space, so the sent-off drawable
                        // is drawn in place of that character; exclusive bounds keep later appends
                        // outside it.
                        setSpan(
                            ImageSpan(context, R.drawable.ic_veo_sent_off_small),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )

                        append(" ")
                        append(event.sentOff.time)
                    }

                    append(")")

                    // A separator follows every player but the last.
                    if (playerEvents.size > index + 1) {
                        append(", ")
                    }
                }
            }
        }

        /**
         * The spoken form of the same list, using the second set of labels with
         * PlayerNameFormatter as the joinToString transform; an empty list gives an empty string.
         */
        private fun formatPlayerNames(
            context: Context,
            scorers: List<FixtureCardItem.PlayerEvents>,
        ): String {
            val goalText = " " + context.getString(R.string.label_goals_2)
            val sentOffText = " " + context.getString(R.string.label_sent_off_2)
            return scorers.joinToString(", ", transform = PlayerNameFormatter(context, goalText, sentOffText))
        }
    }
}
