package app.launcher;

import java.util.List;

/**
 * Works out the row layout of the home list's widget row (RowLayoutInfo's companion): the widget the row holds
 * and its index; null when the row has no widgets.
 */
public final class RowLayoutHelper {
    public RowLayoutHelper() {
    }

    public static RowLayoutInfo computeLayout(Object repository, List items, List infos) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        int index = 0;
        if (infos != null) {
            // the first widget whose provider is known
            while (index < infos.size() && infos.get(index) == null) {
                index++;
            }
            if (index == infos.size()) {
                return null;
            }
        }
        Object item = items.get(index);
        return new RowLayoutInfo(item instanceof ViewToken ? (ViewToken) item : null, index, repository, items, infos);
    }
}
