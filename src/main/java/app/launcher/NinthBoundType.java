package app.launcher;

/** A secondary type that a container definition binds besides its own class. */
public interface NinthBoundType {
}
