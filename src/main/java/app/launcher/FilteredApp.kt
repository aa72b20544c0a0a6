package app.launcher

import android.graphics.drawable.Drawable

/** An app shown in the icon shape picker: its label and its icon. */
class FilteredApp(@JvmField val label: CharSequence, @JvmField val icon: Drawable)
