package app.launcher

class ValueCollector(
    private val owner: DeepLinkHandler,
    private val key: String,
) {
    suspend fun collect() {
        val scope = (owner.lazyValue as LazyValue).value as SecretCommandHelper
        scope.runCommand(key, null)
    }
}
