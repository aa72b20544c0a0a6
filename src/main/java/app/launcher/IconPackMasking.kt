package app.launcher

/** The appfilter's theming of apps a pack has no icon for: [LoaderDispatcher] under the name the reader uses. */
typealias IconPackMasking = LoaderDispatcher
