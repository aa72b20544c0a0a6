package app.launcher

import androidx.datastore.preferences.core.Preferences

/** The values of a preferences store at one moment, by key. */
class PreferenceSnapshot(@JvmField val values: Map<Preferences.Key<*>, Any?>) {
    constructor(preferences: Preferences) : this(preferences.asMap())
}
