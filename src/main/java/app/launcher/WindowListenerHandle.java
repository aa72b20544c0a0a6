package app.launcher;

import java.lang.reflect.Method;

/** A window layout listener added by reflection; {@link #remove()} takes it off again. */
public final class WindowListenerHandle {
    public final Method removeMethod;
    public final Object target;
    public final Object listener;

    public WindowListenerHandle(Method removeMethod, Object target, Object listener) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.listener = listener;
    }

    public void remove() {
        try {
            removeMethod.invoke(target, listener);
        } catch (ReflectiveOperationException e) {
            ErrorLogger.log(e);
        }
    }
}
