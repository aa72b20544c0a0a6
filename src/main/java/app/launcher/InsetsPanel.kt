package app.launcher

import android.view.View

/** A panel whose view follows the bottom gesture inset. */
class InsetsPanel(@JvmField val panelView: View)
