package app.launcher

import java.util.concurrent.CopyOnWriteArrayList

/** The settings repository: its [taskRunner] tells the registered screens which item ids changed. */
class SettingsRepositoryImpl {
    @JvmField val taskRunner = ChangeListeners()

    class ChangeListeners {
        private val listeners = CopyOnWriteArrayList<DetailsRecord>()

        fun addListener(listener: DetailsRecord) {
            listeners.addIfAbsent(listener)
        }

        fun removeListener(listener: DetailsRecord) {
            listeners.remove(listener)
        }

        fun notifyChanged(added: Set<Long>, changed: Set<Long>, removed: Set<Long>) {
            for (listener in listeners) listener.onDataChanged(added, changed, removed)
        }
    }
}
