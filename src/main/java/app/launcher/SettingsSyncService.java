/*
 * An immutable bundle of six collaborators, each stored once by the constructor in a public final
 * field. Five of them, the reader, writer, validator, exporter and importer, are types that
 * declare no members, so this holder passes them on without calling anything on them.
 */
package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class SettingsSyncService {
    public final SettingsReader settingsReader;
    public final SettingsWriter settingsWriter;
    public final SettingsValidator settingsValidator;
    public final SettingsExporter settingsExporter;
    public final SettingsImporter settingsImporter;
    public final AppSettings2 appSettings2;

    public SettingsSyncService(SettingsReader settingsReader, SettingsWriter settingsWriter, SettingsValidator settingsValidator, SettingsExporter settingsExporter, SettingsImporter settingsImporter, AppSettings2 appSettings2) {
        this.settingsReader = settingsReader;
        this.settingsWriter = settingsWriter;
        this.settingsValidator = settingsValidator;
        this.settingsExporter = settingsExporter;
        this.settingsImporter = settingsImporter;
        this.appSettings2 = appSettings2;
    }
}
