package app.launcher;

import java.util.Comparator;
import java.util.List;

/** A feed that a drawer category edits, with its kind (10 and 11: the search apps feeds). */
public class HandlerMessage extends FeedList {
    public final int kind;
    /** The kind under the name the options sheet reads it by. */
    public final int eventType;

    public HandlerMessage(FeedListener updater, int kind, int sourceType, List<IconTarget> items, Comparator<IconTarget> comparator) {
        super(updater, kind, sourceType, items, comparator);
        this.kind = kind;
        this.eventType = kind;
    }
}
