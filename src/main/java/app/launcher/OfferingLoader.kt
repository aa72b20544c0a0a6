package app.launcher

/** Reports errors of loading and accepting offers (OfferingLoaderImpl). */
interface OfferingLoader
