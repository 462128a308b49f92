/*
 * Shows one match fixture as a ConstraintLayout that inflates layout_fixture into itself. bind
 * takes a FixtureItem, builds the spoken content description, then fills the status, time, teams,
 * star, scores, extra info and broadcaster. Crest and broadcaster images use the alternate URL,
 * when one exists, only if the theme attribute string equals the light_theme string.
 * updateStarDescription must run again whenever star.isSelected changes.
 */
package com.welravel.fbscore.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutFixtureBinding
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.entities.BroadcasterItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.utils.getFormattedString
import com.welravel.fbscore.utils.getThemeAttributeString
import com.welravel.fbscore.utils.setAccessibilityActionWord
import com.belralin.icutils.utils.formatDateString
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

class FixtureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned in init only after inflate has attached the layout's children, since binding looks
     * them up inside this view; it is public so callers can reach the child views.
     */
    val binding: LayoutFixtureBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_fixture, this)
        binding = LayoutFixtureBinding.bind(this)
    }

    private fun setAwayTeam(item: FixtureItem) {
        val name = binding.awayTeamName
        val root = binding.root
        // Prefers the short name and falls back to the full name; a null score clears the score
        // text.
        name.text = item.awayShortName ?: item.awayName
        val score = binding.awayTeamScore
        score.text = item.awayScore?.toString()
        // The light theme uses the alternate crest when present and otherwise the normal one; any
        // other theme always uses the normal crest.
        val teamAltCrestUrl = if (root.context.getThemeAttributeString() == root.context.getString(R.string.light_theme)) {
            item.awayAltCrestUrl ?: item.awayCrestUrl
        } else {
            item.awayCrestUrl
        }
        binding.awayTeamCrest.loadImage(
            teamAltCrestUrl,
            ImagePlaceholder.Resource(R.drawable.ic_crest_placeholder)
        )
    }

    private fun setBroadcaster(item: BroadcasterItem?) {
        val root = binding.root

        val logo = binding.broadcasterLogo
        val url = if (root.context.getThemeAttributeString() == root.context.getString(R.string.light_theme)) {
            item?.altImageUrl ?: item?.imageUrl
        } else {
            item?.imageUrl
        }

        logo.loadImage(url, ImagePlaceholder.None)
        // Hidden when there is no broadcaster, and the content description is then cleared too.
        logo.setVisible(item != null, false)
        logo.contentDescription = item?.name
    }

    private fun setExtraInfo(item: StringResourceItem?) {
        val extraInfo = binding.extraInfo
        extraInfo.setVisible(item != null, false)
        extraInfo.text = item?.getFormattedString(extraInfo.context)
    }

    private fun setHomeTeam(item: FixtureItem) {
        val root = binding.root

        val name = binding.homeTeamName
        name.text = item.homeShortName ?: item.homeName
        val score = binding.homeTeamScore
        score.text = item.homeScore?.toString()
        val teamAltCrestUrl = if (root.context.getThemeAttributeString() == root.context.getString(R.string.light_theme)) {
            item.homeAltCrestUrl ?: item.homeCrestUrl
        } else {
            item.homeCrestUrl
        }

        binding.homeTeamCrest.loadImage(
            teamAltCrestUrl,
            ImagePlaceholder.Resource(R.drawable.ic_crest_placeholder)
        )
    }

    private fun setStatusText(status: FixtureItem.Status?) {
        val statusText = binding.matchStatusText
        // A null status or status text leaves the label empty, and bind later uses that to hide
        // it.
        statusText.text = status?.text?.let {
            it.getFormattedString(context)
        }
    }

    private fun setTime(s: String?) {
        // A null date gives empty strings for both labels. The time label uses only the hour
        // pattern, while the date label adds weekday, month and day on a second line.
        val formattedTime = s?.formatDateString("h.mma") ?: ""
        val formattedDate = s?.formatDateString("h.mma\nE MMM d") ?: ""
        val time = binding.fixtureTime
        time.text = formattedTime
        val date = binding.fixtureDate
        date.text = formattedDate
    }

    fun bind(
        fixtureItem: FixtureItem,
        onClick: ((FixtureItem) -> Unit)?,
        clickable: Boolean,
        onStarClicked: (FixtureItem) -> Unit,
        onSuper6Clicked: () -> Unit,
        animationDisabled: Boolean?
    ) {
        // Only clickable fixtures get a listener that forwards this item, and onClick may itself
        // be null. Other fixtures lose their background drawable.
        if (clickable) binding.background.setOnClickListener { onClick?.invoke(fixtureItem) }

        if (!clickable) binding.background.background = null

        val star = binding.star
        with(star) {
            setOnClickListener { onStarClicked(fixtureItem) }
            binding.super6.setOnClickListener { onSuper6Clicked() }
            binding.super6.setAccessibilityActionWord("play")
        }

        // Set up accessibility
        val statusText = fixtureItem.status?.contentDescription?.let { it.getFormattedString(context) }.orEmpty()
        // A missing status description or extra info becomes empty, so both parts always appear in
        // remainder, joined by a comma.
        val extraInfo = fixtureItem.extraInfo?.let { it.getFormattedString(context) }.orEmpty()
        val remainder = "$statusText, $extraInfo"

        val isLive = fixtureItem.matchStatus == MatchStatus.LIVE
        val isResult = fixtureItem.matchStatus == MatchStatus.RESULT

        // The time is spoken only for fixtures that are neither live nor finished and that have a
        // date.
        val time = if (isLive || isResult || fixtureItem.date == null) ""
        else fixtureItem.date?.formatDateString("h.mma")

        val home = fixtureItem.homeName
        val homeScore = fixtureItem.homeScore?.toString().orEmpty()
        val away = fixtureItem.awayName
        val awayScore = fixtureItem.awayScore?.toString().orEmpty()

        // Uses the full team names, unlike the visible labels. With home A on 2, away B on 1, a
        // result and no status or extra info, this reads "A 2 B 1, , , , ".
        binding.root.contentDescription = "$home $homeScore $away $awayScore, $time, , $remainder"

        setStatusText(fixtureItem.status)
        setTime(fixtureItem.date)
        setHomeTeam(fixtureItem)
        setAwayTeam(fixtureItem)
        // The second argument is true unless animationDisabled is exactly true, so null counts as
        // animations enabled.
        star.setVisible(fixtureItem.shouldShowStar, animationDisabled != true)
        star.isSelected = fixtureItem.isStarred
        updateStarDescription()

        // Any status other than LIVE or RESULT, including null, counts as a future event and shows
        // the time instead of the scores.
        val isFutureEvent = fixtureItem.matchStatus != MatchStatus.LIVE &&
                fixtureItem.matchStatus != MatchStatus.RESULT

        val fixtureTime = binding.fixtureTime
        val matchStatusText = binding.matchStatusText

        fixtureTime.setVisible(isFutureEvent, false)
        binding.fixtureDate.setVisible(false, false)
        binding.scoreGroup.setVisible(!isFutureEvent, false)
        binding.homeTeamScore.isActivated = fixtureItem.matchStatus == MatchStatus.RESULT
        binding.awayTeamScore.isActivated = fixtureItem.matchStatus == MatchStatus.RESULT
        // Reads the text written by setStatusText above, so that call must stay before this line.
        // The status label gives way to the Super 6 button whenever that button is shown.
        val hasStatusText = !fixtureItem.shouldShowSuper6 && matchStatusText.text.isNotEmpty()
        matchStatusText.setVisible(hasStatusText, false)
        binding.super6.setVisible(fixtureItem.shouldShowSuper6, false)

        setExtraInfo(fixtureItem.extraInfo)
        setBroadcaster(fixtureItem.broadcaster)
        updateStarDescription()
    }

    /**
     * Picks the star's description and its accessibility action word from its selected state. bind
     * calls it again at the end, after the rest of the binding is done.
     */
    fun updateStarDescription() = with(binding) {
        star.contentDescription = star.context.getString(if (star.isSelected) R.string.starred else R.string.not_starred)
        val userInstruction = star.context.getString(if (star.isSelected)
            R.string.talkback_follow_tap_to_unfollow else R.string.talkback_follow_tap_to_follow
        )
        star.setAccessibilityActionWord(userInstruction)
    }
}
