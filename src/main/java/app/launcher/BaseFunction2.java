package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** A named function of the sort expressions. */
public abstract class BaseFunction2 implements SortOption {
    public final String name;

    public BaseFunction2(String name) {
        this.name = name;
    }

    @Override
    public String getLabel() {
        return name;
    }

    /** The scores this function gives each of the items, called with each one alone; a non-number scores 0. */
    public final Supplier<List<Double>> rank(Constants4 scope, List<SortItem> items) {
        return () -> {
            List<Double> scores = new ArrayList<>(items.size());
            for (SortItem item : items) {
                SortItem score = evaluate(scope, Collections.singletonList(item));
                scores.add(score instanceof NumberValue ? ((NumberValue) score).value : 0d);
            }
            return scores;
        };
    }
}
