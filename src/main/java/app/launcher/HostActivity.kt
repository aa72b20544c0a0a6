package app.launcher

/** The launcher's activity that components wait for (Images.awaitActivity hands it out weakly). */
typealias HostActivity = AppContext3
