/*
 * Pairs a preferences file with one of its keys so that the pair can serve as a hash map key. The
 * file is compared by identity, and hashCode uses identityHashCode to match. Two keys are
 * therefore equal only for the same SharedPreferences instance and equal key strings, and a null
 * key string is allowed.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Objects;

/** A preference key within one preferences file: the key of {@link DependencyRegistry}'s maps. */
public final class PreferenceKey {
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceKey(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenceKey)) {
            return false;
        }
        PreferenceKey that = (PreferenceKey) other;
        return this.preferences == that.preferences && Objects.equals(this.key, that.key);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.preferences) * 31 + Objects.hashCode(this.key);
    }
}
