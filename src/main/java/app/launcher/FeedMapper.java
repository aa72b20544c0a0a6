package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import java.util.Comparator;

/** Orders of feed items told apart by kind: 13 puts the most recently installed apps first. */
public final class FeedMapper implements Comparator {
    public final int kind;

    public FeedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 13:
                return Long.compare(((AlertCollection) second).getEntity().installDate,
                        ((AlertCollection) first).getEntity().installDate);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
