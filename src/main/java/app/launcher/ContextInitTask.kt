package app.launcher

import android.content.Context

/**
 * Loads the icon for the given [Context] through the plugin's event projection.
 */
class ContextInitTask(
  private val plugin: PluginHost,
) {
  constructor(plugin: PluginHost, continuation: kotlin.coroutines.Continuation<*>?) : this(plugin)

  suspend operator fun invoke(context: Context) =
    (plugin.eventProjection as AsyncIconProvider).getIconAsync(context)
}
