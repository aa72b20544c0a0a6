package app.launcher;

/** Builder of a SettingsProto. */
public final class SettingsBuilder extends ProtoBuilderHolder {
    public SettingsBuilder(SettingsProto defaultInstance) {
        super(defaultInstance);
    }
}
