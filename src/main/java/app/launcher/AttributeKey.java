package app.launcher;

/** Key of one value in an AttributeMapBase. */
public interface AttributeKey {
}
