package core.app.common.model;

/**
 * A team the user marked as a favourite: its id and display name.
 */
public class FavouriteTeam {

    private final String id;
    private final String name;

    public FavouriteTeam(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
