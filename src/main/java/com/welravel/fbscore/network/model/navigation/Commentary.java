/*
 * Identifies a match commentary feed by source, id and token, and gives it value equality over
 * those three strings.
 */
package com.welravel.fbscore.network.model.navigation;

public class Commentary {
    private String source;
    private String id;
    private String token;

    /**
     * Null-safe on every field and exact on class, so an instance of a subclass never equals a
     * Commentary.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Commentary.class != o.getClass()) return false;

        Commentary that = (Commentary) o;

        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return token != null ? token.equals(that.token) : that.token == null;

    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    /**
     * Combines the same three fields as equals, using multiplier 31 and treating null as 0; with
     * only token "a" set, the result is 97.
     */
    @Override
    public int hashCode() {
        int result = source != null ? source.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }
}
