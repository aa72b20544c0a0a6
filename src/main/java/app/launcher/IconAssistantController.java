package app.launcher;

import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class IconAssistantController {
    public final EmptyMarker13 emptyMarker13;
    public final EmptyMarker emptyMarker;
    public final Client client;
    public final SharedPreferences sharedPreferences;
    public final Downloader downloader;

    public IconAssistantController(EmptyMarker13 emptyMarker13, EmptyMarker emptyMarker, Client client, SharedPreferences sharedPreferences, Downloader downloader) {
        this.emptyMarker13 = emptyMarker13;
        this.emptyMarker = emptyMarker;
        this.client = client;
        this.sharedPreferences = sharedPreferences;
        this.downloader = downloader;
    }
}
