/*
 * With contact-read permission granted, this turns on contact search, starts the tree controller's
 * usage flow, then reparents its current tree under the host's enabled parent.
 */
package app.launcher

import android.Manifest
import androidx.core.content.edit

private suspend fun ModuleU.enableContactSearch(host: TreeHost) {
    val granted = permissionManager.checkPermission(Manifest.permission.READ_CONTACTS)
    // Without the permission, nothing is written or started.
    if (granted) {
        preferences.edit { putBoolean("dralalio.launcher.key.ENABLE_CONTACT_SEARCH", true) }

        val callback = TreeSubDetailList(this, 0)
        val controller = treeController
        controller.startUsageFlow(callback)
        val tree = controller.currentTree()
        // If the host has no current tree, the parent becomes null.
        if (tree != null) {
            // Take the parent from the host's current tree
            tree.parent = host.controller.currentTree()?.findEnabledParent()
        }
    }
}
