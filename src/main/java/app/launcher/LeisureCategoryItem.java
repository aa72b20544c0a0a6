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

    @Override // app.launcher.AppScope3
    public final List getItems() {
        return this.items;
    }

    @Override // app.launcher.AppScope3
    public final boolean isSelectable(IconTarget iconTarget) {
        return !iconTarget.isPrivateSpaceUser && (iconTarget instanceof AlertCollection) && iconTarget.isPrimaryUser;
    }

    @Override // app.launcher.AppScope3
    public final boolean shouldShowSettings() {
        if (this.isPinned) {
            SettingsActivity.Companion.launch(this.context, null);
            getNavigator().close();
            return true;
        }
        return super.shouldShowSettings();
    }
}
