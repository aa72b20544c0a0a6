package app.launcher

suspend fun TokenSaveCoroutine(router: DeepLinkHandler, token: String, sku: String) {
    router.ordersRouter.showVerificationError(token, sku)
}
