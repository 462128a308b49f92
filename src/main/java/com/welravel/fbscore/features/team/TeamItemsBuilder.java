/*
 * Acts as a two-mode Kotlin Function0 for the team screen. Kind 0 passes a domestic league's
 * competition id to a click handler; any other kind turns a TeamViewModel.ViewState into the flat
 * list of adapter items. Building goes through five sections in fixed order: news, videos, table,
 * fixtures and results. Each section is assembled in its own list and appended whole, and is
 * either filled from data, filled with placeholders while loading, or left out. Handlers are built
 * from the fragment once per call and shared by the items that use them, and the table header icon
 * embeds a kind-0 instance.
 */
package com.welravel.fbscore.features.team;

import com.welravel.fbscore.R;
import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.domain.utils.ResourceKt;
import com.welravel.fbscore.entities.DomesticLeagueItem;
import com.welravel.fbscore.entities.FixtureItem;
import com.welravel.fbscore.entities.HeaderIconItem;
import com.welravel.fbscore.entities.NewsItem;
import com.welravel.fbscore.entities.SectionHeaderItem;
import com.welravel.fbscore.entities.StringResourceItem;
import com.welravel.fbscore.entities.TableRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 forwards a league's competition id to a callback; any other kind builds the team adapter items.
 */
public final class TeamItemsBuilder implements Function0 {
  public final int kind;

  /**
   * Holds the click handler for kind 0 and the view state otherwise; second holds the
   * DomesticLeagueItem for kind 0 and the TeamFragment otherwise.
   */
  public final Object first;

  public final Object second;

