package app.launcher

/** The dispatcher of background work: kotlinx.coroutines' IO dispatcher, as [IoDispatcher]. */
typealias BackgroundDispatcher = IoDispatcher
