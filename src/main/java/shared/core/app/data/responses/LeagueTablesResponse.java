package shared.core.app.data.responses;

import java.util.Map;

/**
 * Posted on the bus in answer to a leagues request: the leagues that have a table, id to name.
 */
public class LeagueTablesResponse {

    private final Map<String, String> leagues;

    public LeagueTablesResponse(Map<String, String> leagues) {
        this.leagues = leagues;
    }

    public Map<String, String> getLeagues() {
        return leagues;
    }
}
