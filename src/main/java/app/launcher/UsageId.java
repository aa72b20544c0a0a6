/*
 * Keeps one random UUID per preferences store, saving it with its generation time and reusing it
 * on later construction. A stored id is reused only when it parses and its recorded generation
 * time is not after now; otherwise a new id replaces both values. Equality, hashing and the masked
 * text form all derive from that UUID.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Random usage id, kept in the preferences together with the time it was generated.
 */
public final class UsageId {
    public static final UsageIdCompanion Companion = new UsageIdCompanion();
    public final SharedPreferences context;
    /**
     * Can be replaced through setUuid, which does not write the new value back to the preferences.
     */
    public UUID u;

    /** The id as the Kotlin callers read and set it ({@code uuid}). */
    public final UUID getUuid() {
        return u;
    }

    public final void setUuid(UUID uuid) {
        this.u = uuid;
    }

    public UsageId(SharedPreferences sharedPreferences) {
        this.context = sharedPreferences;
        String storedValue = sharedPreferences.getString("dralalio.launcher.key.USAGE_ID", (String)null);
        UUID storedId = null;
        if (storedValue != null) {
            // A missing generation time reads as 0, so the age equals the current time and the
            // stored id is still accepted.
            long age = System.currentTimeMillis() - sharedPreferences.getLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", 0L);
            // A generation time in the future gives a negative age and the stored id is dropped.
            if (0L <= age && age <= Long.MAX_VALUE) {
                try {
                    storedId = UUID.fromString(storedValue);
                } catch (IllegalArgumentException e) {
                }
            }
        }
        if (storedId != null) {
            this.u = storedId;
            return;
        }
        this.u = UUID.randomUUID();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.context.edit();
        editor.putString("dralalio.launcher.key.USAGE_ID", this.u.toString());
        editor.putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME", currentTimeMillis);
        // apply writes asynchronously, and the new id is already in u.
        editor.apply();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageId)) {
            return false;
        }
        if (!Objects2.preferences(this.u, ((UsageId)o).u)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.u.hashCode();
    }

    @Override
    public final String toString() {
        this.u.toString();
        // The fixed text keeps the id itself out of logs.
        return "Uid(u=***)";
    }
}
