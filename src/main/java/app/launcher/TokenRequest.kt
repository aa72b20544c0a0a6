package app.launcher

import kotlinx.coroutines.coroutineScope

/** The X-Niagara-APIToken of a usage report call: the proof of work over [seed] that TokenCreator computes. */
class TokenRequest(private val seed: String) {

    suspend fun init(): Any? = coroutineScope {
        CoroutineLauncher.runBlock(TokenCreator(seed, null), this)
    }
}
