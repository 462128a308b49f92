// Stand-in for the data behind the app's HTTP APIs: loads the sample JSON files (config.json, teams.json, matches.json,
// commentary.json, tables.json, articles.json, videos.json) and computes each answer (filters, paging, form, odds,
// editorial lists) in the JSON shapes of the app's entity classes in data/api/entities. Dates are stored relative to
// "today" (dayOffset + kickoff, minutesAgo, hoursAgo) and made absolute at load time.
package com.welravel.fbscore.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Loads every data file once in the constructor and answers the query methods from the resulting
 * in-memory maps and lists. "Today" is the date in the stub.today system property if set,
 * otherwise the current UTC date, and now is the wall clock cut to the minute. A live match is
 * placed minutesAgo before now's time of day but never before today's midnight; for example,
 * minutesAgo 90 at 00:30 UTC gives midnight. Matches are sorted by kickoff, so form can walk them
 * backwards to find the newest results, and articles and videos are sorted by hoursAgo, so they
 * come out newest first. Lookups that find nothing mostly return null, a bad from/to date or a
 * missing teamId raises ApiServer.BadRequest, and publicTeam and publicItem drop the INTERNAL keys
 * from deep copies.
 */
final class DataSet {
    /** The format the app sends in from/to and parses match dates with. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** Keys in the data files that only steer the server; never sent. */
    private static final Set<String> INTERNAL = Set.of("hoursAgo", "baskets", "eventIds", "loginRequired", "venue", "managers");

    final JsonObject config;
    final Instant now;
    final Map<String, JsonObject> teams = new LinkedHashMap<>();
    final Map<Integer, JsonObject> competitions = new LinkedHashMap<>();
    final List<Match> matches = new ArrayList<>();
    final JsonObject commentary, tables;
    final List<JsonObject> articles = new ArrayList<>(), videos = new ArrayList<>();

    /** One match from matches.json with its absolute kickoff. */
    record Match(JsonObject raw, Instant date) {
        String home() { return str(raw, "home"); }
        String away() { return str(raw, "away"); }
        String status() { return str(raw, "status"); }
        long feedId() { return raw.get("feedMatchId").getAsLong(); }
        boolean has(String team) { return team.equals(home()) || team.equals(away()); }
    }

