package app.launcher

/** Applies the selected icon pack to the apps: [taskFactory] makes the update task of a mode. */
interface IconManager {
    val taskFactory: Factory

    /** Drops the cached icons so that they are loaded again from the new pack. */
    fun clearIconCaches()

    fun interface Factory {
        fun create(mode: IconRefreshMode): Task
    }

    fun interface Task {
        suspend fun run(): Result
    }

    /** How many icons the update changed. */
    class Result(@JvmField val changedCount: Int)
}
