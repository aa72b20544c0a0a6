/*
 * Adds a suspending open to ActionRouter that passes the Uri directly to its dispatcher's open.
 */
package app.launcher

import android.net.Uri

suspend fun ActionRouter.open(uri: Uri) {
    dispatcher.open(uri)
}
