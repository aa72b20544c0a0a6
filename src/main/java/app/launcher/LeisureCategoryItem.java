/*
 * A drawer screen whose header is a single row built from the leisure category's title and
 * description strings. The constructor passes the body's hidden feed up to the parent and builds
 * that row. addHeaderRows emits the row, canSelect filters which icons may be picked, and back
 * hands control to settings.
 */
package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.Collections;
import java.util.List;

public final class LeisureCategoryItem extends AppScope3 {
    public static final LeisureCompanion Companion = new LeisureCompanion();
    public final boolean isPinned;
    public final List items;

    public LeisureCategoryItem(Body body, DetailsRef detailsRef) {
        super(((AppList) body).hiddenFeed, 1, detailsRef, 48);
        this.isPinned = true;
        this.items = Collections.singletonList(new HiddenAppsItem(this.context, R.string.app_category_leisure, R.string.app_category_leisure_selection_description, null, null, 56));
    }

    /** The header above the apps: what the leisure category is. */
    @Override // app.launcher.AppScope3
    public final void addHeaderRows(RowBuilder builder) {
        for (Object item : this.items) {
            builder.add((ListItem) item);
        }
    }

    /**
     * An icon is selectable only when it is an AlertCollection, belongs to the primary user and is
     * not a private-space user.
     */
    @Override // app.launcher.AppScope3
    public final boolean canSelect(IconTarget iconTarget) {
        return !iconTarget.isPrivateSpaceUser && (iconTarget instanceof AlertCollection) && iconTarget.isPrimaryUser();
    }

    /** Opened from the settings, back returns to them. */
    @Override // app.launcher.AppDrawerBase
    public final boolean handleBack() {
        // isPinned is set true in the constructor, so back relaunches settings, closes this screen
        // and reports the press as handled.
        if (this.isPinned) {
            SettingsActivity.Companion.launch(this.context, null);
            closeScreen();
            return true;
        }
        return super.handleBack();
    }
}