    DataSet(Path dir) throws IOException {
        now = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        String todayProp = System.getProperty("stub.today");
        LocalDate today = todayProp != null ? LocalDate.parse(todayProp) : LocalDate.now(ZoneOffset.UTC);
        config = read(dir, "config.json").getAsJsonObject();
        for (JsonElement c : config.getAsJsonArray("competitions")) competitions.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        for (JsonElement t : read(dir, "teams.json").getAsJsonArray()) teams.put(str(t.getAsJsonObject(), "id"), t.getAsJsonObject());
        Instant midnight = today.atStartOfDay(ZoneOffset.UTC).toInstant();
        for (JsonElement e : read(dir, "matches.json").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            Instant date;
            if (m.has("minutesAgo")) { // a live match: kicked off this long before the current time of day (kept on today)
                Instant clock = midnight.plusSeconds(now.atZone(ZoneOffset.UTC).toLocalTime().toSecondOfDay());
                date = clock.minus(m.get("minutesAgo").getAsLong(), ChronoUnit.MINUTES);
                if (date.isBefore(midnight)) date = midnight;
            } else {
                date = today.plusDays(m.get("dayOffset").getAsLong()).atTime(LocalTime.parse(str(m, "kickoff"))).toInstant(ZoneOffset.UTC);
            }
            if (!teams.containsKey(str(m, "home")) || !teams.containsKey(str(m, "away")))
                throw new IOException("matches.json: unknown team in match " + m.get("feedMatchId"));
            matches.add(new Match(m, date));
        }
        matches.sort(Comparator.comparing(Match::date));
        commentary = read(dir, "commentary.json").getAsJsonObject();
        tables = read(dir, "tables.json").getAsJsonObject();
        for (JsonElement e : read(dir, "articles.json").getAsJsonArray()) articles.add(e.getAsJsonObject());
        for (JsonElement e : read(dir, "videos.json").getAsJsonArray()) videos.add(e.getAsJsonObject());
        Comparator<JsonObject> newestFirst = Comparator.comparingDouble(o -> o.get("hoursAgo").getAsDouble());
        articles.sort(newestFirst);
        videos.sort(newestFirst);
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------------- matches

    /** GET v1/matches: skyId, status, teamId, compId, season/allSeasons, from/to, sort, page/size, summary, images. */
    JsonArray searchMatches(ApiServer.Request rq) {
        String skyId = rq.q("skyId");
        Set<String> status = rq.qa("status").stream().map(String::toLowerCase).collect(Collectors.toSet());
        List<String> teamIds = rq.qa("teamId"), compIds = rq.qa("compId");
        String season = rq.q("season");
        boolean allSeasons = Boolean.parseBoolean(rq.q("allSeasons"));
        Instant from = instant(rq.q("from"), false), to = instant(rq.q("to"), true);
        List<Match> out = new ArrayList<>();
        for (Match m : matches) {
            JsonObject r = m.raw;
            if (skyId != null && !skyId.equals(str(r, "skyId"))) continue;
            if (!status.isEmpty() && !status.contains(m.status())) continue;
            if (!teamIds.isEmpty() && teamIds.stream().noneMatch(m::has)) continue;
            if (!compIds.isEmpty() && !compIds.contains(str(r, "competitionId"))) continue;
            if (season != null && !season.equals(str(r, "seasonId"))) continue;
            if (season == null && !allSeasons && skyId == null && r.get("seasonId").getAsInt() != currentSeason(r.get("competitionId").getAsInt())) continue;
            if (from != null && m.date.isBefore(from)) continue;
            if (to != null && m.date.isAfter(to)) continue;
            out.add(m);
        }
        String sort = rq.q("sort");
        if (sort != null && (sort.startsWith("-") || sort.toLowerCase().endsWith(",desc"))) out.sort(Comparator.comparing(Match::date).reversed());
        if (rq.q("size") != null) {
            int size = Math.max(1, rq.qi("size", 20));
            out = slice(out, Math.max(0, rq.qi("page", 0)) * size, size);
        }
        boolean summary = Boolean.parseBoolean(rq.q("summary")), images = !"false".equalsIgnoreCase(rq.q("images"));
        JsonArray a = new JsonArray();
        for (Match m : out) a.add(apiMatch(m, summary, images));
        return a;
    }

    /** GET v1/matches/{matchId}: by feedMatchId (the match id) or skyId. */
    JsonObject match(String id, ApiServer.Request rq) {
        for (Match m : matches)
            if (id.equals(str(m.raw, "feedMatchId")) || id.equals(str(m.raw, "skyId")))
                return apiMatch(m, false, !"false".equalsIgnoreCase(rq.q("images")));
        return null;
    }

    /** GET v1/matches/current?teamId: the team's live match, else its next fixture, else its latest finished match. */
    JsonObject currentMatch(ApiServer.Request rq) {
        String team = rq.q("teamId");
        if (team == null || team.isEmpty()) throw new ApiServer.BadRequest("teamId is required");
        List<Match> mine = matches.stream().filter(m -> m.has(team)).collect(Collectors.toList());
        Match pick = mine.stream().filter(m -> m.status().equals("live")).findFirst()
                .orElse(mine.stream().filter(m -> m.status().equals("fixture") && !m.date.isBefore(now.minus(3, ChronoUnit.HOURS))).findFirst()
                .orElse(mine.stream().filter(m -> m.status().equals("result")).reduce((a, b) -> b).orElse(null)));
        return pick == null ? null : apiMatch(pick, false, !"false".equalsIgnoreCase(rq.q("images")));
    }

    /** The ApiMatch JSON for one stored match; team details, competition name and event times are filled in. */
    JsonObject apiMatch(Match m, boolean summary, boolean images) {
        JsonObject r = m.raw, o = new JsonObject();
        o.addProperty("id", str(r, "feedMatchId"));
        o.add("feedMatchId", r.get("feedMatchId"));
        o.add("skyId", r.get("skyId"));
        o.addProperty("super6", false);
        int[] ht = r.has("halfTime") ? new int[]{r.getAsJsonArray("halfTime").get(0).getAsInt(), r.getAsJsonArray("halfTime").get(1).getAsInt()} : null;
        o.add("homeTeam", matchTeam(m, m.home(), "homeScore", ht == null ? null : ht[0], summary, images));
        o.add("awayTeam", matchTeam(m, m.away(), "awayScore", ht == null ? null : ht[1], summary, images));
        o.addProperty("date", DATE.format(m.date));
        copy(r, o, "round", "roundType", "leg", "competitionId");
        o.addProperty("competition", str(competitions.get(r.get("competitionId").getAsInt()), "name"));
        if (!summary && r.has("events")) {
            JsonArray evs = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("events")) {
                JsonObject ev = e.getAsJsonObject().deepCopy();
                int min = ev.get("minute").getAsInt(), sec = ev.get("second").getAsInt();
                if (!ev.has("time")) ev.addProperty("time", String.format("%02d:%02d", min, sec));
                if (!ev.has("optaMinute")) ev.addProperty("optaMinute", min + 1);
                // second-half events happen after a 15 minute break
                long offset = min * 60L + sec + ("First Half".equals(str(ev, "period")) ? 0 : 15 * 60);
                if (!ev.has("eventTimestamp")) ev.addProperty("eventTimestamp", DATE.format(m.date.plusSeconds(offset)));
                evs.add(ev);
            }
            o.add("events", evs);
        }
        copy(r, o, "status");
        o.add("venue", teams.get(m.home()).get("venue"));
        copy(r, o, "minute", "period", "seasonId", "broadcasters");
        if (!summary) copy(r, o, "officials");
        return o;
    }

