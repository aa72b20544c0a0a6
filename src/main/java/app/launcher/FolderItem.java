package app.launcher;

/** An item of a home folder list, keyed by the scrollbar section it belongs to. */
public interface FolderItem {
    /** The section (letter or menu entry) of the item. */
    Object getKey();

    /** Highlights the item while the scrollbar is on its section. */
    void setSelectedState(boolean selected);
}
