package app.launcher;

/** The container's CodecProvider component; it takes nothing and its users hold it as given. */
public final class CodecProvider implements ActiveTouchState, Colors {
}
