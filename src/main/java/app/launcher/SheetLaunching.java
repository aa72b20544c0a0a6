package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Work a sheet starts while it is built, on the scope of its owner. */
public final class SheetLaunching {

    private SheetLaunching() {
    }

    public static Job launch(DialogBuilder sheet, Object block, CoroutineScope scope) {
        return CoroutineLauncher.launch(scope, null, 0, block, 3);
    }
}
