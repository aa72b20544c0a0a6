package app.launcher;

/** Markers stored in a LinkedListNode's next pointer. */
public final class NodeMarkers {
    /** The list was closed after this node: it has no next node and never gets one. */
    public static final Object NONE = new Marker("CLOSED");

    private NodeMarkers() {
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + name + ">";
        }
    }
}
