/*
 * Waits 800 milliseconds through DelayHelper, then sets the given switch to the checked value
 * passed in.
 */
package app.launcher

import com.google.android.material.switchmaterial.SwitchMaterial

class DelayedSwitchCheck(private val switchView: SwitchMaterial, private val checked: Boolean) {
    suspend fun run() {
        DelayHelper.delay(800L)
        switchView.isChecked = checked
    }
}
