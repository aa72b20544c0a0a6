package app.launcher

import kotlin.coroutines.Continuation

/** The "secret-command" link: runs the command, with its key, through the secret command helper. */
class SecretCommandTask(
    private val handler: DeepLinkHandler,
    private val command: String,
    private val secret: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        ((handler.lazyValue as LazyValue).value as SecretCommandHelper).runCommand(command, secret)
    }
}