    private JsonObject matchTeam(Match m, String id, String scoreKey, Integer halfTime, boolean summary, boolean images) {
        JsonObject t = teams.get(id), o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("skyId", Long.parseLong(str(t, "skyId")));
        copy(t, o, "abbreviation", "name", "shortName");
        if (m.raw.has(scoreKey)) o.add("score", m.raw.get(scoreKey));
        if (halfTime != null) o.addProperty("halfTimeScore", halfTime);
        if (m.status().equals("result") && m.raw.has(scoreKey)) o.add("ninetyScore", m.raw.get(scoreKey));
        if (!summary) {
            JsonObject stats = m.raw.getAsJsonObject("teamStats");
            if (stats != null && stats.has(id)) o.add("teamStats", stats.get(id));
            o.add("managers", t.get("managers"));
            // line-ups (ApiPlayer list, position Goalkeeper/Defender/Midfielder/Striker/Substitute) where the data has them
            JsonObject lineups = m.raw.getAsJsonObject("lineups");
            if (lineups != null && lineups.has(id)) o.add("players", lineups.get(id));
        }
        if (images) o.add("imageUrls", t.get("imageUrls"));
        return o;
    }

    /** GET v1/matches/{matchId}/commentary: the stored entries plus the match's teams, score and competition. */
    JsonObject commentary(String id) {
        JsonObject c = commentary.getAsJsonObject(id);
        Match m = matches.stream().filter(x -> id.equals(str(x.raw, "feedMatchId"))).findFirst().orElse(null);
        if (c == null || m == null) return null;
        JsonObject o = new JsonObject(), home = teams.get(m.home()), away = teams.get(m.away());
        o.add("id", c.get("id"));
        o.add("feedMatchId", m.raw.get("feedMatchId"));
        o.add("homeTeamName", home.get("name"));
        o.addProperty("homeTeamId", m.home());
        o.addProperty("homeScore", m.raw.has("homeScore") ? m.raw.get("homeScore").getAsInt() : 0);
        o.add("awayTeamName", away.get("name"));
        o.addProperty("awayTeamId", m.away());
        o.addProperty("awayScore", m.raw.has("awayScore") ? m.raw.get("awayScore").getAsInt() : 0);
        o.add("competitionId", m.raw.get("competitionId"));
        o.addProperty("competition", str(competitions.get(m.raw.get("competitionId").getAsInt()), "name"));
        o.add("commentaryEntries", c.get("commentaryEntries"));
        return o;
    }

