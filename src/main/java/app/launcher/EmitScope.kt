package app.launcher

import kotlinx.coroutines.channels.ProducerScope

/** The scope of a callbackFlow's block: what it sends goes into the flow. */
typealias EmitScope = ProducerScope<Any?>
