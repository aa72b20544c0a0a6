package app.launcher;

import java.util.List;

/**
 * What a {@link TypedDelegate} hands out, by its type: the measurement hub's thread policy, holder cache and
 * field accessor, or the list of keyframes it holds and whether that list is empty or only the default.
 */
public interface Accessor {
    ThreadPolicy getThreadPolicy();

    List getList();

    boolean isEmptyOrDefault();

    HolderCache getHolderCache();

    FieldAccessor getFieldAccessor();
}
