package app

/** The icon pack repository, under the name the edit-icons screen's icon pack mode takes it by. */
typealias RuleRegistry = app.launcher.IconPackRepository