  public TeamItemsBuilder(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ((TeamClickHandler) first).invoke(((DomesticLeagueItem) second).getCompetitionId());
        return Unit.INSTANCE;
      }
      default: {
        TeamViewModel.ViewState state = (TeamViewModel.ViewState) first;
        TeamFragment fragment = (TeamFragment) second;
        Resource news = state.getTeamNewsResource();
        Resource table = state.getTableRowItemsResource();
        Resource fixtures = state.getFixturesResource();
        Resource results = state.getResultsResource();
        Resource videos = state.getTeamVideoResource();
        DomesticLeagueItem domesticLeague = state.getDomesticLeague();
        // Each handler and action is constructed with the fragment and a distinct number. Every
        // one is created once per build and shared by all items that use it; fixtures and results
        // use the same three.
        TeamClickHandler onNewsClick = new TeamClickHandler(fragment, 0);
        TeamFragmentAction onMoreNewsClick = new TeamFragmentAction(fragment, 3);
        TeamClickHandler onFixtureClick = new TeamClickHandler(fragment, 1);
        TeamFragmentAction onFixtureExtraClick = new TeamFragmentAction(fragment, 4);
        TeamFragmentAction onAllFixturesClick = new TeamFragmentAction(fragment, 5);
        TeamFragmentAction onAllResultsClick = new TeamFragmentAction(fragment, 6);
        TeamClickHandler onTableClick = new TeamClickHandler(fragment, 2);
        TeamClickHandler onVideoClick = new TeamClickHandler(fragment, 3);
        ArrayList list = new ArrayList<>();

        List newsItems = news != null ? (List) news.getData() : null;
        ArrayList newsSection = new ArrayList<>();
        // Data takes priority over loading: a non-empty list is shown even when the resource also
        // reports loading. An empty list that is not loading drops the news section entirely.
        if (newsItems != null && !newsItems.isEmpty()) {
          newsSection.add(new TeamAdapter.Item.Header.Initial(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_news), null, null)));
          // collectionSizeOrDefault only presizes the list, using the real size for collections
          // and 10 otherwise.
          ArrayList newsRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsItems, 10));
          for (NewsItem item : (List<NewsItem>) newsItems) {
            newsRows.add(new TeamAdapter.Item.NewsWide(item, onNewsClick));
          }
          newsSection.addAll(newsRows);
          // The lambda wraps the action so the button gets a callback that returns Unit.
          newsSection.add(new TeamAdapter.Item.Button(R.string.team_button_more_news, () -> { onMoreNewsClick.invoke(); return Unit.INSTANCE; }));
        } else if (ResourceKt.isLoading(news)) {
          newsSection.add(new TeamAdapter.Item.Header.Initial(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_news), null, null)));
          // Three placeholder cards stand in while loading; the count is fixed and not tied to the
          // eventual data size.
          for (int i = 0; i < 3; i++) {
            newsSection.add(TeamAdapter.Item.WideNewsLoading.INSTANCE);
          }
        }
        list.addAll(newsSection);

        List videoItems = videos != null ? (List) videos.getData() : null;
        ArrayList videoSection = new ArrayList<>();
        // Unlike the other sections, videos appear when loading or when data exists. While
        // loading, the real carousel item is shown with an empty list instead of separate
        // placeholders, and a loading resource that already has data passes that data on.
        if (ResourceKt.isLoading(videos) || (videoItems != null && !videoItems.isEmpty())) {
          videoSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_videos), null, null)));
          videoSection.add(new TeamAdapter.Item.VideoCarousel(
              videoItems == null ? EmptyList.INSTANCE : videoItems, onVideoClick));
        }
        list.addAll(videoSection);

        List tableRows = table != null ? (List) table.getData() : null;
        ArrayList tableSection = new ArrayList<>();
        TeamAdapter.Item.Divider divider = TeamAdapter.Item.Divider.INSTANCE;
        TeamAdapter.Item.TableHeader tableHeader = TeamAdapter.Item.TableHeader.INSTANCE;
        // The table needs both rows and a domestic league, because the header uses the league's
        // name and its open icon's action. Rows without a league fall through to the loading
        // check, and if that fails too, nothing is shown.
        if (tableRows != null && !tableRows.isEmpty() && domesticLeague != null) {
          // The icon's action is a kind-0 builder, so tapping it hands the league's competition id
          // to onTableClick.
          tableSection.add(new TeamAdapter.Item.Header.Default(new SectionHeaderItem(domesticLeague.getName(),
              new HeaderIconItem(R.drawable.ic_open_table, new TeamItemsBuilder(0, onTableClick, domesticLeague), R.string.team_table_open_content_description),
              null)));
          tableSection.add(tableHeader);
          for (TableRowItem item : (List<TableRowItem>) tableRows) {
            // Each row follows a divider, so 20 rows give a section header, the table header and
            // 40 more items.
            tableSection.add(divider);
            tableSection.add(new TeamAdapter.Item.TableRow(item));
          }
        } else if (ResourceKt.isLoading(table)) {
          tableSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_table_loading_header), null, null)));
          tableSection.add(tableHeader);
          // Three divider-plus-placeholder pairs mimic a short table while the rows load.
          for (int i = 0; i < 3; i++) {
            tableSection.add(divider);
            tableSection.add(TeamAdapter.Item.TableRowLoading.INSTANCE);
          }
        }
        list.addAll(tableSection);

        List fixtureItems = fixtures != null ? (List) fixtures.getData() : null;
        ArrayList fixtureSection = new ArrayList<>();
        TeamAdapter.Item.FixtureLoading fixtureLoading = TeamAdapter.Item.FixtureLoading.INSTANCE;
        if (fixtureItems != null && !fixtureItems.isEmpty()) {
          fixtureSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_fixtures), null, null)));
          for (FixtureItem item : (List<FixtureItem>) fixtureItems) {
            // Each fixture is followed by a divider, and the trailing one is removed below. For
            // example, 3 fixtures give header, fixture, divider, fixture, divider, fixture,
            // button.
            fixtureSection.add(new TeamAdapter.Item.Fixture(item, onFixtureClick, onFixtureExtraClick));
            fixtureSection.add(divider);
          }
          // No divider after the last fixture
          fixtureSection.remove(fixtureSection.size() - 1);
          fixtureSection.add(new TeamAdapter.Item.Button(R.string.team_button_all_fixtures, () -> { onAllFixturesClick.invoke(); return Unit.INSTANCE; }));
        } else if (ResourceKt.isLoading(fixtures)) {
          fixtureSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_fixtures), null, null)));
          for (int i = 0; i < 3; i++) {
            fixtureSection.add(fixtureLoading);
            fixtureSection.add(divider);
          }
          // The trailing divider is trimmed from the placeholders too, leaving five items after
          // the header; no button is added while loading.
          fixtureSection.remove(fixtureSection.size() - 1);
        }
        list.addAll(fixtureSection);

        // Results follow the fixtures pattern exactly, with their own header and an all-results
        // button, and they reuse the same fixture loading item and click handlers.
        List resultItems = results != null ? (List) results.getData() : null;
        ArrayList resultSection = new ArrayList<>();
        if (resultItems != null && !resultItems.isEmpty()) {
          resultSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_results), null, null)));
          for (FixtureItem item : (List<FixtureItem>) resultItems) {
            resultSection.add(new TeamAdapter.Item.Fixture(item, onFixtureClick, onFixtureExtraClick));
            resultSection.add(divider);
          }
          resultSection.remove(resultSection.size() - 1);
          resultSection.add(new TeamAdapter.Item.Button(R.string.team_button_all_results, () -> { onAllResultsClick.invoke(); return Unit.INSTANCE; }));
        } else if (ResourceKt.isLoading(results)) {
          resultSection.add(new TeamAdapter.Item.Header.Default(
              new SectionHeaderItem(new StringResourceItem(R.string.team_section_results), null, null)));
          for (int i = 0; i < 3; i++) {
            resultSection.add(fixtureLoading);
            resultSection.add(divider);
          }
          resultSection.remove(resultSection.size() - 1);
        }
        list.addAll(resultSection);
        // Sections with neither data nor loading add nothing, so when every resource is empty and
        // idle the returned list is empty.
        return list;
      }
    }
  }
}
