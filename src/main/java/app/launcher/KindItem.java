package app.launcher;

/** A row whose whole look follows its kind: a change of kind (payload 2) binds it again. */
public interface KindItem {
}
