package app.launcher;

/** Hands out the shortcut converter that turns launcher shortcuts into database rows. */
public final class ConverterProvider {
    public final ShortcutConverter converter;

    public ConverterProvider(ShortcutConverter converter) {
        this.converter = converter;
    }

    public final ShortcutConverter getConverter() {
        return this.converter;
    }
}
