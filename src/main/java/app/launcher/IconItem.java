package app.launcher;

/** A row whose icon opens the item's pop-up when tapped (flag 4 of the row). */
public interface IconItem {
}
