package app.launcher;

/** The owner of an {@link ItemBucket}; its only user holds it and reads nothing from it. */
public final class ListenerHub {
}
