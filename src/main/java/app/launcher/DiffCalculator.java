package app.launcher;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/** The changes from one list of rows to the next (androidx DiffUtil); the pair of lists comes as a ThemeController (old, new). */
public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffUtil.DiffResult calculateDiff(ThemeController lists) {
        List<?> oldItems = (List<?>) lists.primary;
        List<?> newItems = (List<?>) lists.secondary;
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // Rows of one view type are compared by it (its isSameItem may require that type)
                ListItem oldItem = (ListItem) oldItems.get(oldPosition);
                ListItem newItem = (ListItem) newItems.get(newPosition);
                return oldItem.viewType == newItem.viewType && oldItem.isSameItem(newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return ((ListItem) oldItems.get(oldPosition)).hasSameContent((ListItem) newItems.get(newPosition));
            }
        }, true);
    }
}
