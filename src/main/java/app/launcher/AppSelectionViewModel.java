package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.koin.java.KoinJavaComponent;

/**
 * An app selection screen (the hidden apps editor, {@link HiddenAppsList}): the feed editor ({@link AppScope3}) over
 * the feed that its model's host names, with the header rows, the header, the selectable apps and the suggestions that
 * the subclass gives under its own names.
 */
public abstract class AppSelectionViewModel extends AppScope3 {
    /** The usage tracker, whose count of high usage the suggestions read. */
    public final UsageTracker adapter = KoinJavaComponent.get(UsageTracker.class);
    /** The editor's selected items (the same list the feed editor keeps). */
    public final ArrayList<IconTarget> selectedItems = (ArrayList<IconTarget>) getSelectedItems();
    /** How many apps the list shows. */
    public int loadedCount;

    public AppSelectionViewModel(Context context, int emptyFallbackBehavior, LauncherModel model, int defaults) {
        super(((LauncherHost) model.host).feed, emptyFallbackBehavior, ((LauncherHost) model.host).details, defaults);
    }

    public abstract boolean isSelectable(IconTarget item);

    /** Whether the selection may be reordered. */
    public abstract boolean canEditSelection();

    public abstract Object buildSuggestions(ArrayList items, Continuation continuation);

    public abstract SectionHeader getHeaderItem();

    /** The rows above the apps (not the screen's items, which AppDrawerBase.getItems gives). */
    public abstract List getHeaderRows();

    @Override
    public final boolean canSelect(IconTarget item) {
        return isSelectable(item);
    }

    @Override
    public final boolean canMove(int from, int to) {
        return canEditSelection() && super.canMove(from, to);
    }

    @Override
    public final Object suggestions(ArrayList apps, Continuation continuation) {
        return buildSuggestions(apps, continuation);
    }

    @Override
    public final SectionHeader buildHeader() {
        return getHeaderItem();
    }

    @Override
    public final void addHeaderRows(RowBuilder builder) {
        for (Object item : getHeaderRows()) {
            builder.add((ListItem) item);
        }
    }

    @Override
    public void onItemsLoaded(ArrayList list) {
        int count = 0;
        for (Object item : list) {
            if (item instanceof IconTarget) {
                count++;
            }
        }
        this.loadedCount = count;
    }
}
