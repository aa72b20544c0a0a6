package app.launcher;

import java.util.Comparator;
import java.util.function.Function;

/** Orders values by what the function reads from them, in the given order. */
public final class BoundCut implements Comparator {
    public final Function function;
    public final Comparator ordering;

    public BoundCut(Function function, Comparator ordering) {
        this.function = function;
        this.ordering = ordering;
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }
}
