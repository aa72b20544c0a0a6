package app.launcher

import kotlin.coroutines.Continuation

/** A button of the account dialog; kind 0 signs the user out. */
internal class AccountAction(
    private val repository: PurchaseRepository,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    constructor(repository: PurchaseRepository, continuation: Continuation<*>?, kind: Int) : this(repository, kind)

    override suspend fun invoke(dialog: Any?, view: Any?) {
        when (kind) {
            0 -> repository.signOut()
            else -> throw IllegalArgumentException("AccountAction: unknown kind $kind")
        }
    }
}
