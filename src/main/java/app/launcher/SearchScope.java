package app.launcher;

import java.util.List;

/** The sources the search asks, as the container hands them out to the search text watcher. */
public interface SearchScope {
    /** Every source below once, for the setting, onboarding and query-cleared events. */
    List<SettingsBase> getListeners();

    // The sources asked while the query is empty.
    SettingsBase getContactSettings();

    SettingsBase getAppSettings();

    SettingsBase getWebSettings();

    SettingsBase getSuggestions();

    SettingsBase getRecentItems();

    // The sources asked for a query.
    SettingsBase getCalculatorResults();

    SettingsBase getUnitResults();

    SettingsBase getUrlResults();

    SettingsBase getWebsiteResults();

    SettingsBase getAppResults();

    SettingsBase getShortcutResults();

    SettingsBase getContactResults();

    SettingsBase getSettingsResults();

    SettingsBase getFileResults();

    SettingsBase getTextResults();

    SettingsBase getMapResults();

    SettingsBase getWebSearchResults();

    SettingsBase getStoreResults();

    SettingsBase getSuggestionResults();
}
