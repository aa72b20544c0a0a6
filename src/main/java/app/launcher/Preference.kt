package app.launcher

import kotlinx.coroutines.flow.Flow

/** A source of preferences: the changes made under one key, as a flow. */
interface Preference {
    fun applyTextChange(key: String): Flow<Change>

    /** A change of a preference. */
    sealed interface Change {
        /** The app's language changed. */
        object Language : Change
    }
}
