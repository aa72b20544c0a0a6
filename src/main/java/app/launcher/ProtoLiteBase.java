package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf-lite messages (GeneratedMessageLite's shape): a message answers the runtime's
 * numbered requests in one dynamic method, which the messages override under one of three names.
 */
public abstract class ProtoLiteBase {
    // Request numbers, as the messages switch on them (method - 1 is MethodToInvoke's ordinal).
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;
    public static final int GET_PARSER = 7;

    private static final Map<Class<?>, ProtoLiteBase> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends ProtoLiteBase> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return newInstance(method);
    }

    public Object newInstance(int method) {
        throw new UnsupportedOperationException("Message answers no request " + method);
    }

    public final Object createBuilder() {
        return dynamicMethod(NEW_BUILDER);
    }

    public final Object newMutableInstance() {
        return dynamicMethod(NEW_MUTABLE_INSTANCE);
    }
}
