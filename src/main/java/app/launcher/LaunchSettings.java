package app.launcher;

/** What LoadItemsTask takes the app entry factory from; the factory's load time stamps the reloaded rows. */
public interface LaunchSettings {
    AppEntryFactory getFactory();
}
