package app.launcher;

/** The companion object of {@link KeyStore}. */
public final class KeyStoreCompanion {
}
