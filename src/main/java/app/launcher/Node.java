package app.launcher;

/** A read-only indexed list as the folded-in code types it; EventList is its implementation. */
public interface Node {
    /** The empty list. */
    Node ROOT = EventList.EVENT_BASIC_PROJECTION;

    Object get(int index);

    int size();
}
