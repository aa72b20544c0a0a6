package app.launcher

/** The verification state after a purchase could not be verified. */
class PurchaseVerificationFailed(@JvmField val error: Throwable?)
