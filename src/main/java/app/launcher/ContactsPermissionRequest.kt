package app.launcher

import app.launcher.ContactSearchSettings
import app.launcher.PermissionManager

suspend fun ContactSearchSettings.requestContactsPermission() {
(permissionChecker as PermissionManager).requestPermission("android.permission.READ_CONTACTS")
viewModel.invalidate()
}
