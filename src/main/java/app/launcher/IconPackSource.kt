package app.launcher

/** Where installed icon packs are found and read ([IconPackRepository]). */
interface IconPackSource
