package app.launcher

/**
 * Upgrading the Pro subscription failed. [kind] 1: a storage, billing or server call failed
 * (the [cause]); 2: the data needed for the upgrade is missing ([message] says which).
 */
internal class ProPurchaseException(
    val kind: Int,
    cause: Throwable?,
    message: String?,
) : RuntimeException(message ?: cause?.message, cause)
