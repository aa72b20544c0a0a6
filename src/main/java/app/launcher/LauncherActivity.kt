package app.launcher

/** The launcher's activities under the name the icon pack and custom icon code casts them to: [BaseActivity]. */
typealias LauncherActivity = BaseActivity
