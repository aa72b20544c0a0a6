package app.launcher

import kotlin.coroutines.Continuation

suspend fun TokenSaveCoroutine(router: DeepLinkHandler, token: String, sku: String) {
    router.ordersRouter.showVerificationError(token, sku)
}

/** The "sign-in" link as a coroutine body: signs in with the link's email and code. */
class TokenSaveCoroutine(
    private val router: DeepLinkHandler,
    private val email: String,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        TokenSaveCoroutine(router, email, code)
    }
}