    /** GET v2/form/{teamIds}?compId&season&max&images: each team's latest finished matches, newest first, keyed by team id. */
    JsonObject form(String teamIds, ApiServer.Request rq) {
        List<String> compIds = rq.qa("compId");
        String season = rq.q("season");
        int max = Math.max(1, rq.qi("max", 5));
        boolean images = !"false".equalsIgnoreCase(rq.q("images"));
        JsonObject out = new JsonObject();
        for (String team : teamIds.split(",")) {
            team = team.trim();
            if (!teams.containsKey(team)) continue;
            JsonArray list = new JsonArray();
            for (int i = matches.size() - 1; i >= 0 && list.size() < max; i--) {
                Match m = matches.get(i);
                JsonObject r = m.raw;
                if (!m.has(team) || !m.status().equals("result")) continue;
                if (!compIds.isEmpty() && !compIds.contains(str(r, "competitionId"))) continue;
                if (season != null && !season.equals(str(r, "seasonId"))) continue;
                int hs = r.get("homeScore").getAsInt(), as = r.get("awayScore").getAsInt();
                boolean home = team.equals(m.home());
                int mine = home ? hs : as, theirs = home ? as : hs;
                JsonObject f = new JsonObject(), comp = new JsonObject();
                f.add("awayTeam", formTeam(m.away(), as, images));
                comp.add("id", r.get("competitionId"));
                comp.add("name", competitions.get(r.get("competitionId").getAsInt()).get("name"));
                f.add("competition", comp);
                f.addProperty("date", DATE.format(m.date));
                f.addProperty("home", home);
                f.add("homeTeam", formTeam(m.home(), hs, images));
                f.add("matchId", r.get("feedMatchId"));
                f.addProperty("result", mine > theirs ? "W" : mine == theirs ? "D" : "L");
                f.add("venue", teams.get(m.home()).get("venue"));
                list.add(f);
            }
            out.add(team, list);
        }
        return out.size() == 0 ? null : out;
    }

    private JsonObject formTeam(String id, int score, boolean images) {
        JsonObject t = teams.get(id), o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("score", score);
        copy(t, o, "name", "shortName", "abbreviation");
        if (images) o.add("imageUrl", t.getAsJsonObject("imageUrls").get("DEFAULT"));
        return o;
    }

    /** GET v1/odds/{sourceId}/opta/{matchIds}: ApiMatchOdds per known match that has prices, keyed by match id. */
    JsonObject odds(String sourceId, String matchIds) {
        JsonObject out = new JsonObject();
        boolean anyKnown = false;
        for (String id : matchIds.split(",")) {
            Match m = matches.stream().filter(x -> id.trim().equals(str(x.raw, "feedMatchId"))).findFirst().orElse(null);
            if (m == null) continue;
            anyKnown = true;
            JsonObject odds = m.raw.getAsJsonObject("odds");
            if (odds == null) continue;
            JsonArray outcomes = new JsonArray();
            String[] names = {teams.get(m.home()).get("name").getAsString(), "Draw", teams.get(m.away()).get("name").getAsString()};
            String[] codes = {"H", "D", "A"};
            for (int i = 0; i < 3; i++) {
                String frac = odds.getAsJsonArray("prices").get(i).getAsString();
                int num = Integer.parseInt(frac.split("/")[0]), den = Integer.parseInt(frac.split("/")[1]);
                double dec = Math.round((1.0 + (double) num / den) * 100) / 100.0;
                JsonObject oc = new JsonObject();
                oc.addProperty("id", m.feedId() + "-" + codes[i]);
                oc.addProperty("outcomeId", m.feedId() + "-" + codes[i]);
                oc.addProperty("marketId", m.feedId() + "-1X2");
                oc.addProperty("description", names[i]);
                oc.addProperty("betslipUrl", "https://bet.example/slip?outcome=" + m.feedId() + "-" + codes[i]);
                oc.addProperty("fractionalOdds", frac);
                oc.addProperty("fractionalOddsNum", num);
                oc.addProperty("fractionalOddsDenom", den);
                oc.addProperty("decimalOdds", String.format(Locale.ROOT, "%.2f", dec));
                oc.addProperty("decimalOddsDouble", dec);
                outcomes.add(oc);
            }
            JsonObject mo = new JsonObject();
            mo.add("outcomes", outcomes);
            mo.add("additionalMarkets", odds.get("markets"));
            mo.addProperty("eventUrl", "https://bet.example/event/" + m.feedId());
            mo.addProperty("eventId", String.valueOf(m.feedId()));
            mo.addProperty("sourceId", sourceId);
            out.add(String.valueOf(m.feedId()), mo);
        }
        return anyKnown ? out : null;
    }

