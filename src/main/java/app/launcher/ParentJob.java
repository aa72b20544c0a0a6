package app.launcher;

/** The job a handler or child is attached to. */
public interface ParentJob extends Parent {
}
