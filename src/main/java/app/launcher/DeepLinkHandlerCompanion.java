package app.launcher;

/** The companion of {@link DeepLinkHandler}: it holds no state; the handler's statics hang off it. */
public final class DeepLinkHandlerCompanion {
}
