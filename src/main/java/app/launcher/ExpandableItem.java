package app.launcher;

// A list row wrapped around another row (badge/expansion); getOwner gives the wrapped row.
public interface ExpandableItem {
    ExpandableParent getOwner();
}
