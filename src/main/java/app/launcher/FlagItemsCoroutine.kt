package app.launcher

import android.database.SQLException

// Sets bit 0x80 on every item when no item has it, otherwise clears it on all items.
suspend fun flagItemsCoroutine(subscriptionGate: SubscriptionGate): Boolean? {
    try {

        val items = subscriptionGate.database.loadAll()
        val setFlag = items.none {
            (it.flags and 0x80) == 0x80
        }

        for (item in items) {


            val updated = item.copy(
                flags = if (setFlag) item.flags or 0x80
                else item.flags and 0x80.inv()
            )

            val database = subscriptionGate.database
            val action = DialogActions(database, updated, item, 12)
            DimenUtils.runWithContext(database.executionContext, action)


        }

        return setFlag

    } catch (e: SQLException) {
        Logger2.logException(e)
        return null
    }
}
