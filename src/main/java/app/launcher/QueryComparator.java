package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.util.Comparator;

/** Orders of search matches told apart by kind: 3 puts the entries whose text is the query first, then by text. */
public final class QueryComparator implements Comparator {
    public final int kind;
    public final String query;

    public QueryComparator(int kind, String query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3: {
                String firstText = ((IndexedEntry) first).label.text();
                String secondText = ((IndexedEntry) second).label.text();
                int exact = Boolean.compare(!firstText.equals(this.query), !secondText.equals(this.query));
                return exact != 0 ? exact : firstText.compareTo(secondText);
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
