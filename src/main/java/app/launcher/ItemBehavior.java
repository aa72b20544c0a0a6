package app.launcher;

/** What one of the launcher's own items does beyond opening: a menu action, or the default behaviour. */
public interface ItemBehavior {
}
