package app.launcher;

import java.util.List;
import java.util.Objects;

/** Adds values to a repeated field; nulls are refused as protobuf refuses them. */
public final class MessageListUtils {

    private MessageListUtils() {
    }

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(Objects.requireNonNull(value, "Element must not be null."));
        }
    }
}
