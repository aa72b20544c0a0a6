package app.launcher

/** The signed-in account as the custom icon upload reads it (SessionManager.currentUser). */
typealias CloudUser = UserData
