package app.launcher

import java.text.DateFormat

/**
 * Loads a timestamp through the owner and stores it formatted as a date,
 * or null when it cannot be formatted.
 */
class DateLabelLoader(private val owner: UnlockedPurchaseView) {
    private suspend fun formatDate() {
        val timestamp = owner.findOldestPurchaseTime() ?: return
        owner.memberSinceDate2 = try {
            DateFormat.getDateInstance().format(timestamp)
        } catch (e: IllegalArgumentException) {
            ErrorLogger.log(e, "Cannot format " + timestamp); null
        }
    }
}
