package app.launcher;

/** The companion object of {@link ExpandableGroupItem}. */
public final class ItemCompanion {
}
