package app.launcher;

/**
 * A list row that binds itself (bindItem), is indented by a level, may be selected at a place and carries
 * its sort key (getSource); a row is also the launch source of what it starts.
 */
public abstract class ListItemBase extends ListItem implements LaunchSource {

    public ListItemBase(int viewType, long id) {
        super(viewType, id);
    }

    public int getIndentLevel() {
        return 0;
    }

    public abstract void bindItem(DismissibleViewHolder holder);

    @Override
    public void bind(DismissibleViewHolder holder) {
        bindItem(holder);
    }

    public abstract Model getSource();

    /** Whether the row can be selected at {@code index} of its list. */
    public boolean isSelectable(int index) {
        return true;
    }

    public boolean isSameItem(ListItemBase other) {
        return this.viewType == other.viewType && this.id == other.id;
    }

    @Override
    public boolean isSameItem(ListItem other) {
        return other instanceof ListItemBase ? isSameItem((ListItemBase) other) : super.isSameItem(other);
    }
}
