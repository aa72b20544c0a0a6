package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class Checkpoint {
    public final SharedPreferences sharedPreferences;
    public final Context context;
    public final CheckpointStore checkpointStore;

    public Checkpoint(SharedPreferences sharedPreferences, Context context, CheckpointStore checkpointStore) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.checkpointStore = checkpointStore;
    }
}
