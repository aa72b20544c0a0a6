package app.launcher;

import android.os.Handler;
import android.os.Looper;
import androidx.room.InvalidationTracker;
import java.util.Set;

/** Room's table observer for a LiveData of a query (kind 1): a change to its tables re-runs the query. */
public final class RoomObserver extends InvalidationTracker.Observer {
    public final String[] context;
    public final Object owner;
    public final int kind;

    public RoomObserver(String[] context, Object owner, int kind) {
        super(context);
        this.context = context;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onInvalidated(Set tables) {
        switch (kind) {
            case 1:
                new Handler(Looper.getMainLooper()).post(((ActiveStateLiveData) owner).inactiveRunnable);
                return;
            default:
                throw new dralalio.launcher.util.SwitchCaseException(kind);
        }
    }
}
