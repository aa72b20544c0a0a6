/*
 * Routes a click on a details sheet by an index fixed at construction. Index 0 launches a
 * coroutine on the sheet's scope. Every other index builds a plugin host from the sheet's item,
 * its controller's job queue and the dependency bundle.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.savesystem.Database;

public final class ClickHandler2 implements View.OnClickListener {
    public final int which;
    public final DetailsSheet owner;

    public ClickHandler2(DetailsSheet owner, int index) {
        this.which = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        DetailsSheet detailsSheet = this.owner;
        // Example: new ClickHandler2(sheet, 0) launches SourceCollectLambda, while indices 1 and
        // -5 both reach the default branch.
        switch (i) {
            case 0:
                CoroutineLauncher.launch(detailsSheet.scope, null, 0, new SourceCollectLambda(detailsSheet, null), 3);
                return;
            default:
                AppDependencies appDependencies = detailsSheet.launcherCallbacks;
                Database database = appDependencies.database;
                // The new PluginHost is built here and not stored in any field.
                new PluginHost(detailsSheet.item, detailsSheet.controller.jobQueue, appDependencies.navigator, database,
                        appDependencies.settings, appDependencies.logger, appDependencies.repository);
                return;
        }
    }
}
