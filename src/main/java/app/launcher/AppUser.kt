package app.launcher

/** The item a licence purchase outside the Play Store is made for (launchShortcut hands it to the checkout). */
interface AppUser
