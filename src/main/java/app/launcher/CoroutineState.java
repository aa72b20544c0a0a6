package app.launcher;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The empty, read-only list (Kotlin's EmptyList) under the files' names, and beside it the marker a
 * suspending call returns when it suspends.
 */
@SuppressWarnings("rawtypes")
public final class CoroutineState extends AbstractList implements RandomAccess, Serializable {
    public static final CoroutineState EMPTY_LIST = new CoroutineState();
    public static final CoroutineState EMPTY = EMPTY_LIST;
    public static final CoroutineState EVENT_PROJECTION = EMPTY_LIST;
    public static final CoroutineState empty = EMPTY_LIST;
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return EMPTY_LIST;
    }
}
