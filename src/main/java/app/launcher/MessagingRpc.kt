package app.launcher

import java.util.concurrent.atomic.AtomicInteger

/** Numbers the messaging requests: each read of [requestId] hands out the next id. */
object MessagingRpc {
    private val nextId = AtomicInteger()

    @JvmStatic
    val requestId: Int
        get() = nextId.getAndIncrement()
}
