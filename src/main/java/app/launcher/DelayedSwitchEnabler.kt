package app.launcher

import android.view.View
import dralalio.launcher.R
import com.google.android.material.switchmaterial.SwitchMaterial

suspend fun enableSwitchAfterDelay(item: View) {
    DelayHelper.delay(800L)
    item.findViewById<SwitchMaterial>(R.id.compound_button)!!.isChecked = true
}
