package app.launcher;

import java.util.List;

/** A repeated field of a protobuf-lite message (Internal.ProtobufList): a list that may be frozen. */
public interface MessageList extends List {
    /** A mutable copy holding room for {@code capacity} elements. */
    MessageList mutableCopyWithCapacity(int capacity);
}
