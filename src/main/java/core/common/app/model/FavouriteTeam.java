package core.common.app.model;

/**
 * A followed team as the followed-teams screen lists it: numeric id and name.
 */
public class FavouriteTeam {

    private final int id;
    private final String name;

    public FavouriteTeam(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
