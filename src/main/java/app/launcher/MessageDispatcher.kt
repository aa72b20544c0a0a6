package app.launcher

import android.os.Message
import android.os.RemoteException

/**
 * When any entry of the message source is ready, builds two messages and sends each one through
 * the bridge's messenger, queueing it when there is no messenger or sending fails.
 */
class MessageDispatcher(
    private val bridge: MessageBridge,
    private val messages: ArrayList<Message>,
) {
    suspend fun dispatch() {
        val hasInstalledPackage = MessageSource.fetchMessageMap().values.any { item ->
            item.owner.findEnabledParent()
        }
        if (!hasInstalledPackage) return

        val deliveryOptions = arrayOf(
            MessageBridge.obtainMessage(bridge, messages, 2),
            MessageBridge.obtainMessage(bridge, messages, 1),
        )

        ListFactory.asList(*deliveryOptions)
            .toMutable()
            .sortedWith(IndexedComparator(28))
            .forEach { message ->
                val localMessenger = bridge.messenger
                val localQueue = bridge.queue

                when {
                    localMessenger != null -> {
                        try {
                            localMessenger.send(message)
                        } catch (deliveryProblem: RemoteException) {
                            if (localQueue.offer(message)) {
                                localQueue.size
                            }
                        }
                    }

                    localQueue.offer(message) -> {
                        localQueue.size
                    }
                }
            }
    }
}
