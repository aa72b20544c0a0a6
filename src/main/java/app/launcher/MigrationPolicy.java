package app.launcher;

/** How the move to the wellbeing features asks for what it needs: usage access, through the permission manager. */
public final class MigrationPolicy implements MigrationMigrator, WellbeingSettings {
    public final PermissionChecker permissionManager;

    public MigrationPolicy(PermissionChecker permissionManager) {
        this.permissionManager = permissionManager;
    }
}
