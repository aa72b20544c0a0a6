/*
 * Bundles nine services as public final fields set once in the constructor, among them the save
 * system's Database and the platform PackageManager. It declares no methods of its own and reads
 * none of these fields, so it only carries the references for code that takes it as a
 * core.AppIndex.
 */
package app.launcher;

import android.content.pm.PackageManager;
import dralalio.launcher.savesystem.Database;

/** The app repository: the installed apps in the database with their settings and catalog. */
public final class AppRepository implements core.AppIndex {
    public final Marker15 marker15;
    public final Balancer balancer;
    public final AppScope appScope;
    public final EmptyMarker emptyMarker;
    public final Database database;
    public final AppSettings2 appSettings2;
    public final Body body;
    public final AppCatalog appCatalog;
    public final PackageManager packageManager;

    /**
     * Each of the nine arguments is stored unchanged in the field of the same name, and none is
     * validated.
     */
    public AppRepository(
            Marker15 marker15,
            Balancer balancer,
            AppScope appScope,
            EmptyMarker emptyMarker,
            Database database,
            AppSettings2 appSettings2,
            Body body,
            AppCatalog appCatalog,
            PackageManager packageManager) {
        this.marker15 = marker15;
        this.balancer = balancer;
        this.appScope = appScope;
        this.emptyMarker = emptyMarker;
        this.database = database;
        this.appSettings2 = appSettings2;
        this.body = body;
        this.appCatalog = appCatalog;
        this.packageManager = packageManager;
    }
}
