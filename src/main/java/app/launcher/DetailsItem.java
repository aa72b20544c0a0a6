package app.launcher;

/**
 * A row of the details sheet: a LayoutListItem, whose action (value) is also the key rows sort by
 * (LayoutListItem.compareTo); the sheet reads it as sortKey.
 */
public class DetailsItem extends LayoutListItem {
    public final ActionType2 sortKey;

    public DetailsItem(ActionType2 sortKey, long stableId, int kind) {
        super(sortKey, stableId, kind);
        this.sortKey = sortKey;
    }
}
