package app.launcher;

/** Told when the page (index) shown of an item changes. */
public interface ItemPageListener {
    void indexChanged(int index);
}