    // ---------------------------------------------------------------------------------------------- teams, tables

    /** GET v2/teams/{teamId}: a list (the id may be comma-separated). */
    JsonArray teams(String ids) {
        JsonArray a = new JsonArray();
        for (String id : ids.split(",")) if (teams.containsKey(id.trim())) a.add(publicTeam(teams.get(id.trim())));
        return a.size() == 0 ? null : a;
    }

    /** GET v1/teams: competitionId (repeated), seasonId, sort (name|shortName|id, ",desc" or "-" to reverse), page/size. */
    JsonArray teamList(ApiServer.Request rq) {
        List<String> comps = rq.qa("competitionId");
        String season = rq.q("seasonId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : teams.values()) {
            boolean in = comps.isEmpty() && season == null;
            for (JsonElement cs : t.getAsJsonArray("competitionSeasons")) {
                JsonObject c = cs.getAsJsonObject();
                if ((comps.isEmpty() || comps.contains(str(c, "competitionId"))) && (season == null || season.equals(str(c, "seasonId")))) in = true;
            }
            if (in) out.add(t);
        }
        String sort = rq.q("sort");
        if (sort != null && !sort.isBlank()) {
            boolean desc = sort.startsWith("-") || sort.toLowerCase().endsWith(",desc");
            String key = sort.replaceFirst("^-", "").split(",")[0];
            Comparator<JsonObject> c = Comparator.comparing(t -> String.valueOf(str(t, key)));
            out.sort(desc ? c.reversed() : c);
        }
        if (rq.q("size") != null) {
            int size = Math.max(1, rq.qi("size", 20));
            out = slice(out, Math.max(0, rq.qi("page", 0)) * size, size);
        }
        JsonArray a = new JsonArray();
        out.forEach(t -> a.add(publicTeam(t)));
        return a;
    }

    private static JsonObject publicTeam(JsonObject t) {
        JsonObject o = t.deepCopy();
        INTERNAL.forEach(o::remove);
        return o;
    }

    /** GET v1/tables/{compId}?season: the stored standings with team names, played and points computed. */
    JsonObject table(String compId, String season) {
        JsonObject t = tables.getAsJsonObject(compId);
        JsonObject comp = competitions.get(parseIntOr(compId, -1));
        if (t == null || comp == null || (season != null && !season.equals(str(t, "season")))) return null;
        int s = t.get("season").getAsInt();
        JsonObject c = new JsonObject();
        c.add("qualifications", t.get("qualifications"));
        c.add("competitionName", comp.get("name"));
        c.addProperty("seasonName", s + "/" + String.valueOf(s + 1).substring(2));
        JsonArray groups = new JsonArray();
        for (JsonElement g : t.getAsJsonArray("groups")) {
            JsonObject go = new JsonObject();
            go.add("name", g.getAsJsonObject().get("name"));
            JsonArray rows = new JsonArray();
            for (JsonElement re : g.getAsJsonObject().getAsJsonArray("teams")) {
                JsonObject r = re.getAsJsonObject(), team = teams.get(str(r, "teamId")), o = new JsonObject();
                int w = r.get("won").getAsInt(), d = r.get("drawn").getAsInt(), l = r.get("lost").getAsInt();
                o.add("position", r.get("position"));
                o.addProperty("skyId", Long.parseLong(str(team, "skyId")));
                copy(team, o, "abbreviation");
                o.addProperty("played", w + d + l);
                copy(r, o, "goalsFor", "goalsAgainst");
                o.addProperty("points", 3 * w + d);
                copy(r, o, "won", "drawn", "lost");
                copy(team, o, "name", "shortName");
                o.add("teamId", r.get("teamId"));
                o.add("positionStartDay", r.get("positionStartDay"));
                o.add("imageUrl", team.getAsJsonObject("imageUrls").get("DEFAULT"));
                rows.add(o);
            }
            go.add("teams", rows);
            groups.add(go);
        }
        JsonObject o = new JsonObject();
        o.add("competition", c);
        o.add("groups", groups);
        return o;
    }

    // ---------------------------------------------------------------------------------------------- editorial

