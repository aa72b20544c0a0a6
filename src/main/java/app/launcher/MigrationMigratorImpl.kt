package app.launcher

/** The container's MigrationMigrator: MigrationPolicy. */
typealias MigrationMigratorImpl = MigrationPolicy

/** The permission manager through which the migration asks for usage access. */
val MigrationPolicy.context: PermissionChecker
    get() = permissionManager
