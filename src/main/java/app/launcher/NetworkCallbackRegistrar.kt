/*
 * Launches a job for the scope, registers a network callback that holds that job, then hooks
 * cleanup to the scope's close.
 */
package app.launcher

class NetworkCallbackRegistrar(
    private val requestBuilder: RequestBuilder,
    private val manager: ConnectivityHolder
) {
    suspend fun register(scope: CallbackScope) {
        // Without a request, the scope state is set to null and false, and nothing is launched or
        // registered.
        val request = requestBuilder.context() ?: run {
            (scope as ScopeHolder).state.update(null, false)
            return
        }
        val connectivity = manager
        val job = CoroutineLauncher.launch(scope, block = DelayedSend(connectivity, scope, null))
        val callback = NetworkChangeCallback(job, scope)
        val appState = AppStateHolder.getSharedInstance()
        val flags = Defaults.flags
        connectivity.connectivityManager.registerNetworkCallback(request, callback)
        // runs when the scope closes
        val onClose = ConfigFactory(connectivity, 3, callback)
        AnimationReset.reset(scope, onClose)
    }
}
