/*
 * A Comparator whose behaviour is chosen by kind; only kind 29 is handled.
 */
package app.launcher;

import java.util.Comparator;

/** Comparators by kind: 29 orders text links by where they start. */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 29:
                // Links starting at 4 and 10 give a negative result, so the link at 4 sorts first.
                return Integer.compare(((DetectedLink) a).start, ((DetectedLink) b).start);
            default:
                throw new dralalio.launcher.util.SwitchCaseException(kind);
        }
    }
}
