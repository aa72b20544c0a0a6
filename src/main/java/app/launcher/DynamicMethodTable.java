package app.launcher;

/**
 * The case a message's dynamicMethod takes for each request number (indices[method - 1]): 1 new instance,
 * 2 new builder, 3 message info, 4 default instance, 5 parser, 6 memoized is-initialized (get), 7 (set).
 */
public final class DynamicMethodTable {
    public static final int[] indices = {
            6, // GET_MEMOIZED_IS_INITIALIZED
            7, // SET_MEMOIZED_IS_INITIALIZED
            3, // BUILD_MESSAGE_INFO
            1, // NEW_MUTABLE_INSTANCE
            2, // NEW_BUILDER
            4, // GET_DEFAULT_INSTANCE
            5, // GET_PARSER
    };

    private DynamicMethodTable() {
    }
}
