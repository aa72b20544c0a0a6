package app.launcher

import android.database.SQLException
import dralalio.launcher.util.exception.PrException

internal class ItemLoadTask(private val owner: BillingRepository2, private val items: ArrayList<*>) {
    suspend operator fun invoke() {
        try {
            ItemQuery.queryItems(owner.database.context, UpdateCallback(owner.database, 4, items))
        } catch (e: SQLException) {
            throw PrException(1, e)
        }
    }
}
