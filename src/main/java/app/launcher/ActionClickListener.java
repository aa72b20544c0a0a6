/*
 * Handles clicks for two settings actions chosen by actionId. Id 0 casts the owner's settings to
 * FeedSource and asks it to prompt for default-home selection from the clicked view. Any other id
 * opens the system app-details screen for the fixed package through ActivityLauncher. Both
 * branches then record a preference key through MathUtils.
 */
package app.launcher;

import android.content.Intent;
import android.net.Uri;

public final class ActionClickListener implements ClickListener {
    public final int actionId;
    public final AdvancedSettingsScreen owner;

    public ActionClickListener(AdvancedSettingsScreen owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(ActionEvent2 actionEvent) {
        switch (actionId) {
            case 0 -> {
                FeedSource feedSource = (FeedSource) owner.settings;
                feedSource.promptSetAsDefault(actionEvent.view);
                MathUtils.recordPreference(owner.context, "pref_select_home");
            }
            default -> {
                ActivityLauncher.launch(
                        (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS"))
                                .setData(Uri.fromParts("package", "dralalio.launcher", null)),
                        owner.activity, actionEvent.view
                );
                MathUtils.recordPreference(owner.context, "pref_app_info");
            }
        }
    }
}
