package app.launcher

import dralalio.launcher.util.SwitchCaseException
import org.koin.core.context.GlobalContext

/** The initializers that callers hand to lazy values and icon loads, by [kind]. */
class FallbackTask(@JvmField val kind: Int, @JvmField val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The package's own icon, when the icon pack has none
        2 -> {
            val app = owner as ApplicationItemLoader
            app.applicationInfo.loadIcon(app.packageManager)
        }
        // The entry factory an activity update merges the cached rows with
        4 -> {
            val updater = owner as AppDatabaseUpdater
            val formatter = GlobalContext.get().get<Formatter>()
            AppEntryFactory(
                formatter.context,
                formatter.userProfiles,
                formatter.defaults,
                formatter.appResolver,
                formatter.client,
                updater.preferences.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0L),
            )
        }
        5 -> AudioFocusHolder((owner as UsageBreakerController).context)
        else -> throw SwitchCaseException(kind)
    }
}
