package app.launcher;

/** The purchase needs the Play Store. */
public final class PlayState extends ProductStateBase {
}
