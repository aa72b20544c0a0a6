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

    /** Whether a click on the row runs its action (AppActionHandler): an option row (kind 2) does; a divider (3) or an explanation (4) does not. */
    @Override
    public boolean canExpand() {
        return this.kind == 2;
    }
}
