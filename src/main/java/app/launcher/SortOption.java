package app.launcher;

import java.util.List;

/** A function among the values of the sort expressions: called with its arguments in a scope, it gives a value. */
public interface SortOption extends SortItem {
    SortItem evaluate(Constants4 scope, List args);
}
