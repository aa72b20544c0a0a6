package app.launcher

class ValueCollector(
    private val owner: DeepLinkHandler,
    private val key: String,
) : CollectHandler {
    /** A value of the collection it handles runs the command. */
    override suspend fun emit(value: Any?) = collect()

    suspend fun collect() {
        val scope = (owner.lazyValue as LazyValue).value as SecretCommandHelper
        scope.runCommand(key, null)
    }
}
