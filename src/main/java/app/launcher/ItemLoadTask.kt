/*
 * Runs an update callback over the given items against the owner's loader database context.
 */
package app.launcher

import b.SubscriptionGate

import android.database.SQLException
import dralalio.launcher.util.exception.PrException

internal class ItemLoadTask(private val owner: SubscriptionGate, private val items: ArrayList<*>) {
    suspend operator fun invoke() {
        try {
            DatabaseCalls.execute(owner.loader.context, UpdateCallback(owner.loader, 4, items))
        } catch (e: SQLException) {
            throw PrException(1, e)
        }
    }
}
