/*
 * Bundles the six services its constructor is given into public final fields and has no logic of
 * its own; holders read the fields directly.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class SystemBridge {
    public final LifecycleHub lifecycleHub;
    public final Compressor compressor;
    public final Analytics2 analytics2;
    public final MigrationHelper migrationHelper;
    public final WellbeingMigrationTipHelper wellbeingMigrationTipHelper;
    public final SystemModule systemModule;

    /**
     * Stores each argument as given, with no null check, so every reference is fixed once
     * construction ends and never changes afterwards.
     */
    public SystemBridge(LifecycleHub lifecycleHub, Compressor compressor, Analytics2 analytics2, MigrationHelper migrationHelper, WellbeingMigrationTipHelper wellbeingMigrationTipHelper, SystemModule systemModule) {
        this.lifecycleHub = lifecycleHub;
        this.compressor = compressor;
        this.analytics2 = analytics2;
        this.migrationHelper = migrationHelper;
        this.wellbeingMigrationTipHelper = wellbeingMigrationTipHelper;
        this.systemModule = systemModule;
    }
}
