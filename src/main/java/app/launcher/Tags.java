/*
 * Value wrapper around a tag map whose equality, hash code and string form all come from the
 * wrapped map. EMPTY wraps Maps.EVENT_PROJECTION.
 */
package app.launcher;

import java.util.Map;

public final class Tags {

    public static final Tags EMPTY = new Tags(Maps.EVENT_PROJECTION);

    public final Map tagMap;

    public Tags(Map tags) {
        this.tagMap = tags;
    }

    @Override
    public final boolean equals(Object o) {
        // Two Tags are equal when they are the same instance, or when both wrap maps that
        // Objects2.equals treats as equal.
        return this == o
                || o instanceof Tags
                && Objects2.equals(this.tagMap, ((Tags) o).tagMap);
    }

    @Override
    public final int hashCode() {
        return this.tagMap.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tagMap + ")";
    }
}
