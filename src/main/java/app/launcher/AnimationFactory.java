package app.launcher;

/** Base of the icon-pack detail kinds (IconPack2, AnyconsDetailsObject). */
public abstract class AnimationFactory {
}
