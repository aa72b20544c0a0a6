package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A category of the app drawer that edits one feed: the feed editor (AppScope3) with the hooks a category
 * overrides: toggling an item, its extra section, its suggestions and the start of a drag.
 */
public abstract class DrawerCategory extends AppScope3 {
    public final HandlerMessage feed;
    public final Context context;
    /** Where the Pro state comes from. */
    public final Client labels;
    public final SharedPreferences prefsStore;
    /** The feeds the category's feed belongs to. */
    public final Body host;
    /** The editor's selected items (the same list the feed editor keeps). */
    public final ArrayList<IconTarget> selectedItems;

    public DrawerCategory(HandlerMessage feed, int emptyFallbackBehavior, DetailsRef details, int defaults) {
        super(feed, emptyFallbackBehavior, details, defaults);
        this.feed = feed;
        this.context = details.context;
        this.labels = details.client;
        this.prefsStore = details.context2;
        this.host = details.feedRepository;
        this.selectedItems = (ArrayList<IconTarget>) getSelectedItems();
    }

    /** An item was switched on or off in the editor. */
    public void onItemToggled(IconTarget item, boolean selected, BooleanLatch latch) {
        applySelection(item, selected, latch);
    }

    /** The category's extra section over the given items; null when it has none. */
    public SectionModel createSectionModel(List list) {
        return null;
    }

    /** The suggestions shown with the items. */
    public Object buildSuggestions(ArrayList items, Continuation continuation) {
        return items;
    }

    /** A drag starts on the selected items. */
    public void onDragStart(RowBuilder rowBuilder) {
    }
}
