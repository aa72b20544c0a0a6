package app.launcher;

import java.util.Set;

/** Room's InvalidationTracker.Observer: told of the invalidated tables among {@code keys} through filterKeys. */
public abstract class NamedKeys extends androidx.room.InvalidationTracker.Observer {

    public abstract void filterKeys(Set allKeys);

    public NamedKeys(String[] keys) {
        super(keys);
        this.keys = keys;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        filterKeys(tables);
    }


    public final String[] keys;
    
}
