package app.launcher;

/** The wellbeing migration's way of asking for usage access, as the container also binds it (MigrationPolicy). */
public interface MigrationMigrator {
}
