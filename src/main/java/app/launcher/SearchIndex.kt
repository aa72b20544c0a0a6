package app.launcher

/** The launcher's permission checks under the name the DI bindings and screens use (PermissionManager). */
interface SearchIndex : PermissionChecker