    /** Newest-first items (articles and videos alike) of a basket, or null when nothing names that basket. */
    List<JsonObject> basket(String basketId) {
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> src : List.of(articles, videos))
            for (JsonObject a : src) if (contains(a.getAsJsonArray("baskets"), basketId)) out.add(a);
        out.sort(Comparator.comparingDouble(o -> o.get("hoursAgo").getAsDouble()));
        return out.isEmpty() ? null : out;
    }

    /** Articles (or videos) linked to a match by its skyId; null when no match has that skyId. */
    List<JsonObject> eventItems(String eventId, boolean videoList) {
        if (matches.stream().noneMatch(m -> eventId.equals(str(m.raw, "skyId")))) return null;
        return (videoList ? videos : articles).stream().filter(a -> contains(a.getAsJsonArray("eventIds"), eventId)).collect(Collectors.toList());
    }

    JsonObject editorialItem(String id) {
        for (List<JsonObject> src : List.of(articles, videos)) for (JsonObject a : src) if (id.equals(str(a, "id"))) return a;
        return null;
    }

    /** The video media entry (with "loginRequired" added) whose fileReference or media id is the given id. */
    JsonObject videoMedia(String id) {
        for (List<JsonObject> src : List.of(videos, articles))
            for (JsonObject a : src)
                for (JsonElement me : a.getAsJsonArray("media")) {
                    JsonObject media = me.getAsJsonObject();
                    if (media.getAsJsonObject("type").get("id").getAsInt() != 2) continue;
                    if (id.equals(str(media.getAsJsonObject("links"), "fileReference")) || id.equals(str(media, "id"))) {
                        JsonObject o = media.deepCopy();
                        o.addProperty("loginRequired", a.has("loginRequired") && a.get("loginRequired").getAsBoolean());
                        return o;
                    }
                }
        return null;
    }

    JsonArray editorialList(List<JsonObject> items, String fields) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(pickFields(publicItem(o), fields));
        return a;
    }

    /** An ApiEditorial: the stored item without server-only keys, with dates from hoursAgo. */
    JsonObject publicItem(JsonObject a) {
        JsonObject o = a.deepCopy();
        Instant at = now.minusSeconds((long) (a.get("hoursAgo").getAsDouble() * 3600));
        JsonObject date = new JsonObject();
        date.addProperty("published", DATE.format(at));
        date.addProperty("created", DATE.format(at.minus(20, ChronoUnit.MINUTES)));
        date.addProperty("lastUpdated", DATE.format(at));
        o.add("date", date);
        if (!o.has("sensitiveVideo")) o.addProperty("sensitiveVideo", false);
        INTERNAL.forEach(o::remove);
        return o;
    }

    /** Keeps only the fields named in a "fields" parameter ("articles.id,articles.type,..." or "body,type,..."); id always kept. */
    static JsonObject pickFields(JsonObject o, String fields) {
        if (fields == null || fields.isBlank()) return o;
        Set<String> keep = new HashSet<>(Set.of("id", "sensitiveVideo"));
        for (String f : fields.split(",")) keep.add(f.substring(f.lastIndexOf('.') + 1).trim());
        JsonObject out = new JsonObject();
        o.entrySet().stream().filter(e -> keep.contains(e.getKey())).forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    // ---------------------------------------------------------------------------------------------- helpers

    private int currentSeason(int compId) {
        JsonObject c = competitions.get(compId);
        return c == null ? -1 : c.getAsJsonObject("season").get("current").getAsInt();
    }

    /** Parses an ISO instant ("2026-12-16T00:00:00.000Z", also with an offset) or a plain date (start or end of day). */
    private static Instant instant(String s, boolean endOfDay) {
        if (s == null || s.isBlank()) return null;
        try {
            if (s.length() == 10) {
                LocalDate d = LocalDate.parse(s);
                return endOfDay ? d.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().minusMillis(1) : d.atStartOfDay(ZoneOffset.UTC).toInstant();
            }
            return ZonedDateTime.parse(s, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant();
        } catch (DateTimeParseException e) {
            throw new ApiServer.BadRequest("bad date: " + s);
        }
    }

    static <T> List<T> slice(List<T> list, int from, int size) {
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k));
    }

    private static boolean contains(JsonArray a, String v) {
        if (a != null) for (JsonElement e : a) if (v.equals(e.getAsString())) return true;
        return false;
    }

    private static int parseIntOr(String s, int dflt) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return dflt; }
    }
}
