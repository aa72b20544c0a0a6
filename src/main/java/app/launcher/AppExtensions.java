package app.launcher;

import android.content.ComponentCallbacks;
import android.content.Context;

import core.ServiceLocator;

/** Helpers the screens call on their activities: the container's injector, and opening a tile's link. */
public final class AppExtensions {

    private AppExtensions() {
    }

    /** The container's injector for an activity (Koin's getKoin() on an Android component). */
    public static Injector resolveFromActivity(ComponentCallbacks activity) {
        return ServiceLocator.of(activity);
    }

    /** Opens url from a tile screen (the screen is an activity). */
    public static void openLink(TileViewModel viewModel, String url) {
        LinkOpener.openUrl((Context) viewModel, url);
    }
}
