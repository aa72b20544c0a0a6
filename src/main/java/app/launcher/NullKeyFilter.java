package app.launcher;

import java.util.Map;
import java.util.function.Predicate;

/** Keeps what has a key: kind 0 tests map entries, kind 1 tests keys. */
public final class NullKeyFilter implements Predicate {
    public final int kind;

    public NullKeyFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object element) {
        switch (kind) {
            case 0:
                return ((Map.Entry) element).getKey() != null;
            default:
                return element != null;
        }
    }
}
