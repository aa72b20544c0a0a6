package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** What the usage breaker's playback monitor is built with, as the injector hands it over in one piece. */
public final class SearchPresenter {
    public final IoDispatcher2 gestureDetector;
    public final CoroutineScope scope;
    public final Body body;
    public final FolderIndex folderIndex;
    public final Colors touchState;
    public final ModuleR colorPalette;
    public final Tagged drawerController;

    public SearchPresenter(IoDispatcher2 gestureDetector, CoroutineScope scope, Body body, FolderIndex folderIndex,
            Colors touchState, ModuleR colorPalette, Tagged drawerController) {
        this.gestureDetector = gestureDetector;
        this.scope = scope;
        this.body = body;
        this.folderIndex = folderIndex;
        this.touchState = touchState;
        this.colorPalette = colorPalette;
        this.drawerController = drawerController;
    }
}
