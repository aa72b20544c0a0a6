/*
 * Returns the repository's unread alert collection, when present, followed by the repo's
 * AlertCollection items in a fresh random order.
 */
package app.launcher

import java.util.Collections

internal suspend fun NlDataLoader.ShuffledListCoroutine(): List<AlertCollection> {
    val repository = this.repository as ItemRepository

     val unreadAlertCollection = repository.loadUnreadAlerts() as AlertCollection?
     val nlData = this.nlData as NldReqData

     return buildList {
         if (unreadAlertCollection != null) {
             add(unreadAlertCollection)
         }

         val appList = nlData.repo.items().toMutableList()
         // Shuffling a toMutableList copy leaves the repo's own list order as it was.
         Collections.shuffle(appList)
        val unreadAlertCollection2 = appList.mapNotNull { it as? AlertCollection }

         addAll(unreadAlertCollection2)
     }
}
