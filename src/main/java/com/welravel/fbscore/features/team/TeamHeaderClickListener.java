/*
 * Handles a tap on the team screen's header by opening the match shown in its fixture card. On
 * click it reads the header's FixtureCardItem. Only when that card exists and has a match id does
 * it gather both teams' short names, abbreviations and crest URLs into MatchCardExtras and pass a
 * MatchEvent to the view model's Navigator. If the card or its match id is missing, the tap does
 * nothing.
 */
package com.welravel.fbscore.features.team;

import android.view.View;

import com.welravel.fbscore.entities.FixtureCardItem;
import com.welravel.fbscore.entities.MyTeamHeaderItem;
import com.welravel.fbscore.features.match.master.MatchCardExtras;
import com.welravel.fbscore.features.match.master.MatchCardExtrasTeam;
import com.welravel.fbscore.utils.MatchEvent;
import com.welravel.fbscore.utils.Navigator;

public final class TeamHeaderClickListener implements View.OnClickListener {
  public final TeamFragment fragment;

  public final MyTeamHeaderItem headerItem;

  public TeamHeaderClickListener(TeamFragment fragment, MyTeamHeaderItem headerItem) {
    this.fragment = fragment;
    this.headerItem = headerItem;
  }

  @Override
  public final void onClick(View it) {
    TeamViewModel viewModel = fragment.getViewModel();
    FixtureCardItem fixtureCardItem = headerItem.getFixtureCardItem();
    // A null card and a null match id both skip navigation; the null-safe chain keeps a missing
    // card from throwing.
    if ((fixtureCardItem != null ? fixtureCardItem.getMatchId() : null) != null) {
      Navigator navigator = viewModel.getNavigator();
      // This unboxing cannot meet null because the check above already excluded that case.
      long matchId = fixtureCardItem.getMatchId();
      String homeShortName = fixtureCardItem.getHomeShortName();
      // Missing text fields become empty strings, so MatchCardExtrasTeam never receives null for a
      // name, abbreviation or crest.
      if (homeShortName == null) {
        homeShortName = "";
      }
      String homeAbbreviation = fixtureCardItem.getHomeAbbreviation();
      if (homeAbbreviation == null) {
        homeAbbreviation = "";
      }
      // Prefer the alternative crest, then the regular one
      String homeCrestUrl = fixtureCardItem.getHomeAltCrestUrl();
      if (homeCrestUrl == null) {
        homeCrestUrl = fixtureCardItem.getHomeCrestUrl();
        if (homeCrestUrl == null) {
          homeCrestUrl = "";
        }
      }
      MatchCardExtrasTeam homeTeam = new MatchCardExtrasTeam(homeShortName, homeAbbreviation, homeCrestUrl);
      String awayShortName = fixtureCardItem.getAwayShortName();
      if (awayShortName == null) {
        awayShortName = "";
      }
      String awayAbbreviation = fixtureCardItem.getAwayAbbreviation();
      if (awayAbbreviation == null) {
        awayAbbreviation = "";
      }
      // Same fallback as the home side: the alternative crest first, then the regular crest, then
      // an empty string.
      String awayCrestUrl = fixtureCardItem.getAwayAltCrestUrl();
      if (awayCrestUrl == null) {
        awayCrestUrl = fixtureCardItem.getAwayCrestUrl();
        if (awayCrestUrl == null) {
          awayCrestUrl = "";
        }
      }
      MatchCardExtrasTeam awayTeam = new MatchCardExtrasTeam(awayShortName, awayAbbreviation, awayCrestUrl);
      MatchCardExtras extras = new MatchCardExtras(homeTeam, awayTeam);
      // The event pairs the match id with the extras, home team first and away team second.
      MatchEvent event = new MatchEvent(matchId, extras);
      navigator.navigate(event);
    }
  }
}
