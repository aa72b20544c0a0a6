package app.launcher

/** Resolves Pro purchase errors, as the container binds it for the purchase manager. */
interface ProPurchaseErrorResolver
