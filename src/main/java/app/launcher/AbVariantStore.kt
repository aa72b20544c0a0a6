package app.launcher

/** The store of the A/B test variants, as the container binds it for the purchase manager. */
interface AbVariantStore
