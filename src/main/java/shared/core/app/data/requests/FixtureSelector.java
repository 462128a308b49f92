package shared.core.app.data.requests;

import com.welravel.fbscore.data.api.RemoteConfigService;
import com.welravel.fbscore.data.api.entities.ApiConfigCompetition;

import io.reactivex.Scheduler;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.core.app.data.responses.LeagueTablesResponse;

/**
 * Requests of the fixtures list: the leagues that have a table (shown, not hidden, in the remote
 * config), answered on the bus with a {@link LeagueTablesResponse}. A failed request posts
 * nothing.
 */
public class FixtureSelector {

    private final RemoteConfigService service;
    private final Scheduler workScheduler;
    private final Scheduler viewScheduler;

    public FixtureSelector(RemoteConfigService service, Scheduler workScheduler, Scheduler viewScheduler) {
        this.service = service;
        this.workScheduler = workScheduler;
        this.viewScheduler = viewScheduler;
    }

    /** The API key of the config request; none by default. */
    public void requestLeagues(String apiKey) {
        service.getRemoteConfigRx(apiKey == null ? "" : apiKey)
                .subscribeOn(workScheduler)
                .observeOn(viewScheduler)
                .subscribe(config -> {
                    Map<String, String> leagues = new LinkedHashMap<>();
                    if (config.getCompetitions() != null) {
                        for (ApiConfigCompetition competition : config.getCompetitions()) {
                            if (Boolean.TRUE.equals(competition.getShowTable())
                                    && !Boolean.TRUE.equals(competition.getHidden()) && competition.getId() != null) {
                                leagues.put(String.valueOf(competition.getId()), competition.getName());
                            }
                        }
                    }
                    EventBus.getDefault().post(new LeagueTablesResponse(leagues));
                }, error -> { });
    }
}
