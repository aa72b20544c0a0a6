package app.launcher;

/** A shortcut as the sheet rows show it. */
public interface ItemModel extends ItemInfo {
}
