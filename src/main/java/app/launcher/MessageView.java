package app.launcher;

/** The container's MessageView component; it takes nothing and its users hold it as given. */
public final class MessageView implements Overlay {
}
