package app.launcher;

/** The scope an IndexedFactory creates its nodes in. */
public interface Scope2 {
}
