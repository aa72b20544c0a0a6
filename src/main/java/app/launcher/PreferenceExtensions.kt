package app.launcher

import android.content.SharedPreferences

/** Saves one boolean setting ([CommonHelpers.putBooleanPref] called on the preferences). */
fun SharedPreferences.putBooleanPref(key: String, value: Boolean) = CommonHelpers.putBooleanPref(this, key, value)
