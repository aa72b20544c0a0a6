package app.launcher;

/** A descriptor ordered by its value, lowest first (SortComparator kind 27). */
public final class ModuleDescriptor {
    public final Comparable EVENT_PROJECTION;

    public ModuleDescriptor(Comparable value) {
        this.EVENT_PROJECTION = value;
    }
}
