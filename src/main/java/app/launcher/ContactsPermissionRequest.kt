/*
 * Requests the contacts-read permission through the environment's permission checker, then
 * refreshes the contact source's query.
 */
package app.launcher

import app.launcher.ContactSearchSettings
import app.launcher.PermissionManager

suspend fun ContactSearchSettings.requestContactsPermission() {
(contactSourceSettings.environment.permissionChecker as PermissionManager).requestPermission("android.permission.READ_CONTACTS")
contactSourceSettings.refreshQuery()
}
