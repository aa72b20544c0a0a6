/*
 * When invoked, asks the owner's dispatcher, cast to PermissionChecker, for the CALL_PHONE
 * permission.
 */
package app.launcher

import android.Manifest

internal class CallPermissionContinuation(
    private val owner: IconPack,
) {
    suspend operator fun invoke() {
        (owner.dispatcher as PermissionChecker).requestPermission(Manifest.permission.CALL_PHONE)
    }
}
